package reliable.command;

import com.jalvivex.core.sms.perspective.ContentAnalyzerRequest;

/**
 * A received file arrives as a ContentAnalyzerRequest with a CommandCallback.
 */
public interface FileCommandListener {
    void onFileReceived(ContentAnalyzerRequest commentRequest, CommandCallback callback);
}
