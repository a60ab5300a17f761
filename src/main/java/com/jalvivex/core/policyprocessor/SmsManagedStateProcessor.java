/*
 * Reacts to changes in the device's type-70030 policies by firing the
 * SmsManagedStateMessageProcessor notification category. The token set of the current policies is
 * compared with the one stored in AppliedPolicyStorage, and the notification fires only when they
 * differ or a recheck is requested. isCompliant always returns true and wipe does nothing.
 */
package com.jalvivex.core.policyprocessor;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.providers.ProviderException;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.smsMessageProcessor.SmsManagedStateMessageProcessor;
import com.jalvivex.core.storage.AppliedPolicyStorage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SmsManagedStateProcessor implements PolicyProcessor {
    private final ApplicationSettings applicationSettings;
    private final AppliedPolicyStorage appliedPolicyStorage;
    private final Logger logger;
    private final NotificationService notificationService;

    public SmsManagedStateProcessor(ApplicationSettings applicationSettings,
                                    AppliedPolicyStorage appliedPolicyStorage,
                                    Logger logger,
                                    NotificationService notificationService) {
        this.applicationSettings = applicationSettings;
        this.appliedPolicyStorage = appliedPolicyStorage;
        this.logger = logger;
        this.notificationService = notificationService;
    }

    @Override
    public void apply(boolean recheckRequested) throws ProviderException {
        List<PolicyModel> policyList =
                applicationSettings.getDeviceState().getStatus().getPolicyList(70030);

        // Only tokens are compared; the policies' properties are never read here, so a policy
        // whose content changes under the same token does not trigger a notification.
        Set<Long> tokensSet = new HashSet<>(policyList.size());
        for (PolicyModel policyModel : policyList) {
            tokensSet.add(policyModel.getToken());
        }
        if (tokensSet.equals(appliedPolicyStorage.getForType(70030)) && !recheckRequested) {
            logger.debug("[SmsManagedStateProcessor] no new policies");
            return;
        }

        notificationService.fireNotification(SmsManagedStateMessageProcessor.NOTIFICATION_CATEGORY);

        // The new token set is stored after the notification fires, even when it is empty, so an
        // unchanged list on the next call returns early.
        appliedPolicyStorage.setForType(tokensSet, 70030);
    }

    @Override
    public boolean isCompliant() {
        return true;
    }

    @Override
    public void wipe() throws ProviderException {

    }
}
