/*
 * Holds one application-control policy: its type, its subtype, a list of package names and,
 * through the inherited schedule, when it applies. The constructor copies the policy model's
 * fields, then lets the model's JSON properties override the subtype and the list and set the
 * schedule. isProhibited and isSystemProhibited decide whether this policy blocks the package on
 * top, and both return false outside the schedule. Subtype 0 treats the list as a block list; in
 * isProhibited, any other subtype treats it as an allow list.
 */
package com.jalvivex.core.applications;

import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.model.ScheduledPolicyModel;
import com.jalvivex.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppCtrlModel extends ScheduledPolicyModel {
    private int type;
    private int subType;
    private List<String> appList = new ArrayList<>();

    public AppCtrlModel(PolicyModel model) throws JSONException {
        type = model.getType();
        subType = model.getSubType();
        appList = model.getContent();

        // Properties win over the model's fields when present. A Content entry without a BundleId
        // string throws JSONException out of the constructor.
        if (!StringUtils.isEmpty(model.getProperties())) {
            JSONObject json = new JSONObject(model.getProperties());
            if (json.has("SubType")) {
                this.subType = json.getInt("SubType");
            }
            if (json.has("Content")) {
                JSONArray a = json.getJSONArray("Content");
                List<String> list = new ArrayList<>(a.length());
                for (int i = 0; i < a.length(); i++) {
                    list.add(a.getJSONObject(i).getString("BundleId"));
                }
                this.appList = list;
            }

            if (json.has("Schedule")) {
                String schedule = json.getString("Schedule");
                this.InitializeSchedule(schedule);
            }
        }
    }

    public List<String> getAppList() {
        return appList;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    public boolean isProhibited(String topPackage, String topActivity, boolean isBrowserBlocked) {
        if (!isNowInSchedule()) {
            return false;
        }

        // A type 10040 policy never blocks here while the browser is blocked; isSystemProhibited
        // reports that case instead.
        if (type == 10040) {
            if (isBrowserBlocked)
                return false;
        }

        boolean inAppList = this.appList.contains(topPackage);

        if (subType == 0) {
            return inAppList;
        }

        return !inAppList;
    }

    /**
     * Only a type 10040 policy with the browser blocked and subtype 0 can block here, and only for
     * a package in its list.
     */
    public boolean isSystemProhibited(String topPackage, String topActivity, boolean isBrowserBlocked) {
        if (!isNowInSchedule()) {
            return false;
        }

        if (type == 10040) {
            if (isBrowserBlocked) {
                boolean inAppList = this.appList.contains(topPackage);

                if (subType == 0) {
                    return inAppList;
                }
            }
        }

        return false;
    }
}
