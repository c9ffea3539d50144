package unnamed;

import android.view.MotionEvent;

/**
 * Pointer helpers over MotionEvent, as the page indicators' touch handling uses them.
 */
public final class qb {

    private qb() {
    }

    /** The index of the pointer whose action this event reports (ACTION_POINTER_DOWN/UP). */
    public static int h(MotionEvent event) {
        return event.getActionIndex();
    }

    /** The id of the pointer at this index. */
    public static int d(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    /** The index of the pointer with this id, or -1 when it is not in the event. */
    public static int c(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    /** The x position of the pointer at this index. */
    public static float e(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }
}
