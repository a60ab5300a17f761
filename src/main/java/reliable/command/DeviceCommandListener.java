package reliable.command;

import model.DeviceRequest;
import model.PayloadModel;

/**
 * Both methods take a CommandCallback rather than returning a result.
 */
public interface DeviceCommandListener {
    void onDeviceEvent(PayloadModel payloadModel, CommandCallback callback);

    void onDeviceStatus(DeviceRequest deviceRequest, CommandCallback callback);
}
