package reliable.command;

import model.DomainKeyModel;

/**
 * The request is paired with a CommandCallback for its outcome.
 */
public interface CommandRequestListener {
    void onCommandRequested(DomainKeyModel requestModel, CommandCallback callback);
}
