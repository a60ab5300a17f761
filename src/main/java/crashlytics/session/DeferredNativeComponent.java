/*
 * Stands in for a native crash component that a DeferredProvider supplies later. The constructor
 * registers a callback that stores the component in an AtomicReference, which the query methods
 * read without locking. Until it arrives, getSessionFiles returns the all-null provider and the
 * boolean queries return false. openSession is handed to whenAvailable instead of being dropped.
 */
package crashlytics.session;

import report.SessionReport;
import report.SessionSettings;

import inject.DeferredProvider;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeComponent implements NativeCrashComponent {
  // Handed out while the native component is not available yet.
  private static final SessionFileProvider EMPTY_FILES = new SessionFileProvider() {
    @Override
    public File getInternalLogsFile() {
      return null;
    }

    @Override
    public File getMinidumpFile() {
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getUserDataFile() {
      return null;
    }

    @Override
    public File getAppDataFile() {
      return null;
    }

    @Override
    public File getSessionFile() {
      return null;
    }

    @Override
    public SessionReport.FilesPayload getFilesArchive() {
      return null;
    }
  };
  private final DeferredProvider deferredProvider;
  /**
   * Null until the whenAvailable callback stores the component; readers cast and null-check on
   * each call.
   */
  private final AtomicReference nativeComponent;

  public DeferredNativeComponent(DeferredProvider deferredProvider) {
    this.nativeComponent = new AtomicReference<NativeCrashComponent>(null);
    this.deferredProvider = deferredProvider;
    deferredProvider.whenAvailable(deferred -> {
      CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
      nativeComponent.set((NativeCrashComponent) deferred.get());
    });
  }


  @Override
  public SessionFileProvider getSessionFiles(String sessionId) {
    // Reading the reference once into a local means the null check and the delegated call use the
    // same component.
    NativeCrashComponent component = (NativeCrashComponent) nativeComponent.get();
    return component == null ? EMPTY_FILES : component.getSessionFiles(sessionId);
  }

  @Override
  public boolean isAvailable() {
    NativeCrashComponent component = (NativeCrashComponent) nativeComponent.get();
    // True only when the component has arrived and also reports itself available.
    return component != null && component.isAvailable();
  }

  @Override
  public void openSession(String sessionId, String nativeStackTrace, long crashTimestamp, SessionSettings sessionSettings) {
    CrashlyticsLogger.getLogger().info("Deferring native open session: " + sessionId);
    // Goes through whenAvailable even when nativeComponent is already set, and obtains the
    // component from deferred.get() rather than from the stored reference.
    deferredProvider.whenAvailable(deferred ->
        ((NativeCrashComponent) deferred.get()).openSession(sessionId, nativeStackTrace, crashTimestamp, sessionSettings));
  }

  @Override
  public boolean hasCrashData(String sessionId) {
    NativeCrashComponent component = (NativeCrashComponent) nativeComponent.get();
    return component != null && component.hasCrashData(sessionId);
  }
}
