package com.jalvivex.core.logger;

import log.LogLevel;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * TimedAdbLogger provides implementation of time-based
 * adb logcat logger.
 */
public class TimedAdbLogger extends BaseLogger {

	/**
	 * The formatter and Date are reused across calls. getTime changes currentTime in place rather
	 * than allocating a new Date.
	 */
	private final SimpleDateFormat FORMAT = new SimpleDateFormat("dd.MM HH:mm:ss");
	private final Date currentTime = new Date();
	
	/**
	 * Creates new instance of logger.
	 * 
	 * @param level logger severity level (see {@link LogLevel})
	 */
	public TimedAdbLogger(LogLevel level) {
		super(level);
	}
	
	private String getTime() {
		currentTime.setTime(System.currentTimeMillis());
		String time = "[" + FORMAT.format(currentTime) + "]";
		return time;
	}
	
	@Override
	protected void logError(String message, Throwable ex) {
		Log.e("jalvivex", buildLogMessage(message), ex);
	}
	
	@Override
	protected void logFatal(String message, Throwable ex) {
		// Fatal entries go to logcat at error priority, the same as errors.
		Log.e("jalvivex", buildLogMessage(message), ex);
	}
	
	@Override
	protected void logDebug(String message) {
		Log.d("jalvivex", buildLogMessage(message));
	}
	
	@Override
	protected void logInfo(String message) {
		Log.i("jalvivex", buildLogMessage(message));
	}
	
	@Override
	protected void logWarning(String message) {
		Log.w("jalvivex", buildLogMessage(message));
	}

	/**
	 * Logcat lines are "thread|message", e.g. "main|started", under the fixed tag "jalvivex".
	 */
	protected String buildLogMessage(String message) {
		return String.format("%s|%s", Thread.currentThread().getName(), message);
	}
}
