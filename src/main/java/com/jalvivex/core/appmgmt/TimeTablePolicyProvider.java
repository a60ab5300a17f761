/*
 * Lazily reads the time table policy (type 10120) from the device status and caches it as an
 * Optional, which is absent when no such policy exists. Any notification it receives clears the
 * cache, so the next get call reloads from the current settings.
 */
package com.jalvivex.core.appmgmt;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.model.TimeTablePolicyModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

import javax.inject.Provider;

public class TimeTablePolicyProvider implements Provider<Optional<TimeTablePolicyModel>>, NotificationListener {

    private final Logger logger;
    private final ApplicationSettings applicationSettings;

    /**
     * Null means not loaded yet; absent means loaded but no usable policy.
     */
    private Optional<TimeTablePolicyModel> timeTablePolicyModel;

    public TimeTablePolicyProvider(Logger logger, ApplicationSettings applicationSettings) {
        this.logger = logger;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public Optional<TimeTablePolicyModel> get() {
        if (timeTablePolicyModel == null) {
            // 10120 is the time table policy type
            PolicyModel policyModel = applicationSettings.getDeviceState().getStatus().getPolicy(10120);
            if (policyModel != null) {
                // Props that come back null are also cached as absent, so callers cannot tell that
                // case apart from a missing policy.
                timeTablePolicyModel = Optional.fromNullable(policyModel.getProps(TimeTablePolicyModel.class));
            } else {
                logger.debug("TimeTable policy is not set");
                timeTablePolicyModel = Optional.absent();
            }
        }
        return timeTablePolicyModel;
    }

    public void wipe() {
        // Resetting to null rather than absent forces the next get to query settings again.
        timeTablePolicyModel = null;
    }

    @Override
    public void onNotification(String notification, Bundle notificationData) {
        wipe();
    }
}
