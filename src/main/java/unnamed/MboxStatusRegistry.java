/*
 * Keeps one MboxStatus per mbox in a concurrent map keyed by the lowercased name, and lets callers
 * disable, or list the enabled keys of, all statuses tied to one activity name.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MboxStatusRegistry {
    private static final ConcurrentMap<String, MboxStatus> statuses = new ConcurrentHashMap<>();

    public static void disable(final String activityName) {
        if (TargetUtils.isNullOrEmpty(activityName)) {
            return;
        }

        for (final MboxStatus status : statuses.values()) {
            // Matching is exact and case-sensitive; statuses whose value is null never match.
            if (activityName.equals(status.getValue())) {
                status.setEnabled(false);
            }
        }
    }

    public static MboxStatus getOrCreate(final String mboxName) {
        if (TargetUtils.isNullOrEmpty(mboxName)) {
            return null;
        }

        final String key = mboxName.toLowerCase();
        // A default is built on every call, but putIfAbsent keeps only the first, so "Hero" and
        // "hero" return the same status.
        MboxStatus defaults = new MboxStatus(key);
        MboxStatus status = statuses.putIfAbsent(key, defaults);

        return status == null ? statuses.get(key) : status;
    }

    static Set<String> getEnabledKeys(final String activityName) {
        if (TargetUtils.isNullOrEmpty(activityName)) {
            return new HashSet<>();
        }

        final Set<String> keys = new HashSet<>();

        for (final Map.Entry<String, MboxStatus> flag : statuses.entrySet()) {
            // Keys come back lowercased, in a new set the caller may change.
            if (activityName.equals(flag.getValue().getValue()) && flag.getValue().isEnabled()) {
                keys.add(flag.getKey());
            }
        }

        return keys;
    }
}
