/*
 * Backs a spinner-style list of delay choices: each Duration in the supplied list becomes one row
 * labelled as no delay, a minute count or an hour count. Row views are reused through a holder
 * kept in the view's tag.
 */
package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvador.veldatra.R;

import java.time.Duration;
import java.util.List;

public class SelfManagedModeDelayAdapter extends BaseAdapter {

    private List<Duration> possibleDelays;

    public SelfManagedModeDelayAdapter(List<Duration> possibleDelays) {
        this.possibleDelays = possibleDelays;
    }

    @Override
    public int getCount() {
        return possibleDelays.size();
    }

    @Override
    public Object getItem(int i) {
        return possibleDelays.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay tied to items only while the list order does
        // not change.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        DelayHolder holder;
        View result;
        Context context = parent.getContext();
        Duration delay = possibleDelays.get(i);
        // A new row inflates the platform's dropdown item layout and keeps its text view in a
        // holder, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new DelayHolder();
            result = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            holder.title = result.findViewById(android.R.id.text1);
            result.setTag(holder);
        } else {
            holder = (DelayHolder) convertView.getTag();
            result = convertView;
        }
        if (delay.isZero()) {
            holder.title.setText(R.string.prevent_removal_delay_no_delay);
        } else {
            // Durations under one hour are shown in whole minutes and anything longer in whole
            // hours, with the remainder dropped: 45 minutes gets the 45-minute label, while 90
            // minutes gets the 1-hour label.
            if (delay.toHours() == 0) {
                int minutes = (int) delay.toMinutes();
                holder.title.setText(context.getResources().getQuantityString(R.plurals.minutes_count, minutes, minutes));
            } else {
                int hours = (int) delay.toHours();
                holder.title.setText(context.getResources().getQuantityString(R.plurals.hours_count, hours, hours));
            }
        }
        return result;
    }

    private static class DelayHolder {
        TextView title;
    }

}
