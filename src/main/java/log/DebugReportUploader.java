/*
 * Packs the log file into a one-entry zip archive and hands it to the injected FileDownloader
 * under a "folder/fileName" key. Before that, it logs the agent version, Android release,
 * manufacturer, model and group name. sendDebugReport drives the sequence of logging system
 * details, zipping, then starting the transfer. The transfer's outcome arrives later through a
 * CommandCallback that only logs it.
 */
package log;

import reliable.command.CommandCallback;
import reliable.command.FileDownloader;

import app.util.StreamUtils;
import app.device2.DeviceSettings;
import app.device3.DeviceInfo;
import device.info.DeviceBuildInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/*
 * Zips the log file and uploads it as a debug report.
 */
public class DebugReportUploader
{
  private final DeviceBuildInfo systemInfo;
  private final DeviceInfo agentInfo;
  private final DeviceSettings groupInfo;
  private final File logFile;
  private final File zipFile;
  private final FileDownloader uploader;
  private final com.jalvivex.core.Logger logger;

  public DebugReportUploader(File logFile, File zipFile, com.jalvivex.core.Logger logger, FileDownloader uploader, DeviceBuildInfo systemInfo, DeviceInfo agentInfo, DeviceSettings groupInfo)
  {
    this.logFile = logFile;
    this.zipFile = zipFile;
    this.logger = logger;
    this.uploader = uploader;
    this.systemInfo = systemInfo;
    this.agentInfo = agentInfo;
    this.groupInfo = groupInfo;
  }

  private void buildZipArchive()
    throws IOException
  {
    this.logger.debug("[FileTimedAdbLogger][buildZipArchive] zipping file of size %d bytes", new Object[] { Long.valueOf(this.logFile.length()) });
    // FileOutputStream opens without append, so any earlier archive at zipFile is replaced.
    ZipOutputStream localZipOutputStream = new ZipOutputStream(new FileOutputStream(this.zipFile));
    try
    {
      // The entry takes the log file's bare name, so unpacking yields a file with that same name.
      localZipOutputStream.putNextEntry(new ZipEntry(this.logFile.getName()));
      FileInputStream localFileInputStream = new FileInputStream(this.logFile);
      try
      {
        // On a copy failure the finally blocks still close the input and then the zip stream, and
        // the IOException reaches sendDebugReport.
        StreamUtils.copyAll(localFileInputStream, localZipOutputStream);
        localZipOutputStream.closeEntry();
      }
      finally
      {
        localFileInputStream.close();
      }
    }
    finally
    {
      localZipOutputStream.close();
    }
    this.logger.debug("[DebugReportProvider][buildZipArchive] zipped file size is %d bytes", new Object[] { Long.valueOf(this.zipFile.length()) });
  }
  private void uploadReport(String folder, String fileName)
  {
    try
    {
      this.logger.debug("[DebugReportProvider] Sending debug report to Amazon S3");
      // The remote key joins folder and fileName with a slash; for example, "logs" and "a.zip"
      // give "logs/a.zip".
      this.uploader.download(folder + "/" + fileName, this.zipFile, new CommandCallback()
      {
        @Override
        public void onError(Throwable paramAnonymousThrowable)
        {
          // onError receives a Throwable and logs it at fatal level, while onFailure receives a
          // reason that is treated as a String and logged as an error.
          DebugReportUploader.this.logger.fatal("Cannot upload debug report to Amazon S3", paramAnonymousThrowable);
        }

        @Override
        public void onSuccess(Object result)
        {
          handleSuccess((Void) result);
        }

        @Override
        public void onFailure(Object reason)
        {
          handleFailure((String) reason);
        }

        public void handleFailure(String paramAnonymousString)
        {
          DebugReportUploader.this.logger.error("Failed upload log file: " + paramAnonymousString);
        }

        public void handleSuccess(Void paramAnonymousVoid)
        {
          DebugReportUploader.this.logger.debug("Log file successfully uploaded.");
        }
      });

      return;
    }
    catch (Throwable t) {
      // Anything thrown while starting the transfer is logged here and not rethrown, so
      // sendDebugReport still returns true.
      this.logger.fatal("Cannot upload debug report to Amazon S3", t);}
  }

  public boolean sendDebugReport(String folder, String fileName)
  {
    this.logger.debug("[DebugReportProvider][sendDebugReport]");
    this.logger.info("[SystemInformation] Agent version: %s, Android version: %s, Manufacturer: %s, Model: %s, Group Name: %s", new Object[] { this.agentInfo.getVersionCode(), this.systemInfo.getReleaseVersion(), this.systemInfo.getManufacturer(), this.systemInfo.getModel(), this.groupInfo.getGroupName() });
    try
    {
      buildZipArchive();
      uploadReport(folder, fileName);
      // True means the archive was built and the transfer was started, not that it finished;
      // completion is only reported through the callback.
      return true;
    }
    catch (IOException e)
    {
      // A zip failure skips the upload entirely and returns false.
      this.logger.fatal("Cannot send debug report to ftp server", e);}
    return false;
  }
}
