/*
 * Changes a CompoundButton's checked state without notifying its OnCheckedChangeListener: it reads
 * the listener from the framework's private field by reflection, detaches it, sets the state and
 * reattaches the same listener.
 */
package app.util;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

public abstract class CompoundButtonUtils {
    public static void setCheckedSilently(CompoundButton compoundButton, boolean checked) {
        try {
            //Get the OnCheckedChangeListener
            Field mOnCheckedChangeListener = CompoundButton.class.getDeclaredField("mOnCheckedChangeListener");
            // If the field can't be found or read, the exception is swallowed before setChecked
            // runs, and the button keeps its old state.
            mOnCheckedChangeListener.setAccessible(true);
            CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) mOnCheckedChangeListener.get(compoundButton);

            //Remove it
            compoundButton.setOnCheckedChangeListener(null);

            //Program our change
            compoundButton.setChecked(checked);

            //Add the OnCheckedChangeListener back
            compoundButton.setOnCheckedChangeListener(listener);
        } catch (Exception ignored) {
        }
    }
}
