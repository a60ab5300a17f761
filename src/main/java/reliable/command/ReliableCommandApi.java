package reliable.command;

import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.TargetDeviceTokenModel;

import com.jalvivex.core.model.command.send.ServerCommandModel;
import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

/**
 * Calls return nothing; outcomes arrive through the CommandCallback. ReliableCommandService both
 * implements and wraps this interface.
 */
public interface ReliableCommandApi {
    void getCommands(DeviceTokenModel tokenModel, CommandCallback callback);

    void reportCommandStatus(ServerCommandStatusModel statusModel, CommandCallback callback);

    void sendCommand(ServerCommandModel commandModel, CommandCallback callback);

    void getCommandsResponse(TargetDeviceTokenModel emptyModel, CommandCallback callback);

}
