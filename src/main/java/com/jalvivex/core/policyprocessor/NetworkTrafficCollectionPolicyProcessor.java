/*
 * Turns the device's type-1060 policies into a recurring traffic-collection schedule. apply
 * gathers the tokens of the current policies and returns early when they match the set recorded in
 * AppliedPolicyStorage and no recheck is asked for. Otherwise it finds the smallest interval in
 * the policies' JSON properties, tears down the running monitor and schedule, and starts both
 * again with that interval. wipe tears down the same two pieces. The schedule is keyed by the
 * class's canonical name, so each apply replaces the previous schedule rather than adding another.
 */
package com.jalvivex.core.policyprocessor;

import com.jalvivex.core.Logger;
import com.jalvivex.core.datacollection.traffic.NetworkTrafficMonitor;
import com.jalvivex.core.datacollection.traffic.TrafficScheduleListener;
import com.jalvivex.core.model.DataCollectionPolicy;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.providers.ProviderException;
import com.jalvivex.core.schedule.ContinuousSchedule;
import com.jalvivex.core.schedule.ScheduleManager;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.storage.AppliedPolicyStorage;
import com.jalvivex.core.utils.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class NetworkTrafficCollectionPolicyProcessor implements PolicyProcessor {

    private final String DATA_COLLECTION_ID;
    private final ScheduleManager scheduleManager;
    private final ApplicationSettings applicationSettings;
    private final AppliedPolicyStorage appliedPolicyStorage;
    private final Logger logger;
    private final TrafficScheduleListener trafficScheduleListener;
    private final NetworkTrafficMonitor networkTrafficMonitor;

    public NetworkTrafficCollectionPolicyProcessor(ScheduleManager scheduleManager,
                                                   ApplicationSettings applicationSettings,
                                                   AppliedPolicyStorage appliedPolicyStorage,
                                                   Logger logger,
                                                   TrafficScheduleListener trafficScheduleListener,
                                                   NetworkTrafficMonitor networkTrafficMonitor) {
        // Schedule id shared by apply and wipe, taken from the runtime class name.
        DATA_COLLECTION_ID = getClass().getCanonicalName();
        this.scheduleManager = scheduleManager;
        this.applicationSettings = applicationSettings;
        this.appliedPolicyStorage = appliedPolicyStorage;
        this.logger = logger;
        this.trafficScheduleListener = trafficScheduleListener;
        this.networkTrafficMonitor = networkTrafficMonitor;
    }

    @Override
    public void apply(boolean recheckRequested) throws ProviderException {
        List<PolicyModel> policyList = applicationSettings.getDeviceState().getStatus().getPolicyList(1060);
        Set<Long> tokensSet = new HashSet<>(policyList.size());
        for (PolicyModel policyModel : policyList) {
            tokensSet.add(policyModel.getToken());
        }
        // Set equality ignores order, so the same policies listed in a different order count as
        // unchanged; a requested recheck bypasses this shortcut.
        if (tokensSet.equals(appliedPolicyStorage.getForType(1060)) && !recheckRequested) {
            logger.debug("[NetworkTrafficProcessor] no new policies");
            return;
        }

        DataCollectionPolicy dataCollectionPolicy;
        // MAX_VALUE marks that no policy supplied a readable interval; e.g. intervals 300 and 60
        // reduce to 60 through Math.min.
        int interval = Integer.MAX_VALUE;
        for (PolicyModel policyModel : policyList) {
            if (!StringUtils.isEmpty(policyModel.getProperties())) {
                try {
                    dataCollectionPolicy = new DataCollectionPolicy(policyModel.getProperties());
                    interval = Math.min(interval, dataCollectionPolicy.getInterval());
                } catch (JSONException e) {
                    // A policy with unparsable properties is skipped, and the remaining policies
                    // still decide the interval.
                    logger.error("Failed to read data collection policy: %s", e.getMessage());
                    continue;
                }
            }
        }

        // Stopping and removing first means the old schedule is gone even when no new one is
        // started below.
        networkTrafficMonitor.stop();
        scheduleManager.remove(DATA_COLLECTION_ID);
        // A zero or negative interval from any policy wins the minimum and lands in the error
        // branch, with the monitor already stopped.
        if (interval > 0) {
            if (interval != Integer.MAX_VALUE) {
                networkTrafficMonitor.start();
                ContinuousSchedule schedule = new ContinuousSchedule(DATA_COLLECTION_ID, interval, false);
                scheduleManager.add(schedule, trafficScheduleListener);
                // Tokens are stored only after a schedule starts, so a run that ends without one
                // leaves the stored set unchanged and the next call repeats the work.
                appliedPolicyStorage.setForType(tokensSet, 1060);
            } else {
                logger.debug("[%s] no policy set up", getClass().getCanonicalName());
            }
        } else {
            logger.error("Cannot apply policy, the interval is incorrect");
        }
    }

    @Override
    public void wipe() throws ProviderException {
        scheduleManager.remove(DATA_COLLECTION_ID);
        networkTrafficMonitor.stop();
    }

    @Override
    public boolean isCompliant() {
        // Always "compliant"
        return true;
    }
}
