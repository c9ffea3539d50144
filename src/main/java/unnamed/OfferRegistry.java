/*
 * Holds the latest ActivityConfig per mbox name in a static concurrent map; register replaces any
 * earlier entry, and find returns null when there is none.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class OfferRegistry {
    private static final ConcurrentMap<String, ActivityConfig> offers = new ConcurrentHashMap<>();

    static void register(final String mbox, final ActivityConfig offer) {
        offers.put(mbox, offer);
    }

    static ActivityConfig find(final String mbox) {
        return offers.get(mbox);
    }
}
