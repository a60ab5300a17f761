/*
 * Writes each accepted entry to logcat through the superclass and also appends it, formatted by
 * LogFormatter, to a file through a LogWriter. Debug entries go to logcat only when isDebug is
 * set. After each error, fatal, info or warning entry the file is flushed and its size checked,
 * while debug entries do this only every eleventh write. Once the file passes MAXIMUM_SIZE_BYTES,
 * the writer is closed, the file is cut down to its last MINIMUM_SIZE_BYTES and a new appending
 * writer is opened.
 */
package com.jalvivex.core.logger;

import log.LogLevel;

import android.util.Log;

import com.jalvivex.core.Logger;
import app.util.StreamUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * FileTimedAdbLogger provides implementation of time-based
 * logger with file log recording feature.
 */
public class FileTimedAdbLogger extends TimedAdbLogger implements Logger {
	public static final int MINIMUM_SIZE_BYTES = 1500000; //1.5MB 
	public static final int MAXIMUM_SIZE_BYTES = 10000000; //10.0MB
	/**
	 * flushAndVerify runs only when the counter exceeds this value, so the eleventh debug entry
	 * after a reset triggers it.
	 */
	public static final int FLUSH_FREQUENCY_IN_DEBUG = 10;

	/**
	 * Stays null if opening the file fails in initialize; every write path checks it and then
	 * skips the file, leaving only logcat output.
	 */
	private LogWriter writer;
	private final File logFile;
	private final LogFormatter formatter;
	/**
	 * Counts debug writes since the last periodic flush and is reset to 0 once it passes
	 * FLUSH_FREQUENCY_IN_DEBUG.
	 */
	private int debugWriteCounter = 0;
	private final boolean isDebug;

	/**
	 * Creates new instance of logger.
	 * 
	 * @param targetFileName name of target file
	 * @param level logger severity level (see {@link LogLevel})
	 * @param targetFolder target folder
	 * @param formatter {@link LogFormatter} instance
	 * @param isDebug if true - debug entries are also written to logcat, otherwise only to the file
	 */
	public FileTimedAdbLogger(String targetFileName, LogLevel level, File targetFolder, LogFormatter formatter, boolean isDebug) {
		super(level);
		
		if (targetFolder == null) {
			throw new IllegalArgumentException("Passed targetFolder can't be null or empty.");
		}
		
		if (formatter == null) {
			throw new IllegalArgumentException("Passed formatter can't be null.");
		}
		
		this.formatter = formatter;
		this.isDebug = isDebug;
		this.logFile = new File(targetFolder, targetFileName);
		
		initialize();
	}
	
	private void initialize() {
		try {
			this.writer = createWriter(logFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	public void close() {
		if (writer != null) {
			writer.close();
		}
	}

	public void flush() {
		if (writer != null) {
			writer.flush();
		}
	}
	
	private String getTargetFilePath() {
		return logFile.getPath();
	}

	protected LogWriter createWriter(File file) throws IOException {
		// FileWriter opens the file in append mode, so reopening after truncate, or creating a new
		// instance, continues the existing file.
		BufferedWriter fw = new BufferedWriter(new FileWriter(file, true));
		return new LogWriter(fw);
	}
	
	/**
	 * Truncates current log file. It will be recreated from log file tail.
	 */
	public void truncate() {
		try {
			// The writer must be flushed and closed before the file is rewritten. initialize
			// afterward reopens it even if truncation threw.
			flush();
			close();
			truncateFile(MINIMUM_SIZE_BYTES);
		}
		catch (IOException ex) {
			Log.e("jalvivex", "Log file " + getTargetFilePath() + "truncation failed.");
		}
		initialize();
	}
	
	private void truncateFile(int targetSize) throws IOException {
		FileInputStream fis = null;
		FileChannel in = null;
		FileOutputStream fos = null;
		FileChannel out = null;
		
		try {
			fis = new FileInputStream(logFile);

			// available() on the freshly opened stream gives the file length. A 12,000,000-byte
			// file yields an overhead of 10,500,000, while a file under 1,500,000 bytes returns
			// with nothing changed.
			int overhead = fis.available() - targetSize;
			if(overhead < 0) return;
			in = fis.getChannel();

			File tmpFile = new File(logFile.getPath() + ".tmp");
			if (tmpFile.exists()) tmpFile.delete();

			fos = new FileOutputStream(tmpFile);
			out = fos.getChannel();

			// keep only the last targetSize bytes
			in.transferTo(overhead, targetSize, out);
			// The tail copied into the .tmp file replaces the log by rename; in the example, bytes
			// 10,500,000 through 11,999,999 survive.
			tmpFile.renameTo(logFile);
		}
		finally {
			StreamUtils.closeQuietly(out);
			StreamUtils.closeQuietly(fos);
			StreamUtils.closeQuietly(in);
			StreamUtils.closeQuietly(fis);
		}
	}
	
	private void flushAndVerify() {
		flush();
		
		// The length is read after flush, so buffered text counts toward the limit.
		if (logFile.length() > MAXIMUM_SIZE_BYTES) {
			truncate();
		}
	}
	
	@Override
	protected void logError(String message, Throwable ex) {
		super.logError(message, ex);
		if (writer != null) try {
			writer.write(formatter.format(LogLevel.ERROR, message, ex));
		} catch (IOException e) {
			e.printStackTrace();
		}
		flushAndVerify();
	}
	
	@Override
	protected void logFatal(String message, Throwable ex) {
		super.logFatal(message, ex);
		if (writer != null) try {
			writer.write(formatter.format(LogLevel.FATAL, message, ex));
		} catch (IOException e) {
			e.printStackTrace();
		}
		flushAndVerify();
	}
	
	@Override
	protected void logDebug(String message) {
		debugWriteCounter++;
		
		if (isDebug) {
			super.logDebug(message);
		}
			
		if (writer != null) try {
			writer.write(formatter.format(LogLevel.DEBUG, message));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// debug entries are flushed only every few writes
		if (debugWriteCounter > FLUSH_FREQUENCY_IN_DEBUG) {
			debugWriteCounter = 0;
			flushAndVerify();
		}
	}
	
	@Override
	protected void logInfo(String message) {
		super.logInfo(message);
		if (writer != null) try {
			writer.write(formatter.format(LogLevel.INFO, message));
		} catch (IOException e) {
			e.printStackTrace();
		}
		flushAndVerify();
	}
	
	@Override
	protected void logWarning(String message) {
		super.logWarning(message);
		if (writer != null) try {
			writer.write(formatter.format(LogLevel.WARNING, message));
		} catch (IOException e) {
			e.printStackTrace();
		}
		flushAndVerify();
	}
}
