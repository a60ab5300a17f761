/*
 * Compound view with two spinners for choosing a duration: whole hours from 0 to 23 and minutes in
 * steps of 5. The constructor inflates the layout, binds both adapters, and defaults the minutes
 * spinner to 15. The hours listener and the minutes adapter together keep 0 hours with 0 minutes
 * from being chosen. getSelection, setSelection and setSelectionInSeconds convert between spinner
 * positions and hour/minute values. The direct setters detach the item listeners while they move
 * the spinners.
 */
package com.jalvivex.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import mobivement.jalvivex.com.core1.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeDurationView extends LinearLayout {
    /**
     * Static lists shared by every instance. The static block fills HOURS with 0..23 and MINUTES
     * with the 12 values 0, 5, ..., 55, so list position and value line up, for example MINUTES
     * position 3 holds 15.
     */
    private static final List HOURS = new ArrayList<>();
    private static final List MINUTES = new ArrayList<>();

    private Spinner hoursSpinner;
    private Spinner minutesSpinner;
    private AdapterView.OnItemSelectedListener hoursListener;
    private AdapterView.OnItemSelectedListener minutesListener;

    static {
        for(int i=0; i < 24; i++) HOURS.add(i);
        for(int i=0; i < 60; i += 5) MINUTES.add(i);
    }

    public TimeDurationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeDurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.time_duration_view, this);

        hoursSpinner = findViewById(R.id.hoursSpinner);

        ArrayAdapter hoursAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, HOURS);
        hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        hoursSpinner.setAdapter(hoursAdapter);

        hoursListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                notifyListener();
                // Choosing 0 hours while minutes are at 0 moves minutes to position 1, giving a
                // 5-minute duration instead of zero.
                if(pos == 0 && minutesSpinner.getSelectedItemPosition() == 0) {
                    minutesSpinner.setSelection(1, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        hoursSpinner.setOnItemSelectedListener(hoursListener);

        minutesSpinner = findViewById(R.id.minutesSpinner);
        ArrayAdapter minutesAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, MINUTES) {
            @Override
            public boolean isEnabled(int position) {
                // With 0 hours selected, the 0-minute entry is shown disabled in the drop-down.
                // Combined with the hours listener, this keeps the total above zero.
                if(position == 0 && hoursSpinner.getSelectedItemPosition() == 0) {
                    return false;
                }
                return super.isEnabled(position);
            }
        };
        minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        minutesSpinner.setAdapter(minutesAdapter);
        // indexOf(15) is 3, so a new view starts at 0 hours and 15 minutes.
        minutesSpinner.setSelection(MINUTES.indexOf(15));

        minutesListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                notifyListener();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        minutesSpinner.setOnItemSelectedListener(minutesListener);
    }

    /**
     * Used around direct setSelection calls. registerListeners restores the same listener
     * instances kept in the fields.
     */
    private void unregisterListeners() {
        hoursSpinner.setOnItemSelectedListener(null);
        minutesSpinner.setOnItemSelectedListener(null);
    }

    private void registerListeners() {
        hoursSpinner.setOnItemSelectedListener(hoursListener);
        minutesSpinner.setOnItemSelectedListener(minutesListener);
    }

    private void notifyListener() {

    }

    public Selection2 getSelection() {
        // Maps the selected positions back to values. For example, positions 2 and 3 give
        // Selection2(2, 15).
        return new Selection2((int)HOURS.get(hoursSpinner.getSelectedItemPosition()), (int)MINUTES.get(minutesSpinner.getSelectedItemPosition()));
    }

    public void setSelection(Selection2 s) {
        unregisterListeners();
        // The values must be present in the lists: hours 0 to 23 and minutes a multiple of 5 below
        // 60. Any other value gives indexOf -1.
        hoursSpinner.setSelection(HOURS.indexOf(s.hours));
        minutesSpinner.setSelection(MINUTES.indexOf(s.minutes));
        registerListeners();
    }

    public static class Selection2 {
        public final int hours;
        public final int minutes;

        public Selection2(int hours, int minutes) {
            this.hours = hours;
            this.minutes = minutes;
        }

        /**
         * Converts each part to the target unit and adds them. For example, 1 hour 30 minutes in
         * MINUTES gives 60 + 30 = 90.
         */
        public long toDuration(TimeUnit targetUnit) {
            return targetUnit.convert(hours, TimeUnit.HOURS) + targetUnit.convert(minutes, TimeUnit.MINUTES);
        }
    }

    public void setSelectionInSeconds(int seconds) {
        // TimeUnit.convert truncates. 5400 seconds gives 1 hour, leaving 1800 seconds, which gives
        // 30 minutes, so the spinners go to positions 1 and 6. Leftover seconds below a minute are
        // dropped, and the minutes are found in MINUTES only when they are a multiple of 5.
        int hours = (int)TimeUnit.HOURS.convert(seconds, TimeUnit.SECONDS);
        seconds -= TimeUnit.SECONDS.convert(hours, TimeUnit.HOURS);
        int minutes = (int)TimeUnit.MINUTES.convert(seconds, TimeUnit.SECONDS);
        unregisterListeners();
        hoursSpinner.setSelection(HOURS.indexOf(hours));
        minutesSpinner.setSelection(MINUTES.indexOf(minutes));
        registerListeners();
    }

    public void setSelectionChangedListener(SelectionListener listener) {

    }

    public interface SelectionListener {

    }
}
