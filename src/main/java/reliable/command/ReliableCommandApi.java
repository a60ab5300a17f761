package reliable.command;

import model.DeviceTokenModel;
import model.EmptyModel;

import servercommand.ServerCommandModel;
import servercommand.ServerCommandStatusModel;

/**
 * Calls return nothing; outcomes arrive through the CommandCallback. ReliableCommandService both
 * implements and wraps this interface.
 */
public interface ReliableCommandApi {
    void getCommands(DeviceTokenModel tokenModel, CommandCallback callback);

    void reportCommandStatus(ServerCommandStatusModel statusModel, CommandCallback callback);

    void sendCommand(ServerCommandModel commandModel, CommandCallback callback);

    void getCommandsResponse(EmptyModel emptyModel, CommandCallback callback);

}
