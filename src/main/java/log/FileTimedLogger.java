/*
 * Appends formatted log lines to a file in the given folder, so lines from earlier runs are kept,
 * and keeps that file from growing without bound. Each write method formats its line on the
 * caller's thread, so the caller's time and thread name go into the line, and then queues the file
 * write on a single-thread executor. The same executor opens the writer, flushes it, checks the
 * file size and runs truncation. Because all of these tasks share that one thread, they run in the
 * order they were submitted. A file past 10,000,000 bytes is cut down to its last 1,500,000 bytes
 * and reopened.
 */
package log;

import app.util.StreamUtils;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Logger that appends formatted lines to a file on a background thread and truncates it when it grows too large. */
public class FileTimedLogger extends BaseLogger {

  /**
   * Assigned only by tasks on executor; it stays null until the task queued by initWriter has run
   * or if opening fails, and write tasks skip their line while it is null.
   */
  private AsyncWriter writer;
  private final File logFile;
  private final LogFormatter formatter;
  private final boolean logToConsole;
  /**
   * Counts debug lines only, and is read and changed only inside executor tasks.
   */
  private int writeCount = 0;
  private ExecutorService executor;

  public FileTimedLogger(String fileName, LogLevel logLevel, File saveFolder, LogFormatter logFormatter, boolean consoleDebug) {
    super(logLevel);
    if (saveFolder == null) {
      throw new IllegalArgumentException("Passed targetFolder can't be null or empty.");
    }
    if (logFormatter == null) {
      throw new IllegalArgumentException("Passed formatter can't be null.");
    }
    formatter = logFormatter;
    logToConsole = consoleDebug;
    logFile = new File(saveFolder, fileName);
    // The writer is opened by a queued task, so lines logged right after construction wait behind
    // it on the same thread and find the writer already set.
    initWriter();
  }

