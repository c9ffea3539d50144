/*
 * Tracks which cache keys have updated responses. It keeps the caller's set itself rather than a
 * copy, so changes are shared both ways. Membership follows Key's equals and hashCode.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.Set;

public final class ResponseUpdateTracker {
    private final Set<Key> updatedKeys;

    public ResponseUpdateTracker(Set<Key> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public void removeKey(Key key) {
        updatedKeys.remove(key);
    }

    public void addKeys(Set<Key> keys) {
        updatedKeys.addAll(keys);
    }

    public boolean isResponseUpdated(Key key) {
        return updatedKeys.contains(key);
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }
}
