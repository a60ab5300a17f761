package reliable.command;

import com.jalvivex.core.model.DeviceTokenModel;

/**
 * acknowledge and reject take the same token model and callback type.
 */
public interface CommandAcknowledger {
    void acknowledge(DeviceTokenModel tokenModel, CommandCallback callback);

    void reject(DeviceTokenModel tokenModel, CommandCallback callback);
}
