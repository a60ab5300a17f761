package reliable.command;

import callback.BaseCallback;

/**
 * BaseCallback that can also be notified of a thrown error.
 */
public interface CommandCallback<R, E> extends BaseCallback<R, E> {
    /**
     * ReliableCommandService forwards thrown errors here, separately from onFailure.
     */
    void onError(Throwable error);
}
