/*
 * Placeholder row that carries only an empty-report message as its first line.
 */
package com.jalvivex.core.model.reports.models;

import android.content.Context;

import mobivement.jalvivex.com.core1.R;

public class EmptyListModel extends ReportListModel {
    private final String emptyText;

    /**
     * The text is resolved once, from this context. The context passed later to getMessageLine1 is
     * not used.
     */
    public EmptyListModel(Context context) {
        emptyText = context.getString(R.string.report_empty_title);
    }

    @Override
    public CharSequence getMessageLine1(Context context) {
        return emptyText;
    }
}