  private synchronized void initWriter() {
    this.executor = Executors.newSingleThreadExecutor();

    executor.execute(() -> {
      try {
        writer = createWriter(logFile);
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "Failed to initialize LogWriter.", ioException);
      }
    });
  }

  // Keeps only the last maxSize bytes of the log file.
  private void keepTail(int maxSize) throws IOException {
    FileInputStream inputStream = null;
    FileOutputStream outputStream = null;
    FileChannel inChannel = null;
    FileChannel outChannel = null;
    try {
      inputStream = new FileInputStream(logFile);
      int originSize = inputStream.available();
      // For example, a 10,000,001-byte file with maxSize 1,500,000 gives reduceSize 8,500,001, so
      // copying starts there and the last 1,500,000 bytes remain; a file smaller than maxSize is
      // left as is.
      int reduceSize = originSize - maxSize;
      if (reduceSize >= 0) {
        inChannel = inputStream.getChannel();

        // The tail is built in a sibling file with a ".tmp" suffix, and any leftover copy from an
        // earlier run is deleted first.
        File tempFile = new File(logFile.getPath() + ".tmp");
        if (tempFile.exists()) {
          tempFile.delete();
        }

        outputStream = new FileOutputStream(tempFile);
        outChannel = outputStream.getChannel();
        // Copies up to maxSize bytes starting at offset reduceSize into the temp file, which is
        // then renamed onto the log file's path.
        inChannel.transferTo(reduceSize, maxSize, outChannel);
        tempFile.renameTo(logFile);
      }
    } finally {
      // The channels and streams are closed even when copying fails, so the IOException from the
      // try still reaches truncate.
      StreamUtils.closeQuietly(outChannel);
      StreamUtils.closeQuietly(outputStream);
      StreamUtils.closeQuietly(inChannel);
      StreamUtils.closeQuietly(inputStream);
    }
  }

  private void checkRotation() {
    if (executor.isShutdown()) {
      return;
    }

    executor.execute(() -> {
      flush();
      long fileSize = logFile.length();
      // Above 10,000,000 bytes, truncate queues its own task behind this one on the same executor.
      if (fileSize > 10000000L) {
        truncate();
      }
    });
  }

  private String getLogFilePath() {
    return logFile.getPath();
  }

  public void truncate() {
    if (executor.isShutdown()) {
      Log.e("FileTimedAdbLogger", "Executor is shut down. Cannot perform truncate.");
      return;
    }

    // AsyncWriter.close waits up to 5 seconds for its queued writes, so keepTail sees the lines
    // written so far; afterwards a fresh appending writer is created even if truncation failed.
    executor.execute(() -> {
      try {
        flush();
        if (writer != null) {
          writer.close();
        }

        // Keeps the last 1,500,000 bytes, so a file just over 10 MB drops to about 1.5 MB.
        keepTail(1500000);
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "Log file " + getLogFilePath() + " truncation failed.", ioException);
      }
      try {
        writer = createWriter(logFile);
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "Log file " + getLogFilePath() + " could not be reopened.", ioException);
      }
    });
  }

  @Override
  protected void writeDebug(String message) {
    // After the executor is shut down, lines are dropped without error instead of being rejected
    // by execute.
    if (executor.isShutdown()) {
      return;
    }

    String line = formatter.format(LogLevel.DEBUG, message);
    executor.execute(() -> {
      writeCount++;
      if (logToConsole) {
        // With consoleDebug set, the message is also passed to the parent writeDebug, on the
        // worker thread rather than the caller's.
        super.writeDebug(message);
      }

      try {
        // The field is read once into a local so the null check and the write use the same writer.
        Writer writer = FileTimedLogger.this.writer;
        if (writer != null) {
          writer.write(line);
        }
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "[logDebug] - Attempt to write to underlying writer failed.",
            ioException);
      }

      // Only debug lines are counted: the eleventh one (count 11 > 10) resets the counter and
      // queues a size check, while every other level checks after each line.
      if (writeCount > 10) {
        writeCount = 0;
        checkRotation();
      }
    });
  }

  @Override
  protected void writeError(String message, Throwable error) {
    // The parent write runs before the shutdown check, so it still happens after file logging has
    // stopped.
    super.writeError(message, error);

    if (executor.isShutdown()) {
      return;
    }

    String line = formatter.format(LogLevel.ERROR, message, error);
    executor.execute(() -> {
      try {
        Writer writer = FileTimedLogger.this.writer;
        if (writer != null) {
          writer.write(line);
        }
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "[logError] - Attempt to write to underlying writer failed.", ioException);
      }

      checkRotation();
    });
  }

  @Override
  protected void writeFatal(String message, Throwable error) {
    super.writeFatal(message, error);

    if (executor.isShutdown()) {
      return;
    }

    String line = formatter.format(LogLevel.FATAL, message, error);
    executor.execute(() -> {
      try {
        Writer writer = FileTimedLogger.this.writer;
        if (writer != null) {
          writer.write(line);
        }
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "[logFatal] - Attempt to write to underlying writer failed.", ioException);
      }

      checkRotation();
    });
  }

  @Override
  protected void writeInfo(String message) {
    super.writeInfo(message);

    if (executor.isShutdown()) {
      return;
    }

    String line = formatter.format(LogLevel.INFO, message);
    executor.execute(() -> {
      try {
        Writer writer = FileTimedLogger.this.writer;
        if (writer != null) {
          writer.write(line);
        }
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "[logInfo] - Attempt to write to underlying writer failed.", ioException);
      }

      checkRotation();
    });
  }

  @Override
  protected void writeWarning(String message) {
    super.writeWarning(message);

    if (executor.isShutdown()) {
      return;
    }

    String line = formatter.format(LogLevel.WARNING, message);
    executor.execute(() -> {
      try {
        Writer writer = FileTimedLogger.this.writer;
        if (writer != null) {
          writer.write(line);
        }
      } catch (IOException ioException) {
        Log.e("FileTimedAdbLogger", "[logWarning] - Attempt to write to underlying writer failed.", ioException);
      }

      checkRotation();
    });
  }

  protected AsyncWriter createWriter(File file) throws IOException {
    // FileWriter opens in append mode; wrapping in AsyncWriter moves the actual disk writes onto
    // that writer's own thread, off this executor.
    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
    return new AsyncWriter(bufferedWriter);
  }

  public void flush() {
    if (executor.isShutdown()) {
      return;
    }

    // Queued like every write, so it flushes only after all lines submitted before it.
    executor.execute(() -> {
      AsyncWriter writer = FileTimedLogger.this.writer;
      if (writer != null) {
        writer.flush();
      }
    });
  }
}
