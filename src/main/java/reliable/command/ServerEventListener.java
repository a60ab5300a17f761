package reliable.command;

import model.C2DmModel;
import model.EventsBatchModel;

/**
 * Each notification comes with a CommandCallback for the handler's outcome.
 */
public interface ServerEventListener {
    void onEventReceived(EventsBatchModel eventsBatchModel, CommandCallback commandCallback);

    void onNotificationReceived(C2DmModel request, CommandCallback callback);

}
