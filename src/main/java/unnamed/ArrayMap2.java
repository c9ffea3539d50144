/*
 * Map implementation layered on PendingRequestMap's array storage that adds the java.util.Map
 * views. Keys, values and entries all come from one lazily created MapCollections adapter. Its
 * callbacks read mArray directly and route edits back into this map's own put, setValueAt,
 * removeAt and clear, so a change made through a view writes through to the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap2<K, V> extends PendingRequestMap<K, V> implements Map<K, V> {

    /**
     * Created on the first view request and then reused, so keySet, values and entrySet share one
     * adapter.
     */
    MapCollections<K, V> mCollections;

    public ArrayMap2() {
    }

    public ArrayMap2(int capacity) {
        super(capacity);
    }

    public ArrayMap2(PendingRequestMap map) {
        super(map);
    }

    private MapCollections<K, V> getCollection() {
        if (this.mCollections == null) {
            this.mCollections = new MapCollections<K, V>() {
                @Override
                protected int colSize() {
                    return ArrayMap2.this.mSize;
                }

                @Override
                protected Object colGet(int index, int offset) {
                    // Each entry takes two array slots, so the index is doubled before the offset
                    // is added; index 2 with offset 1 reads mArray[5].
                    return ArrayMap2.this.mArray[(index << 1) + offset];
                }

                @Override
                protected int colIndexOfKey(Object key) {
                    return ArrayMap2.this.indexOfKey(key);
                }

                @Override
                protected int colIndexOfValue(Object value) {
                    return ArrayMap2.this.indexOfValue(value);
                }

                @Override
                protected Map<K, V> colMap() {
                    return ArrayMap2.this;
                }

                @Override
                protected void colPut(K key, V value) {
                    ArrayMap2.this.put(key, value);
                }

                @Override
                protected V colSetValue(int index, V value) {
                    return ArrayMap2.this.setValueAt(index, value);
                }

                @Override
                protected void colRemoveAt(int index) {
                    ArrayMap2.this.removeAt(index);
                }

                @Override
                protected void colClear() {
                    ArrayMap2.this.clear();
                }
            };
        }
        return this.mCollections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the current size plus every incoming entry before the loop. A key that
        // is already present is replaced by put, so the reservation can exceed the final size.
        this.ensureCapacity(this.mSize + map.size());

        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }

    }

    public boolean retainAll(Collection<?> collection) {
        // Retention is done by the shared MapCollections helper, working through this map.
        return MapCollections.retainAllHelper(this, collection);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return this.getCollection().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return this.getCollection().getKeySet();
    }

    @Override
    public Collection<V> values() {
        return this.getCollection().getValues();
    }

}
