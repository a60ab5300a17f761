/*
 * Wraps one UserMetadata reference, set once in the constructor and never exposed.
 */
package crashlytics.session;

import metadata.UserMetadata;

public final class UserMetadataHolder {
  private final UserMetadata userMetadata;

  public UserMetadataHolder(UserMetadata userMetadata) {
    this.userMetadata = userMetadata;
  }
}
