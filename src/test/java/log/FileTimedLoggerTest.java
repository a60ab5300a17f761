package log;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.annotation.Config;

/**
 * The log file as CoreModule writes it: lines are appended, and a file past 10,000,000 bytes is
 * cut down to its last 1,500,000 bytes.
 */
@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class FileTimedLoggerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesLinesAndRotatesAnOversizedFile() throws Exception {
        File dir = folder.newFolder();
        File logFile = new File(dir, "log.txt");
        try (RandomAccessFile file = new RandomAccessFile(logFile, "rw")) {
            file.setLength(10_500_000L);
        }

        FileTimedLogger logger = new FileTimedLogger("log.txt", LogLevel.DEBUG, dir, new LogFormatter(), false);
        logger.error("rotation check %d", 1);

        long deadline = System.currentTimeMillis() + 20_000;
        while (logFile.length() > 10_000_000L && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue("rotated to the tail, was " + logFile.length(), logFile.length() <= 1_600_000L);

        logger.info("after rotation");
        logger.flush();
        deadline = System.currentTimeMillis() + 20_000;
        String text = "";
        while (!text.contains("after rotation") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            text = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.ISO_8859_1);
        }
        assertTrue("new line written after the rotation", text.contains("after rotation"));
        assertTrue("the line logged before the rotation is kept in the tail", text.contains("rotation check 1"));
    }
}
