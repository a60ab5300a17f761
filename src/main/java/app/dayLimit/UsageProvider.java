/*
 * Supplies a raw Optional whose content DayLimitRestrictionManager casts to DaySettings.
 */
package app.dayLimit;

import javax.inject.Provider;

import java.util.Optional;

public interface UsageProvider extends Provider<Optional> {
}
