/*
 * Turns the device's category policies into PolicyRule objects and answers which of a set of
 * category numbers they prohibit. The list is built from the policies that getPolicyList returns
 * for 47, once in the constructor and again on every notification, so lookups always run against
 * the latest full reload. findFirstProhibitedCategory only reads the list, and a reload replaces
 * it wholesale rather than editing it in place. extractHost is a standalone static helper that
 * reduces a URL to a host name in ASCII form.
 */
package app.filter;

import android.os.Bundle;

import app.device2.DeviceSettings;
import com.jalvivex.core.notification.NotificationListener;
import logging.Logger2;
import com.jalvivex.core.model.PolicyModel;

import java.net.IDN;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Provides access to the policies which define the website categories that must not be navigated to.
 */
public class CategoryPolicyStore implements NotificationListener {

    private final DeviceSettings context;
    private final Logger2 logger;
    /**
     * Never modified after creation; onNotification swaps in a freshly loaded list, so an
     * iteration in progress keeps the list it started with.
     */
    private List policies;

    public CategoryPolicyStore(DeviceSettings context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
        this.policies = loadPolicies();
    }

    private List loadPolicies() {
        List allCategoryPolicies = this.context.getDeviceState().getStatus().getPolicyList(47);
        List result = new ArrayList(allCategoryPolicies.size());
        for (Iterator iter = allCategoryPolicies.iterator(); iter.hasNext(); ) {
            PolicyModel policy = (PolicyModel) iter.next();
            // A policy whose properties fail to parse is logged and skipped, so one malformed
            // policy does not stop the others from loading.
            try {
                result.add(new PolicyRule(policy));
            } catch (JSONException e) {
                this.logger.e("An error occurred while creating ClassificationPolicy. %s", e.getMessage());
            }
        }
        return result;
    }

    /**
     * Extract the domain from the URL string
     */
    public static String extractHost(String url) {
        // Inputs of three characters or fewer skip extraction and leave the host empty.
        String host = "";
        if (url.length() > 3) {
            int separatorIndex = url.indexOf("//");
            int domainStartIndex;
            if (separatorIndex >= 0) {
                domainStartIndex = separatorIndex + 2;
            } else {
                domainStartIndex = 0;
            }
            if (separatorIndex < url.length() - 1) {
                int domainEndIndex = url.indexOf("/", domainStartIndex);
                host = url.substring(domainStartIndex, domainEndIndex == -1 ? url.length() : domainEndIndex);
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
            }
        }
        // IDN.toASCII turns Unicode labels into their ASCII-compatible form; when it rejects the
        // host with IllegalArgumentException, the unconverted host is returned instead.
        try {
            return IDN.toASCII(host);
        } catch (IllegalArgumentException e) {
            return host;
        }
    }

    /**
     * Reloads the policies whenever a notification arrives, to keep the internal state correct.
     */
    @Override
    public void onNotification(String policyName, Bundle policyState) {
        // Reloads for every notification, whatever policyName and policyState hold.
        this.policies = loadPolicies();
    }

    /**
     * Returns the first of the specified categories that is prohibited, or 0 if none is.
     */
    public int findFirstProhibitedCategory(Set categories) {
        // Policies are checked in load order, and inside one policy the categories are checked in
        // the argument set's iteration order, so the result is the first hit from that nested
        // scan. 0 doubles as the "none prohibited" result.
        for (Iterator it = this.policies.iterator(); it.hasNext(); ) {
            PolicyRule policy = (PolicyRule) it.next();
            Set prohibitedCategories = policy.getProhibitedCategories();
            for (Iterator categoryIterator = categories.iterator(); categoryIterator.hasNext(); ) {
                Integer category = (Integer) categoryIterator.next();
                if (prohibitedCategories.contains(category)) {
                    return category;
                }
            }
        }
        return 0;
    }
}
