/*
 * Takes UserMetadata and, when it is non-null, wraps it in a UserMetadataHolder and hands a
 * callback to the DeferredProvider for when its dependency arrives. A null argument only logs a
 * warning and returns without registering anything.
 */
package crashlytics.session;

import metadata.UserMetadata;

import inject.DeferredProvider;

public class RolloutsListenerRegistrar {

  private final DeferredProvider deferredDependency;

  public RolloutsListenerRegistrar(DeferredProvider deferredDependency) {
    this.deferredDependency = deferredDependency;
  }

  public void register(UserMetadata userMetadata) {
    if (userMetadata == null) {
      CrashlyticsLogger.getLogger()
              .warn("Didn't successfully register with UserMetadata for rollouts listener");
      return;
    }
    final UserMetadataHolder holder = new UserMetadataHolder(userMetadata);

    this.deferredDependency.whenAvailable(deferred -> {
      // This registration path always throws once the dependency arrives.
      android.support.v4.media.a_2.a(deferred.get());
      throw null;
    });

  }
}
