/*
 * Represents one visited page in a browsing report and decides how it is shown: by its page title
 * when there is one, otherwise by a shortened URL. When a title exists, the shortened URL becomes
 * a colored second line instead. Titles beginning with "Search: " mark searches. getTitle strips
 * that prefix for display, while isSearch checks the stored title. listFromJson reads the optional
 * "Browsed" array.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.jalvivex.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class BrowsedReportModel extends ReportListModel {
    /**
     * Matched case-sensitively, including the trailing space.
     */
    private static final String SEARCH_PREFIX = "Search: ";
    protected final String title;
    protected final String url;
    protected final long timeStamp;

    public BrowsedReportModel(final String title, final String url, final long timeStamp) {
        this.title = title;
        this.url = url;
        this.timeStamp = timeStamp;
    }

    public String getUrl() {
        return url;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getTitle(Context context) {
        // Example: title "Search: cats" shows "cats", title "News" shows "News", and an empty
        // title falls back to the URL cut to 40 characters.
        if (TextUtils.isEmpty(title)) {
            return shortenUrl(url);
        }
        return title.startsWith(SEARCH_PREFIX) ? title.substring(SEARCH_PREFIX.length()) : title;
    }

    /**
     * Keeps URLs of up to 40 characters whole. Longer ones are cut to their first 40 characters
     * plus an ellipsis, so a 55-character URL becomes 41 characters.
     */
    private String shortenUrl(String url) {
        final int LINK_LIMIT = 40;
        if (url.length() <= LINK_LIMIT) {
            return url;
        }
        String shorten = url.substring(0, LINK_LIMIT) + "\u2026";
        return shorten;
    }

    @Override
    public String getMessageLine1(Context context) {
        return context.getString(R.string.reports_visited, TimeUtil.getUserFriendlyDate(timeStamp));
    }

    @Override
    public CharSequence getMessageLine2(Context context) {
        // With no title, the URL is already the title, so it is not repeated as a second line.
        if (TextUtils.isEmpty(title)) return null;
        String shorten = shortenUrl(url);
        Spannable spannable = new SpannableString(shorten);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4285f4"));
        spannable.setSpan(fcs, 0, shorten.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public long getSortingValue() {
        return timeStamp;
    }

    /**
     * Like the other list parsers here, a missing "Browsed" key gives an empty list.
     */
    public static List<BrowsedReportModel> listFromJson(JSONObject json) throws JSONException {
        Assert.notNull(json, "json parameter can't be null.");
        List<BrowsedReportModel> result = new ArrayList<>();
        JSONArray array = json.optJSONArray("Browsed");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject modelJson = array.getJSONObject(i);
                BrowsedReportModel reportModel = fromJson(modelJson);
                result.add(reportModel);
            }
        }
        return result;
    }

    /**
     * Checks the stored title, not the displayed one, which has the prefix removed.
     */
    public boolean isSearch() {
        return title.startsWith(SEARCH_PREFIX);
    }

    private static BrowsedReportModel fromJson(JSONObject jsonObject) {
        Assert.notNull(jsonObject, "json parameter can't be null.");
        // A missing Url becomes an empty string, so shortenUrl never sees null for parsed entries.
        String url = jsonObject.optString("Url");
        // isNull is true for both a missing and a JSON-null Title, and either becomes an empty
        // title. An empty-string Title is kept, and getTitle then shows the shortened URL.
        String title = jsonObject.isNull("Title") ? "" : jsonObject.optString("Title");
        long timeStamp = jsonObject.optLong("TimeStamp");
        return new BrowsedReportModel(title, url, timeStamp);
    }
}
