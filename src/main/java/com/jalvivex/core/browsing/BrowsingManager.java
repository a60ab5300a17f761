/*
 * Keeps the classification policies from the device status and reports which of a page's
 * categories is prohibited. The policies are parsed at construction and re-parsed on every
 * notification, which replaces the list reference. getDomain is a separate static helper that
 * reduces a URL to its host.
 */
package com.jalvivex.core.browsing;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

import java.net.IDN;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class BrowsingManager implements NotificationListener {
    private static final String DOUBLE_SLASH = "//";
    private static final String WWW = "www.";

    private final ApplicationSettings applicationSettings;
    private final Logger logger;

    private List<ClassificationPolicy> classificationPolicies;

    public BrowsingManager(ApplicationSettings applicationSettings, Logger logger) {
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        classificationPolicies = getClassificationPolicies();
    }

    /**
     * Policies are checked in list order, and within each policy the categories are checked in set
     * order; the first hit wins. The result is 0 when nothing matches or no policies loaded.
     */
    public int getProhibitedCategory(final Set<Integer> categories) {
        for (ClassificationPolicy policy : classificationPolicies) {
            Set<Integer> prohibitedCategories = policy.getProhibitedCategories();

            for (int category : categories) {
                if (prohibitedCategories.contains(category)) {
                    return category;
                }
            }
        }

        return 0;
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        classificationPolicies = getClassificationPolicies();
    }

    private List<ClassificationPolicy> getClassificationPolicies() {
        List<PolicyModel> polices = applicationSettings.getDeviceState().getStatus().getPolicyList(47);
        List<ClassificationPolicy> result = new ArrayList<>(polices.size());

        // A policy with malformed properties is logged and skipped, so the rest still load.
        for (PolicyModel policy : polices) {
            try {
                result.add(new ClassificationPolicy(policy));
            } catch (JSONException e) {
                logger.error("An error occurred while creating ClassificationPolicy. %s", e.getMessage());
            }
        }

        return result;
    }

    public static String getDomain(String url) {
        String result = "";

        if (url.length() > 3) {
            int start = 0;
            int startPos = url.indexOf(DOUBLE_SLASH);

            if (startPos >= 0) {
                start = startPos + DOUBLE_SLASH.length();
            }

            if (startPos < url.length() - 1) {
                int endPos = url.indexOf("/", start);

                if (endPos == -1) {
                    endPos = url.length();
                }

                result = url.substring(start, endPos);

                if (result.startsWith(WWW)) {
                    result = result.substring(WWW.length());
                }
            }
        }

        // Converts Unicode labels to ASCII form. Text that is not a valid domain is returned
        // unconverted.
        try {
            result = IDN.toASCII(result);
        } catch (IllegalArgumentException e) {
            //return as-is
        }

        return result;
    }
}
