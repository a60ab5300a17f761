/*
 * Accessors for a crash session's files, such as minidump, metadata, logs and user data, plus a
 * packaged files payload.
 */
package crashlytics.session;

import report.SessionReport;

import java.io.File;

public interface SessionFileProvider {
  File getAppDataFile();

  File getInternalLogsFile();

  File getMetadataFile();

  File getMinidumpFile();

  File getSessionFile();

  SessionReport.FilesPayload getFilesArchive();

  File getUserDataFile();
}
