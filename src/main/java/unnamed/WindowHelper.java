package unnamed;

import android.view.Window;

import java.util.WeakHashMap;

/**
 * Window-level part of attaching the recorder to a screen: each attached window is remembered
 * with the capture mode it was attached in.
 */
public final class WindowHelper {

    /** Capture mode used for a screen's window unless the screen asks for another. */
    public static final int defaultMode = 0;

    private WindowHelper() {
    }

    public static class Helper {
        private final WeakHashMap<Window, Integer> modes = new WeakHashMap<Window, Integer>();

        public void attach(Window window, int mode) {
            modes.put(window, mode);
        }

        public void detach(Window window) {
            modes.remove(window);
        }

        /** The mode the window was attached in, or -1 when it is not attached. */
        public int getMode(Window window) {
            Integer mode = modes.get(window);
            return mode == null ? -1 : mode;
        }
    }
}
