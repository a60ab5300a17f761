/*
 * Crash component contract keyed by session id: opening sessions, checking crash data and
 * availability, and exposing session files.
 */
package crashlytics.session;

import report.SessionSettings;

public interface NativeCrashComponent {
  SessionFileProvider getSessionFiles(String sessionId);

  boolean isAvailable();

  void openSession(String sessionId, String nativeStackTrace, long crashTimestamp, SessionSettings sessionSettings);

  boolean hasCrashData(String sessionId);
}
