package log;

import android.util.Log;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/*
 * Writer that runs every operation of the wrapped writer on a single background thread.
 */
public class AsyncWriter extends Writer {

  private final Writer writer;
  private final ExecutorService executor;
  public static final String TAG;

  static {
    TAG = "o4.r";
  }

  public AsyncWriter(Writer writer) {
    if (writer == null) {
      throw new IllegalArgumentException("Passed writer parameter can't be null.");
    } else {
      this.writer = writer;
      this.executor = Executors.newSingleThreadExecutor();
    }
  }

  @Override
  public void close() {
    // close is queued behind pending writes, and shutdown lets queued tasks finish. Later write or
    // flush calls are rejected by the executor. close returns once the queued work is done (at most
    // 5 s), so a caller that goes on to rewrite the file sees every line written before.
    this.executor.execute(() -> {
      try {
        this.writer.close();
      } catch (IOException ioException) {
        Log.e(TAG, "[close] - Attempt to close underlying writer failed.", ioException);
      }

    });
    this.executor.shutdown();
    try {
      this.executor.awaitTermination(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public void flush() {
    this.executor.execute(() -> {
      try {
        this.writer.flush();
      } catch (IOException ioException) {
        Log.e(TAG, "[flush] - Attempt to flush underlying writer failed.", ioException);
      }

    });
  }

  @Override
  public void write(char[] buffer, int offset, int length) {
    // The caller may reuse its buffer, so write from a copy taken now
    final char[] chars;
    final int start;
    // Valid ranges are copied and written from offset 0. For example, offset 2 and length 3 on a
    // 10-char buffer copy chars 2 to 4. Invalid arguments pass through unchanged for the wrapped
    // writer to reject.
    if (buffer != null && offset >= 0 && length >= 0 && offset <= buffer.length - length) {
      chars = Arrays.copyOfRange(buffer, offset, offset + length);
      start = 0;
    } else {
      chars = buffer;
      start = offset;
    }
    this.executor.execute(() -> {
      try {
        this.writer.write(chars, start, length);
      } catch (IOException ioException) {
        Log.e(TAG, "[write] - Attempt to write to underlying writer failed.", ioException);
      }

    });
  }

}
