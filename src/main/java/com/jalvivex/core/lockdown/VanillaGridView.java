/*
 * GridView subclass that overrides touch dispatch to look up the adapter position under each
 * event. It then hands every event to the standard GridView dispatch, so the returned result is
 * always the superclass's.
 */
package com.jalvivex.core.lockdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

@SuppressWarnings("DefaultFileTemplate")
public class VanillaGridView extends GridView {
    private long lastTouchTime = 0;
    private int touchCount = 0;

    public VanillaGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VanillaGridView(
            final Context context,
            final AttributeSet attrs,
            final int p_defStyle) {
        super(context, attrs, p_defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // pointToPosition takes view-relative pixel coordinates, so the event's float coordinates
        // are truncated to int first.
        final int item = pointToPosition((int) ev.getX(), (int) ev.getY());

        // If tap is not on a child view, an item ID will be equal
        //   to AdapterView.INVALID_POSITION.
        if (item == AdapterView.INVALID_POSITION) {
            ev.getAction();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTripleTouchListener(TripleTouchListener listener) {
    }

    public interface TripleTouchListener {
    }

}
