package reliable.command;

import comment.CommentRequest;

/**
 * A received file arrives as a CommentRequest with a CommandCallback.
 */
public interface FileCommandListener {
    void onFileReceived(CommentRequest commentRequest, CommandCallback callback);
}
