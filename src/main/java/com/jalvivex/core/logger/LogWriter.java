/*
 * Wraps a Writer so that close, flush and char-array writes log any IOException to logcat under
 * TAG and return normally instead of throwing. The wrapped writer must be non-null.
 */
package com.jalvivex.core.logger;

import android.util.Log;

import java.io.IOException;
import java.io.Writer;

/**
 * LogWriter wraps a writer and reports its I/O failures to logcat
 * instead of throwing them.
 */
public class LogWriter extends Writer {
	public static final String TAG = LogWriter.class.getName();
	private final Writer writer;
	
	public LogWriter(Writer writer) {
		super();
		if (writer == null) {
			throw new IllegalArgumentException("Passed writer parameter can't be null.");
		}
		
		this.writer = writer;
	}

	@Override
	public void close() {
		try {
			writer.close();
		} catch (IOException e) {
			Log.e(TAG, "[close] - Attempt to close underlying writer failed.", e);
		}
	}

	@Override
	public void flush() {
		try {
			writer.flush();
		} catch (IOException e) {
			Log.e(TAG, "[flush] - Attempt to flush underlying writer failed.", e);
		}
	}

	/**
	 * Writer's String overloads end up calling this method, so string writes get the same
	 * catch-and-log handling.
	 */
	@Override
	public void write(char[] buffer, int offset, int count) {
		try {
			writer.write(buffer, offset, count);
		} catch (IOException e) {
			Log.e(TAG, "[flush] - Attempt to write to underlying writer failed.", e);
		}
	}
}
