package com.jalvivex.core.logger;

import log.LogLevel;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * LogFormatter formats log messages.
 */
public class LogFormatter {
	/**
	 * Records end with CRLF regardless of platform.
	 */
	public static final String NEW_LINE = "\r\n";
	
	/**
	 * Timestamps carry month, day and time but no year or milliseconds.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
	
	/**
	 * Formats log message.
	 * 
	 * @param level log message severity level
	 * @param message log message
	 * @return formatted log message
	 */
	public String format(LogLevel level, Object message) {
		return format(level, message, null);
	}
	
	/**
	 * Record layout: time|thread|level|message|Exception: trace|CRLF. The message and exception
	 * fields, each with its separator, are left out when null.
	 */
	public synchronized String format(LogLevel level, Object message, Throwable exception) {
		try {
			StringBuilder messageBuilder = new StringBuilder();
			messageBuilder.append(dateFormat.format(new Date()));
			messageBuilder.append('|');
			messageBuilder.append(Thread.currentThread().getName());
			messageBuilder.append('|');
			messageBuilder.append(level.getDisplay());
			messageBuilder.append('|');
			
			if (message != null)
			{
				messageBuilder.append(message);
				messageBuilder.append('|');
			}
			
			if (exception != null) {
				// Format stack trace
				String stackTrace = toString(exception);
	
				// Append to log record
				messageBuilder.append("Exception: ");
				messageBuilder.append(stackTrace);
				messageBuilder.append('|');
			}
			
			// Terminate the log record with a new line
			messageBuilder.append(NEW_LINE);
			return messageBuilder.toString();
		} catch (VirtualMachineError vmError) {
			// on VM errors return the error message instead of the formatted record
			return vmError.getMessage();
		}
	}

	/**
	 * Holds the full printStackTrace output, including any causes, as one string.
	 */
	private static String toString(Throwable ex) {
	    CharArrayWriter cw = new CharArrayWriter();
	    PrintWriter pw = new PrintWriter(cw);
	    ex.printStackTrace(pw);
	    return cw.toString();
	}

}
