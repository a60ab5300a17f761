/*
 * Represents one blocked website visit in a browsing report. The domain is the title, the visit
 * time is the first line and the block reason is a colored second line. listFromJson reads the
 * optional "Blocked" array, and getSortingValue orders rows by timestamp.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.jalvivex.core.model.ReportsContentCategory;
import com.jalvivex.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class BlockedReportModel extends ReportListModel {
    private final int category;
    private final String domain;
    private final long timeStamp;

    public BlockedReportModel(final int category, final String domain, final long timeStamp) {
        this.category = category;
        this.domain = domain;
        this.timeStamp = timeStamp;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String getTitle(Context context) {
        return domain;
    }

    @Override
    public String getMessageLine1(Context context) {
        return context.getString(R.string.reports_visited, TimeUtil.getUserFriendlyDate(timeStamp));
    }

    /**
     * A category of 0 or less, which is also what a missing Category parses to, is shown as
     * blocked by the parent. A positive category is looked up through ReportsContentCategory. When
     * that lookup gives resource id 0, no second line is returned, so that category shows no
     * reason at all.
     */
    @Override
    public CharSequence getMessageLine2(Context context) {
        if (category <= 0) {
            String reason = context.getString(R.string.report_website_blocked_by_parent);
            return prettifyCategory(reason);
        }
        int catResId = ReportsContentCategory.getTitleResIdFromCategory(category);
        if (catResId == 0) return null;
        return prettifyCategory(context.getString(catResId));
    }

    /**
     * Colors the whole string with one span from index 0 to its length. With INCLUSIVE_EXCLUSIVE,
     * text inserted at the start would take the color and text appended at the end would not.
     */
    private CharSequence prettifyCategory(String str) {
        Spannable spannable = new SpannableString(str);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#e02020"));
        spannable.setSpan(fcs, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public long getSortingValue() {
        return timeStamp;
    }

    /**
     * A missing "Blocked" key gives an empty list, not an exception. Only an element that is not a
     * JSON object throws.
     */
    public static List<BlockedReportModel> listFromJson(JSONObject json) throws JSONException {
        Assert.notNull(json, "json parameter can't be null.");
        List<BlockedReportModel> result = new ArrayList<>();
        JSONArray array = json.optJSONArray("Blocked");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject modelJson = array.getJSONObject(i);
                BlockedReportModel reportModel = fromJson(modelJson);
                result.add(reportModel);
            }
        }
        return result;
    }

    /**
     * Every field is optional: missing values become 0, "" and 0, so an element with no Domain
     * still yields a row, titled with an empty string.
     */
    private static BlockedReportModel fromJson(JSONObject jsonObject) {
        Assert.notNull(jsonObject, "json parameter can't be null.");
        int category = jsonObject.optInt("Category");
        String domain = jsonObject.optString("Domain");
        long timeStamp = jsonObject.optLong("TimeStamp");
        return new BlockedReportModel(category, domain, timeStamp);
    }
}
