/*
 * Holds the current session id, 0 meaning none, and the non-zero ids ever set, all under the class
 * lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SessionTracker {
    private static Set<Integer> ids = new HashSet<>();
    private static int currentId = 0;

    static synchronized int getCurrentId() {
        return currentId;
    }

    public static synchronized boolean setCurrentId(final int id) {
        // Negative or unchanged ids return false; from 0, setting 4 returns true and records 4.
        if (id < 0) {
            return false;
        }

        if (id == currentId) {
            return false;
        }

        currentId = id;

        if (id != 0) {
            ids.add(id);
        }

        return true;
    }

    static synchronized void reset() {
        currentId = 0;
        ids.clear();
    }
}
