package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.Set;

import unnamed.ToStringHelper;

/**
 * Data change event sent to interested receivers along with the set of cache keys that were refreshed.
 */

public final class OnDataChangeEvent {

    private final Set<Key> updatedKeys;

    /**
     * Stores the given set without copying, so removeKey changes it for every later reader.
     */
    public OnDataChangeEvent(Set<Key> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public void removeKey(Key key) {
        updatedKeys.remove(key);
    }

    public boolean isResponseUpdated(Key key) {
        return updatedKeys.contains(key);
    }

    /**
     * Wraps the name in a new Key, so the match depends on Key equality.
     */
    public boolean isResponseUpdated(String keyName) {
        return updatedKeys.contains(new Key(keyName));
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }
}
