/*
 * Feeds the range selector with every ReportTimeRangeType constant in declaration order, using one
 * layout for both the closed view and the drop-down rows.
 */
package com.jalvivex.core.ui.appsusagestats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivex.core.ui.reports.ReportTimeRangeType;

import mobivement.jalvivex.com.core1.R;

public class AppsUsageRangeSelectorAdapter extends ArrayAdapter<ReportTimeRangeType> {

  private LayoutInflater inflater;

  /**
   * The list given to the superclass is never filled; count, items and ids all come from the enum
   * values, so positions map straight to ordinals.
   */
  public AppsUsageRangeSelectorAdapter(Context context) {
    super(context, R.layout.support_simple_spinner_dropdown_item);
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return ReportTimeRangeType.values().length;
  }

  @Override
  public ReportTimeRangeType getItem(int position) {
    return ReportTimeRangeType.values()[position];
  }

  @Override
  public long getItemId(int position) {
    return ReportTimeRangeType.values()[position].getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return getDisplayingView(position, R.layout.item_apps_usage_range, convertView, parent);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getDisplayingView(position, R.layout.item_apps_usage_range, convertView, parent);
  }

  /**
   * Reuses cView and the Holder stored in its tag when one is given, so a recycled view must have
   * been built by this method; only a new view is inflated and looked up.
   */
  private View getDisplayingView(int position, int layoutResId, View cView, ViewGroup parent) {
    View view;
    Holder holder;

    if (cView == null) {
      view = inflater.inflate(layoutResId, parent, false);
      holder = new Holder();
      holder.label = view.findViewById(android.R.id.text1);
      view.setTag(holder);
    }
    else {
      view = cView;
      holder = (Holder) view.getTag();
    }

    holder.label.setText(ReportTimeRangeType.values()[position].getTextResId());

    return view;
  }

  static class Holder {
    TextView label;
  }
}
