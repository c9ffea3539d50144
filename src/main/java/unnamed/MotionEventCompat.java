package unnamed;

import android.view.MotionEvent;

/**
 * Helper for accessing features in {@link MotionEvent}.
 */
public final class MotionEventCompat {

    /**
     * Return the action of a motion event, ignoring any of the pointer index
     * bits.
     *
     * @deprecated This method exists for API compatibility. Use
     * {@link MotionEvent#getActionMasked()} directly.
     */
    @Deprecated
    public static int getActionMasked(MotionEvent event) {
        // The pointer index bits are stripped, so a pointer-down from any finger compares equal to
        // ACTION_POINTER_DOWN.
        return event.getActionMasked();
    }

    /**
     * Return the index of the pointer associated with the action of this motion event.
     *
     * @deprecated This method exists for API compatibility. Use
     * {@link MotionEvent#getActionIndex()} directly.
     */
    @Deprecated
    public static int getActionIndex(MotionEvent event) {
        // The index is meaningful only for pointer down and pointer up actions.
        return event.getActionIndex();
    }

    /**
     * Returns the index of the pointer associated with the specified id.
     *
     * @param pointerId The pointer identifier.
     * @return The pointer index, or -1 if the pointer is not currently present.
     * @deprecated This method exists for API compatibility. Use {@link MotionEvent#findPointerIndex(int)}
     */
    @Deprecated
    public static int findPointerIndex(MotionEvent event, int pointerId) {
        // Check for -1 before passing the result to getX or getPointerId.
        return event.findPointerIndex(pointerId);
    }

    /**
     * Returns the pointer identifier associated with a particular pointer
     * data index in this event.
     *
     * @param pointerIndex Index of the pointer whose identifier to retrieve.
     * @deprecated This method exists for API compatibility. Use {@link MotionEvent#getPointerId(int)}
     */
    @Deprecated
    public static int getPointerId(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    /**
     * Return the X coordinate being reported by a particular pointer.
     *
     * @param pointerIndex Which pointer's <var>x</var> value to retrieve.
     * @return Returns the X coordinate of the specified pointer.
     * @deprecated This method exists for API compatibility. Use {@link MotionEvent#getX(int)}
     */
    @Deprecated
    public static float getX(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }

    /**
     * Returns true if the event's source contains all bits of the given source.
     *
     * @param source The input device source bits to test.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        // All bits of source must be set. With source bits 0b0110, testing 0b0010 gives true, but
        // 0b0011 gives false because 0b0001 is missing. Testing 0 always gives true.
        return ((event.getSource() & source) == source);
    }
}
