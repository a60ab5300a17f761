/*
 * Supplies an optional daily limit policy; when it is absent, no daily cap is applied.
 */
package com.jalvivex.core.applications.daylimit;

import com.google.common.base.Optional;

import javax.inject.Provider;

public interface DailyLimitPolicyProvider extends Provider<Optional<DailyLimitPolicy>> {

    void wipe();
}
