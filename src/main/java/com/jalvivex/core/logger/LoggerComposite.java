/*
 * Fans each logging call out to every logger it was built with. The message and arguments are
 * passed unchanged, so each target applies its own level filter and formatting.
 */
package com.jalvivex.core.logger;

import com.jalvivex.core.Logger;
import logging.Logger2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * LoggerComposite provides Composite implementation of loggers.
 */
public class LoggerComposite implements Logger2 {
	private Set<Logger> loggers;
	
	/**
	 * Creates new composite logger instance.
	 * 
	 * @param loggers Array of loggers
	 */
	public LoggerComposite(Logger...loggers) {
		super();
		// The HashSet keeps only one of any loggers passed twice that are equal, so such a logger
		// receives each call once. The order in which loggers are called is not defined.
		this.loggers = new HashSet<Logger>();
		this.loggers.addAll(Arrays.asList(loggers));
	}

	@Override
	public void error(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.error(message, args);
		}
	}

	@Override
	public void fatal(String message, Throwable ex) {
		for (Logger logger : loggers) {
			logger.fatal(message, ex);
		}
	}

	@Override
	public void debug(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.debug(message, args);
		}
	}

	@Override
	public void info(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.info(message, args);
		}
	}

	@Override
	public void warn(String message, Object... args) {
		for (Logger logger : loggers) {
			logger.warn(message, args);
		}
	}

}
