/*
 * Turns printf-style calls into level-filtered dispatch. Each public method first runs
 * String.format when an args array is present. The private log method then drops the message
 * unless its numeric level is at least the configured one, and otherwise forwards it to one of
 * five abstract hooks that subclasses implement. The threshold is volatile, so a setLevel call on
 * one thread is seen by logging on others.
 */
package com.jalvivex.core.logger;

import log.LogLevel;

import com.jalvivex.core.Logger;

/**
 * BaseLogger provides partial base implementation of {@link Logger} interface.
 */
public abstract class BaseLogger implements Logger {
	/**
	 * Read on every log call and dereferenced there, so it must be non-null before anything is
	 * logged.
	 */
	private volatile LogLevel level;

	/**
	 * Creates new base logger instance.
	 * 
	 * @param level log level
	 */
	public BaseLogger(LogLevel level) {
		super();
		this.level = level;
	}

	/**
	 * Returns current logger severity level.
	 * 
	 * @return current logger severity level.
	 */
	public LogLevel getLevel() {
		return level;
	}

	/**
	 * Modifies current level value.
	 * 
	 * @param level new level value
	 */
	public void setLevel(LogLevel level) {
		this.level = level;
	}

	@Override
	public void error(String message, Object... args) {
		message = args != null ? String.format(message, args) : message;
		log(LogLevel.ERROR, message, null);
	}

	@Override
	public void fatal(String message, Throwable ex) {
		log(LogLevel.FATAL, message, ex);
	}

	@Override
	public void debug(String message, Object... args) {
		// Unlike the other levels, any failure in formatting or in the debug hook is swallowed
		// here, so a bad format string never escapes from debug.
		try {
			message = args != null ? String.format(message, args) : message;
			log(LogLevel.DEBUG, message, null);
		} catch (Throwable ignored) {
		}
	}

	@Override
	public void info(String message, Object... args) {
		message = args != null ? String.format(message, args) : message;
		log(LogLevel.INFO, message, null);
	}
	
	@Override
	public void warn(String message, Object... args) {
		message = args != null ? String.format(message, args) : message;
		log(LogLevel.WARNING, message);
	}
	
	private void log(LogLevel level, String message) {
		log(level, message, null);
	}
	
	private void log(LogLevel logLevel, String message, Throwable ex) {
		// log with defined level
		if (logLevel.getLevel() >= this.level.getLevel()) {
			// Equal levels pass: a message whose getLevel() equals the threshold's is still
			// dispatched.
			switch (logLevel) {
				case DEBUG:
					logDebug(message);
					break;
				case INFO:
					logInfo(message);
					break;
				case WARNING:
					logWarning(message);
					break;
				case ERROR:
					logError(message, ex);
					break;
				case FATAL:
					logFatal(message, ex);
					break;
			}
		}
	}

	protected abstract void logError(String message, Throwable ex);
	protected abstract void logFatal(String message, Throwable ex);
	protected abstract void logDebug(String message);
	protected abstract void logInfo(String message);
	protected abstract void logWarning(String message);

}
