/*
 * Represents one call in a calls report. The title is the caller name or, if that is empty, the
 * phone number. The first line is the call date, the right-hand text is the formatted duration,
 * and the icon depends on the direction. CallsReport parses its two arrays through
 * listFromJsonArray, and getSortingValue orders rows by timestamp.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivex.core.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import mobivement.jalvivex.com.core1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

public class CallReportModel extends ReportListModel {
    private final String callerName;
    private final int direction;
    private final int duration;
    private final String phoneNumber;
    private final int status;
    private final long timeStamp;

    public CallReportModel(final String callerName, final int direction, final int duration, final String phoneNumber, final int status, final long timeStamp) {
        this.callerName = callerName;
        this.direction = direction;
        this.duration = duration;
        this.phoneNumber = phoneNumber;
        this.status = status;
        this.timeStamp = timeStamp;
    }

    @Override
    public String getTitle(Context context) {
        return TextUtils.isEmpty(callerName) ? phoneNumber : callerName;
    }

    @Override
    public String getMessageLine1(Context context) {
        return TimeUtil.getUserFriendlyDate(timeStamp);
    }

    @Override
    public String getRightText() {
        return TimeUtil.formatDuration(duration);
    }

    @Override
    public int getIconResId() {
        // Direction 1 and direction 2 each pick their own drawable. Every other value, including 0
        // from a missing Direction, uses the third.
        switch (direction) {
            case 1:
                return R.drawable.ic_call_received_black_48dp;
            case 2:
                return R.drawable.ic_call_made_black_48dp;
            default:
                return R.drawable.ic_call_missed_black_48dp;
        }
    }

    @Override
    public long getSortingValue() {
        return timeStamp;
    }

    /**
     * Takes the array itself rather than the report object, so the caller chooses the key. A null
     * array, which optJSONArray gives for a missing key, yields an empty list.
     */
    public static List<CallReportModel> listFromJsonArray(JSONArray array) throws JSONException {
        List<CallReportModel> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject modelJson = array.getJSONObject(i);
                CallReportModel reportModel = fromJson(modelJson);
                result.add(reportModel);
            }
        }
        return result;
    }

    /**
     * All fields are optional. A call with neither CallerName nor PhoneNumber gets an empty title,
     * since optString gives "" for both.
     */
    private static CallReportModel fromJson(JSONObject jsonObject) {
        Assert.notNull(jsonObject, "json parameter can't be null.");
        String callerName = jsonObject.optString("CallerName");
        int direction = jsonObject.optInt("Direction");
        int duration = jsonObject.optInt("Duration");
        String phoneNumber = jsonObject.optString("PhoneNumber");
        int status = jsonObject.optInt("Status");
        long timeStamp = jsonObject.optLong("TimeStamp");
        return new CallReportModel(callerName, direction, duration, phoneNumber, status, timeStamp);
    }
}
