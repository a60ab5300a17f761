package reliable.command;

import java.io.File;

/**
 * The caller chooses the destination File; the outcome arrives through callback.
 */
public interface FileDownloader {
    void download(String fileId, File destination, CommandCallback callback);
}
