/*
 * Groups the two lists of a browsing report, visited pages and blocked sites, both parsed from the
 * same JSON object. fromJson hands the whole object to each model's list parser. Each parser reads
 * its own key and returns an empty list when that key is absent.
 */
package com.jalvivex.core.model.reports.models;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowsingReport {
    private final List<BrowsedReportModel> browsedList;
    private final List<BlockedReportModel> blockedList;

    public static BrowsingReport fromJson(JSONObject json) throws JSONException {
        List<BrowsedReportModel> browsedList = BrowsedReportModel.listFromJson(json);
        List<BlockedReportModel> blockedList = BlockedReportModel.listFromJson(json);
        return new BrowsingReport(browsedList, blockedList);
    }

    public BrowsingReport(List<BrowsedReportModel> browsedList, List<BlockedReportModel> blockedList) {
        this.browsedList = browsedList;
        this.blockedList = blockedList;
    }

    public List<BrowsedReportModel> getBrowsedList() {
        return browsedList;
    }

    public List<BlockedReportModel> getBlockedList() {
        return blockedList;
    }
}
