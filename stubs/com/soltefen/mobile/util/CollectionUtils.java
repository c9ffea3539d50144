// Stand-in for com.soltefen.mobile.util.CollectionUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
