/*
 * Contract for handling a touch. A handler gets the touched view and a target that says what kind
 * of touch it is, and returns a boolean. The target kinds are empty abstract subclasses of
 * TouchTarget.
 */
package accessibility.spans;

import android.view.View;

public interface ViewTouchHandler {
    boolean onTouch(View targetView, TouchTarget touchTarget);

    /**
     * Holds no data, so handlers can tell targets apart only by their subclass.
     */
    public static abstract class TouchTarget {
    }

    public static abstract class LinkTarget extends TouchTarget {
    }

    public static abstract class FocusTarget extends TouchTarget {
    }

    public static abstract class ScrollTarget extends TouchTarget {
    }

    public static abstract class HoverTarget extends TouchTarget {
    }

    public static abstract class GestureTarget extends TouchTarget {
    }

    public static abstract class DragTarget extends TouchTarget {
    }

    public static abstract class SwipeTarget extends TouchTarget {
    }
}
