package reliable.command;

import model.C2DmModel;
import com.jalvivex.core.model.EventsModel;

/**
 * Each notification comes with a CommandCallback for the handler's outcome.
 */
public interface ServerEventListener {
    void onEventReceived(EventsModel eventsBatchModel, CommandCallback commandCallback);

    void onNotificationReceived(C2DmModel request, CommandCallback callback);

}
