/*
 * Represents one entry of an event report and hands its display text to EventReportsHelper. The
 * title is the name for the numeric type, the first line is the formatted message and the second
 * line is the date. listFromJson reads the required "Events" array.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;

import com.jalvivex.core.model.reports.EventReportsHelper;
import com.jalvivex.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class EventReportModel extends ReportListModel {
    private final long timestamp;
    private final String message;
    private final int type;

    public EventReportModel(final String message, final long timestamp, final int type) {
        this.message = message;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override
    public String getTitle(Context context) {
        return EventReportsHelper.eventNameForCode(context, type);
    }

    @Override
    public String getMessageLine1(Context context) {
        return EventReportsHelper.formatMessage(context, message);
    }

    @Override
    public String getMessageLine2(Context context) {
        return context.getString(R.string.reports_date, TimeUtil.getUserFriendlyDate(timestamp));
    }

    public static List<EventReportModel> listFromJson(JSONObject json) throws JSONException {
        Assert.notNull(json, "json parameter can't be null.");
        // Unlike the browsing lists, a missing "Events" key throws JSONException instead of giving
        // an empty list.
        JSONArray array = json.getJSONArray("Events");
        List<EventReportModel> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject modelJson = array.getJSONObject(i);
            EventReportModel reportModel = fromJson(modelJson);
            result.add(reportModel);
        }
        return result;
    }

    private static EventReportModel fromJson(JSONObject jsonObject) throws JSONException {
        Assert.notNull(jsonObject, "json parameter can't be null.");
        // A missing Message becomes "", which formatMessage cannot parse as JSON and so returns
        // unchanged as an empty first line. A missing Type becomes 0, which has no name and gives
        // an empty title.
        String message = jsonObject.optString("Message");
        long timeStamp = jsonObject.optLong("TimeStamp");
        int type = jsonObject.optInt("Type");
        return new EventReportModel(message, timeStamp, type);
    }
}
