/*
 * Stream helpers: closing without throwing, copying an input stream into an output stream in 8 KB
 * chunks, and reading a whole stream into a String. Neither copy method closes either stream.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    /**
     * A null closeable is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int len = in.read(buffer);
            // Copying stops at the first read that returns 0 or -1.
            if (len > 0) {
                out.write(buffer, 0, len);
            } else {
                return;
            }
        }
    }

    public static void copyAll(InputStream from, OutputStream to) throws IOException {
        int read;
        byte[] buffer = new byte[8192];
        while (true) {
            read = from.read(buffer);
            // Only -1 ends this loop; a read of 0 bytes writes nothing and reads again.
            if (read == -1) {
                return;
            }
            to.write(buffer, 0, read);
        }
    }

    public static String readToString(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(stream, out);
        // Decodes the collected bytes with the platform default charset.
        return out.toString();
    }
}
