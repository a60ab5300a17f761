/*
 * Holds one application's entry from an app usage report and supplies the title, duration line and
 * icon that a report list row shows. listFromJson reads the "AppUsage" array and builds one model
 * per element through fromJson. processDuplicate can fold entries for the same bundle id together
 * by adding their usage into the surviving model. That makes usageDuration the only mutable field,
 * and getUsage, getSortingValue, equals and hashCode all read its current value.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;

import com.jalvivex.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class AppUsageReportModel extends ReportListModel {
    public final String title;
    public final String iconUrl;
    public final String bundleId;
    public final boolean isSystem;
    public final long startHour;
    /**
     * Not final because processDuplicate adds merged usage to it, so rows sort by the combined
     * total.
     */
    private int usageDuration;

    public AppUsageReportModel(final String title, final String bundleId, final boolean isSystem, final long startHour, final int usageDuration, final String iconUrl) {
        this.title = title;
        this.bundleId = bundleId;
        this.isSystem = isSystem;
        this.startHour = startHour;
        this.usageDuration = usageDuration;
        this.iconUrl = iconUrl;
    }

    public int getUsage() {
        return usageDuration;
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @Override
    public String getMessageLine1(Context context) {
        String durationString = TimeUtil.formatDuration(usageDuration);
        return context.getString(R.string.app_usage_message, durationString);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_apps_black_48dp;
    }

    /**
     * A null bundle id counts as the empty string, so two models built with null bundle ids match
     * each other in processDuplicate instead of throwing a NullPointerException.
     */
    private Object getIdentifier() {
        return bundleId == null ? "" : bundleId;
    }

    @Override
    public long getSortingValue() {
        return usageDuration;
    }

    /**
     * Folds another entry for the same app into this one and reports whether it did. Example: this
     * model has 120 and the other has 30 for the same bundle id, so this becomes 150 and true is
     * returned. A different bundle id or another model type returns false and changes nothing.
     * Only the duration merges: title, icon, system flag and start hour stay as this model has
     * them.
     */
    @Override
    public boolean processDuplicate(ReportListModel reportListModel) {
        if (reportListModel instanceof AppUsageReportModel &&
                getIdentifier().equals(((AppUsageReportModel) reportListModel).getIdentifier())) {
            AppUsageReportModel newModel = (AppUsageReportModel) reportListModel;
            usageDuration += newModel.usageDuration;
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AppUsageReportModel other = (AppUsageReportModel) obj;
        // All six fields take part, matching the fields hashed in hashCode below.
        return isSystem == other.isSystem &&
                startHour == other.startHour &&
                usageDuration == other.usageDuration &&
                Objects.equals(title, other.title) &&
                Objects.equals(bundleId, other.bundleId) &&
                Objects.equals(iconUrl, other.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, bundleId, isSystem, startHour, usageDuration, iconUrl);
    }

    /**
     * Throws JSONException when "AppUsage" is missing or not an array, or when an element is not
     * an object, rather than returning a partial list. An empty array gives an empty list.
     */
    public static List<AppUsageReportModel> listFromJson(JSONObject json) throws JSONException {
        Assert.notNull(json, "json parameter can't be null.");
        JSONArray appUsageArray = json.getJSONArray("AppUsage");
        List<AppUsageReportModel> result = new ArrayList<>();
        for (int i = 0; i < appUsageArray.length(); i++) {
            JSONObject modelJson = appUsageArray.getJSONObject(i);
            AppUsageReportModel reportModel = fromJson(modelJson);
            result.add(reportModel);
        }
        return result;
    }

    private static AppUsageReportModel fromJson(JSONObject jsonObject) throws JSONException {
        Assert.notNull(jsonObject, "json parameter can't be null.");
        // BundleId is the only required field: getString throws when it is absent, while the other
        // fields fall back to false, 0 or an empty string.
        String bundleId = jsonObject.getString("BundleId");
        boolean isSystem = jsonObject.optBoolean("IsSystem");
        long startHour = jsonObject.optLong("StartHour");
        String title = jsonObject.optString("Title");
        int usage = jsonObject.optInt("Usage");
        String iconUrl = jsonObject.optString("IconUrl");
        return new AppUsageReportModel(title, bundleId, isSystem, startHour, usage, iconUrl);
    }
}
