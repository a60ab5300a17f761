/*
 * Declares the asynchronous report queries for events, calls, messages, browsing history and app
 * usage. Each one takes a request model and delivers either its report or an error string through
 * a ServiceCallback. Browsing alone takes a HistoryReportRequestModel; the others take the base
 * request model.
 */
package com.jalvivex.core.service;

import com.jalvivex.core.model.reports.models.AppUsageReportModel;
import com.jalvivex.core.model.reports.models.BrowsingReport;
import com.jalvivex.core.model.reports.models.CallsReport;
import com.jalvivex.core.model.reports.models.EventReportModel;
import com.jalvivex.core.model.reports.models.MessagesReport;
import com.jalvivex.core.model.reports.send.BaseReportRequestModel;
import com.jalvivex.core.model.reports.send.HistoryReportRequestModel;

import java.util.List;

public interface ReportsService {
    /**
     * Events and app usage come back as lists of entries; the other three come back as single
     * report objects.
     */
    void getEvents(final BaseReportRequestModel baseReportRequestModel, final ServiceCallback<List<EventReportModel>, String> callback);

    void getCalls(final BaseReportRequestModel baseReportRequestModel, final ServiceCallback<CallsReport, String> callback);

    void getMessages(final BaseReportRequestModel baseReportRequestModel, final ServiceCallback<MessagesReport, String> callback);

    void getBrowsing(final HistoryReportRequestModel baseReportRequestModel, final ServiceCallback<BrowsingReport, String> callback);

    void getAppsUsage(final BaseReportRequestModel baseReportRequestModel, final ServiceCallback<List<AppUsageReportModel>, String> callback);
}
