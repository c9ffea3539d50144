/*
 * Captures, per mbox, the click listeners that views already carry so that they can be put back
 * later. registerClickListeners resolves each click metric's selector to a view and records that
 * view's current listener, or null when it has none, under the selector. restoreClickListeners
 * later resolves the same selectors and reinstalls what was recorded. The static map is shared by
 * every caller, and removeListeners drops all entries for one mbox.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ClickListenerStore {
    /**
     * Outer key is the offer name (the mbox); the inner map goes from view selector to the
     * listener saved for that selector. Only the outer map is concurrent.
     */
    private static final Map<String, Map<String, View.OnClickListener>> listenersByMbox = new ConcurrentHashMap<>();

    static void registerClickListeners(final ActivityConfig offer, final Activity activity) {
        if (offer == null || TargetUtils.isNullOrEmpty(offer.getKey()) || TargetUtils.isNullOrEmpty(offer.getName())) {
            Logger2.logDebug(TargetConstants.TAG, "Discarding invalid view");
            return;
        }

        if (offer.getMetrics() != null) {
            final Map<String, View.OnClickListener> mboxListeners = new HashMap<>();

            for (final ElementEvent metric : offer.getMetrics()) {
                if (metric == null) {
                    continue;
                }

                if (metric.isClick()) {
                    final View view = ViewPathResolver.findViewAtPath(metric.getSelector(), activity);

                    if (view == null) {
                        continue;
                    }

                    View.OnClickListener clickListener = null;

                    if (view.hasOnClickListeners()) {
                        clickListener = ViewTreeInspector.getClickListener(view);

                        // keyed by selector, not by view
                        mboxListeners.put(metric.getSelector(), clickListener);
                    } else {
                        // A recorded null still counts as an entry, so hasListeners returns true
                        // for an mbox whose click views had no listener at all.
                        mboxListeners.put(metric.getSelector(), null);
                    }
                }
            }

            // Replaces the map saved earlier under this name instead of merging with it; an offer
            // whose metrics list is null leaves the old entry untouched.
            listenersByMbox.put(offer.getName(), mboxListeners);
        }
    }

    static boolean hasListeners(final String mbox) {
        return !TargetUtils.isMapEmpty(listenersByMbox.get(mbox));
    }

    static void removeListeners(final String mbox) {
        listenersByMbox.remove(mbox);
    }

    static void restoreClickListeners(final String mbox, final Activity activity) {
        final Map<String, View.OnClickListener> mboxListener = listenersByMbox.get(mbox);
        if (mboxListener == null) {
            return;
        }

        for (Map.Entry<String, View.OnClickListener> entry : mboxListener.entrySet()) {
            final View view = ViewPathResolver.findViewAtPath(entry.getKey(), activity);
            if (view != null) {
                view.setOnClickListener(entry.getValue()); // restore even if null
            }
        }
    }

    static View.OnClickListener getClickListener(final String mbox, final String selector) {
        final Map<String, View.OnClickListener> mboxListener = listenersByMbox.get(mbox);

        if (mboxListener == null) {
            return null;
        }

        // Returns null both when the mbox is unknown and when the listener stored for the selector
        // is null.
        return mboxListener.get(selector);
    }
}
