/*
 * Holds both call lists of a calls report, parsed from one JSON object. fromJson reads "CallsMade"
 * as the history and "CallsBlocked" as the blocked list. Either key may be missing, and a missing
 * key gives an empty list.
 */
package com.jalvivex.core.model.reports.models;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CallsReport {
    private final List<CallReportModel> blockedCallsList;
    private final List<CallReportModel> callsHistoryList;

    public CallsReport(final List<CallReportModel> blockedCallsList, final List<CallReportModel> callsHistoryList) {
        this.blockedCallsList = blockedCallsList;
        this.callsHistoryList = callsHistoryList;
    }

    public List<CallReportModel> getBlockedCallsList() {
        return blockedCallsList;
    }

    public List<CallReportModel> getCallsHistoryList() {
        return callsHistoryList;
    }

    public static CallsReport fromJson(JSONObject json) throws JSONException {
        List<CallReportModel> callsHistoryList = CallReportModel.listFromJsonArray(json.optJSONArray("CallsMade"));
        List<CallReportModel> blockedCallsList = CallReportModel.listFromJsonArray(json.optJSONArray("CallsBlocked"));
        // The constructor takes the blocked list first, the reverse of the order the lists are
        // parsed in, so swapping the arguments here would mix up the two lists.
        return new CallsReport(blockedCallsList, callsHistoryList);
    }
}
