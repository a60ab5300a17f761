package app.dayLimit;

import javax.inject.Provider;

import optional.OptionalValue;

/**
 * DayLimitRestrictionManager casts a present value to DaySettings.
 */
public interface UsageProvider extends Provider<OptionalValue> {
}
