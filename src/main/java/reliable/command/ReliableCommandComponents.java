package reliable.command;

import com.jalvivex.core.service.MobileService;
import com.jalvivex.core.service.UserService;

/**
 * Holds the command collaborators. Field names differ from parameter names: serverEventListener is
 * stored as registry, deviceCommandListener as dispatcher, commandRequestListener as
 * responseListener, and workScheduler as scheduler. The getters use the interface names, so
 * getServerEventListener returns registry.
 */
public class ReliableCommandComponents {
    public ReliableCommandComponents(
            UserService transport,
            Storage storage,
            DeviceCommandListener deviceCommandListener,
            ServerEventListener serverEventListener,
            CommandAcknowledger commandAcknowledger,
            WorkScheduler workScheduler,
            SupportServiceContract supportServiceContract,
            MobileService responder,
            CommandRequestListener commandRequestListener,
            ReliableCommandApi reliableCommandApi,
            EventHandler evenHandler,
            CommandObserver commandObserver,
            ServerEvents serverEvents,
            FileCommandListener fileCommandListener) {
        this.transport = transport;
        this.storage = storage;
        this.registry = serverEventListener;
        this.dispatcher = deviceCommandListener;
        this.acknowledger = commandAcknowledger;
        this.scheduler = workScheduler;
        this.notifier = supportServiceContract;
        this.responder = responder;
        this.responseListener = commandRequestListener;
        this.commandApi = reliableCommandApi;
        this.eventHandler = evenHandler;
        this.observer = commandObserver;
        this.serverEvents = serverEvents;
        this.fileListener = fileCommandListener;

    }

    private final UserService transport;
    private final Storage storage;
    private final ServerEventListener registry;
    private final DeviceCommandListener dispatcher;
    private final CommandAcknowledger acknowledger;
    private final WorkScheduler scheduler;
    private final SupportServiceContract notifier;
    private final MobileService responder;
    private final CommandRequestListener responseListener;
    private final ReliableCommandApi commandApi;
    private final EventHandler eventHandler;
    private final CommandObserver observer;
    private final ServerEvents serverEvents;
    private final FileCommandListener fileListener;

    /**
     * Returns the CommandRequestListener passed to the constructor, despite the field name.
     */
    public CommandRequestListener getResponseListener() {
        return responseListener;
    }

    public ReliableCommandApi getCommandApi() {
        return commandApi;
    }

    public DeviceCommandListener getDeviceCommandListener() {
        return dispatcher;
    }

    public ServerEventListener getServerEventListener() {
        return registry;
    }

    public MobileService getResponder() {
        return responder;
    }

    public FileCommandListener getFileListener() {
        return fileListener;
    }

    public WorkScheduler getScheduler() {
        return scheduler;
    }

    public CommandAcknowledger getAcknowledger() {
        return acknowledger;
    }

    public UserService getTransport() {
        return transport;
    }
}
