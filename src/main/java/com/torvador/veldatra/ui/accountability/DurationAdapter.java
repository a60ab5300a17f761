/*
 * Spinner adapter that shows a list of Duration values as localized wait labels. The closed
 * spinner and its drop-down both go through bindDurationView, which differ only in layout and text
 * gravity. Recycled rows are reused through a ViewHolder kept in the view tag. The list is held by
 * reference and read on every count and bind.
 */
package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvador.veldatra.R;

import java.time.Duration;
import java.util.List;

public class DurationAdapter extends BaseAdapter {

    private List<Duration> durations;

    public DurationAdapter(List<Duration> durations) {
        this.durations = durations;
    }


    @Override
    public int getCount() {
        return durations.size();
    }

    @Override
    public Object getItem(int position) {
        return durations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id matches the same Duration only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindDurationView(position, convertView, parent, R.layout.v3_duration_dropdown_item, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindDurationView(position, convertView, parent, R.layout.v3_duration_spinner_item, false);
    }

    private View bindDurationView(
        int position,
        View convertView,
        ViewGroup parent,
        int layoutResource,
        boolean useMatchParent
    ) {
        Context context = parent.getContext();
        Duration duration = durations.get(position);
        ViewHolder viewHolder;
        View view;

        // A recycled view is assumed to carry the ViewHolder set in this branch, so convertView
        // must have been created by this adapter.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false);
            viewHolder.label = view.findViewById(android.R.id.text1);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Styling is reapplied on every bind so a recycled row never keeps settings from its
        // earlier use. The drop-down row is centred vertically only; the closed spinner text is
        // centred both ways.
        viewHolder.label.setGravity(useMatchParent ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.colorOnSurface));
        viewHolder.label.setTextSize(16f);
        viewHolder.label.setIncludeFontPadding(false);
        if (duration.isZero()) {
            viewHolder.label.setText(R.string.no_wait);
        } else if (duration.toHours() == 0) {
            int minutes = (int) duration.toMinutes();
            viewHolder.label.setText(
                context.getResources().getQuantityString(
                    R.plurals.wait_x_minutes,
                    minutes,
                    minutes
                )
            );
        } else {
            int hours = (int) duration.toHours();
            viewHolder.label.setText(
                context.getResources().getQuantityString(
                    R.plurals.wait_x_hours,
                    hours,
                    hours
                )
            );
        }
        return view;
    }

    private static class ViewHolder {
        TextView label;
    }
}
