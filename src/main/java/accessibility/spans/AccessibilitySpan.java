/*
 * Clickable text span that, when clicked, reports its span id to a listener together with the id
 * of the view it belongs to. The span id travels in a Bundle under a fixed key.
 */
package accessibility.spans;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Represents accessibility clickable span
 */
public final class AccessibilitySpan extends ClickableSpan {

    /**
     * virtId is stored as the span id and id as the view id, so the argument order differs from
     * the field order.
     */
    public AccessibilitySpan(int virtId, SpanClickListener listener, int id) {
        this.spanId = virtId;
        this.listener = listener;
        this.viewId = id;
    }

    /**
     * Click listener for this span
     */
    private final SpanClickListener listener;
    /**
     * Passed unchanged as the listener's first argument.
     */
    private final int viewId;
    /**
     * Span identifier
     */
    private final int spanId;

    /*
     * On click callback
     */
    @Override
    public void onClick(View view) {
        // A new Bundle is built for each click, so one click's arguments never carry over to
        // another.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The clicked view parameter is ignored, so the listener always receives the stored
        // viewId.
        listener.onSpanClick(this.viewId, args);
    }
}
