package com.jalvivex.core.logger;

import com.jalvivex.core.Logger;
import com.jalvivex.core.aws.AmazonS3Manager;
import com.jalvivex.core.device.AgentManager;
import com.jalvivex.core.hardware.DeviceIdentificationManager;
import com.jalvivex.core.providers.UrlProvider;
import com.jalvivex.core.settings.ApplicationSettings;
import app.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * DebugReportProvider targets to send debug report to AwS3 server.
 */
public class DebugReportProvider {
	private final File logFile;
	private final File zipFile;
	private final UrlProvider urlProvider;
	private final Logger logger;
	private final AmazonS3Manager amazonS3Manager;
	private final DeviceIdentificationManager deviceIdentificationManager;
	private final AgentManager agentManager;
	private final ApplicationSettings applicationSettings;

	/**
	 * Creates new instance of provider.
	 * 
	 * @param logFile log file instance
	 * @param zipFile zip file instance
	 * @param urlProvider {@link UrlProvider} instance
	 * @param logger {@link Logger} instance
	 * @param amazonS3Manager {@link AmazonS3Manager} instance
	 * @param deviceIdentificationManager {@link DeviceIdentificationManager} instance
	 * @param agentManager {@link AgentManager} instance
	 * @param applicationSettings {@link ApplicationSettings} instance
	 */
	public DebugReportProvider(File logFile, File zipFile, UrlProvider urlProvider, Logger logger, AmazonS3Manager amazonS3Manager, DeviceIdentificationManager deviceIdentificationManager, AgentManager agentManager, ApplicationSettings applicationSettings) {
		this.logFile = logFile;
		this.zipFile = zipFile;
		this.urlProvider = urlProvider;
		this.logger = logger;
		this.amazonS3Manager = amazonS3Manager;
		this.deviceIdentificationManager = deviceIdentificationManager;
		this.agentManager = agentManager;
		this.applicationSettings = applicationSettings;
	}
	
	/**
	 * Writes logFile as one entry named after the log file. Opening zipFile without append
	 * replaces any archive left from an earlier report.
	 */
	private void buildZipArchive() throws IOException {
		logger.debug("[FileTimedAdbLogger][buildZipArchive] zipping file of size %d bytes", logFile.length());
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
		try {
			ZipEntry ze = new ZipEntry(logFile.getName());
			zos.putNextEntry(ze);
			FileInputStream fis = new FileInputStream(logFile);
			try {
				StreamUtils.copyStream(fis, zos);
				zos.closeEntry();
			} finally {
				fis.close();
			}
		} finally {
			zos.close();
		}
		logger.debug("[DebugReportProvider][buildZipArchive] zipped file size is %d bytes", zipFile.length());
	}

	/**
	 * Sends debug report. 
	 * 
	 * @return true if report was send successfully and false in other case
	 */
	public boolean sendDebugReport(
			String amazonBucketFolder, String devIdentifier) {
		logger.debug("[DebugReportProvider][sendDebugReport]");
		logger.info("[SystemInformation] Agent version: %s, Android version: %s, Manufacturer: %s, Model: %s, Group Name: %s",
				agentManager.getAgentVersion(), deviceIdentificationManager.getRelease(),
				deviceIdentificationManager.getManufacturer(),  deviceIdentificationManager.getModel(),
				applicationSettings.getGroupName());
		
		// Upload failures are caught inside sendToAmazonS3, which returns false for them.
		try {
			buildZipArchive();
			return sendToAmazonS3(amazonBucketFolder, devIdentifier);
		} catch (IOException e) {
			// Only an IOException from zipping reaches this branch.
			logger.fatal("Cannot send debug report to ftp server", e);
			return false;
		}
	}
	
	/**
	 * The upload key is "<folder>/<devIdentifier>", e.g. folder "reports" and id "abc" give
	 * "reports/abc". A null part is appended as the text "null".
	 */
	private boolean sendToAmazonS3(String amazonBucketFolder, String devIdentifier)
	{
		try {
			logger.debug("[DebugReportProvider] Sending debug report to Amazon S3");
			final String filename = new StringBuilder().append(amazonBucketFolder).append("/").append(devIdentifier).toString();
			
			amazonS3Manager.uploadFile(filename, zipFile);
			return true;
		} catch (Throwable e) {
			// any failure of the upload is caught broadly, logged and reported as false
			logger.fatal("Cannot upload debug report to Amazon S3", e);
			return false;
		}
	}
}
