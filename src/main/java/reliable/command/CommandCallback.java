package reliable.command;

import callback.BaseCallback;

/**
 * BaseCallback that can also be notified of a thrown error.
 */
public interface CommandCallback extends BaseCallback {
    /**
     * ReliableCommandService forwards thrown errors here, separately from onFailure.
     */
    void onError(Throwable error);
}
