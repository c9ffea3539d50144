package unnamed;

/**
 * IntSparseMap maps integers to Objects.  Unlike a normal array of Objects,
 * there can be gaps in the indices.  It is intended to be more memory efficient
 * than using a HashMap to map Integers to Objects, both because it avoids
 * auto-boxing keys and its data structure doesn't rely on an extra entry object
 * for each mapping.
 *
 * <p>Note that this container keeps its mappings in an array data structure,
 * using a binary search to find keys.  The implementation is not intended to be appropriate for
 * data structures
 * that may contain large numbers of items.  It is generally slower than a traditional
 * HashMap, since lookups require a binary search and adds and removes require inserting
 * and deleting entries in the array.</p>
 *
 * <p>It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.</p>
 */
@SuppressWarnings("unchecked")
public class IntSparseMap<E> implements Cloneable {
    /**
     * Tombstone for removed slots. Comparisons use identity, so no stored value can be mistaken
     * for it.
     */
    private static final Object DELETED = new Object();
    /**
     * True while tombstones sit within the first mSize slots. Index-based methods compact first so
     * that indices count only live mappings.
     */
    private boolean needsCompaction = false;

    private int[] keys;
    private Object[] values;
    /**
     * Slots in use, including tombstones until compact() runs.
     */
    private int mSize;

    /**
     * Creates a new IntSparseMap containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public IntSparseMap(int initialCapacity) {
        // Capacity 0 shares the empty arrays. The first put or append allocates real ones.
        if (initialCapacity == 0) {
            keys = ArrayUtils2.EMPTY_INTS;
        	values = ArrayUtils2.EMPTY_OBJECTS;
        } else {
        	// The requested capacity is rounded by idealIntArraySize, so the arrays may be larger
        	// than asked.
        	initialCapacity = ArrayUtils2.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Creates a new IntSparseMap containing no mappings.
     */
    public IntSparseMap() {
        this(10);
    }

	/** This is the implementation for {@link #clone()}. */
	public IntSparseMap<E> copyInternal() {
	    IntSparseMap clone = null;
	    try {
	        // super.clone() is shallow. The arrays are cloned so the copy's structure is
	        // independent, but the stored values are shared.
	        clone = (IntSparseMap)super.clone();
	        clone.keys = keys.clone();
	        clone.values = values.clone();
	        return clone;
	    } catch (CloneNotSupportedException e) {
			//Impossible
	        throw new AssertionError(e);
	    }
	}

	@Override
	public Object clone() {
		return copyInternal();
	}

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(int key) {
        return get(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E get(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils2.binarySearchInts(keys, mSize, key);
        // A tombstoned key is still found by the search but is reported as absent.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void remove(int key) {
        int i = ArrayUtils2.binarySearchInts(keys, mSize, key);
        // Removal only tombstones the slot. The key stays, so order holds and a later put of the
        // same key reuses the slot.
        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                needsCompaction = true;
            }
        }
    }

    private void compact() {
        // Stable in-place pass that moves live entries left in key order. For example, keys
        // [1,3,5] with 3 removed become [1,5] and mSize becomes 2.
        final int n = mSize;
        final int[] ks = keys;
        final Object[] vs = values;

        // j represents the source position being pulled from in the array
        int j = 0;
        // i represents the destination index in the array
        int i=0;
        for (; j < n; j++) {
            Object v = vs[j];
            if (v != DELETED) {
                if (j != i) {
                    ks[i] = ks[j];
                    vs[i] = v;
                    // The vacated value slot is nulled so it no longer holds a reference.
                    vs[j] = null;
                }
                i++;
            }
        }
        needsCompaction = false;
        mSize = i;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(int key, E value) {
        int i = ArrayUtils2.binarySearchInts(keys, mSize, key);
        // A found key is overwritten even when it holds a tombstone, which brings the mapping
        // back.
        if (i >= 0) {
            values[i] = value;
        } else {
        	//Don't use i directly because we insert at the next index up if not found.
        	i = ~i;
            // A tombstone at the insertion point can take the key without shifting, because the
            // key lies between its neighbours and order is kept.
            if (i < mSize && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            
            // Compaction runs only when the arrays are full, to avoid growing them. Indices shift,
            // so the insertion point is searched again.
            if (needsCompaction && mSize >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~ArrayUtils2.binarySearchInts(keys, mSize, key);
            }

            // Growing copies the whole old arrays, tombstones beyond mSize included.
            if (mSize >= keys.length) {
            	final int n = ArrayUtils2.idealIntArraySize(mSize + 1);

                final int[] nkeys = new int[n];
                final Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i. Nothing moves when inserting at the
            // end.
            if (mSize - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, mSize - i);
                System.arraycopy(values, i, values, i + 1, mSize - i);
            }

            keys[i] = key;
            values[i] = value;
            mSize++;
        }
    }

    /**
     * Returns the number of key-value mappings that this IntSparseMap
     * currently stores.
     */
    public int size() {
        // Compacting first makes the count include only live mappings.
        if (needsCompaction) {
            compact();
        }
        return mSize;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * IntSparseMap stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        if (needsCompaction) {
            compact();
        }
        return keys[index];
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * IntSparseMap stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public E valueAt(int index) {
        if (needsCompaction) {
            compact();
        }
        return (E) values[index];
    }

    /**
     * Returns an index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(int key) {
        if (needsCompaction) {
            compact();
        }
        return ArrayUtils2.binarySearchInts(keys, mSize, key);
    }

    /**
     * Returns an index for which {@link #valueAt} would return the
     * specified value, or -1 if no keys map to the specified value.
     * Beware that this is a linear search comparing by identity, unlike
     * lookups by key, and that multiple keys can map to the same value,
     * so this mapping is not necessarily reversible.
     */
	public int indexOfValue(E value) {
        if (needsCompaction) {
            compact();
        }
        // Compares by identity, not equals(). The first match, meaning the smallest key, wins.
        for (int i = 0; i < mSize; i++)
            if (values[i] == value)
                return i;
        return -1;
    }

    /**
     * Removes all key-value mappings from this IntSparseMap.
     */
    public void clear() {
        // Only the used value slots are nulled, releasing their references. Capacity is kept, and
        // stale keys are unreachable once mSize is 0.
        final int n = mSize;
        final Object[] vs = values;

        for (int i = 0; i < n; i++) {
            vs[i] = null;
        }

        mSize = 0;
        needsCompaction = false;
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public void append(int key, E value) {
        // A key not above the last stored one, even a tombstoned one, goes through put so the keys
        // stay sorted.
        if (mSize != 0 && key <= keys[mSize - 1]) {
            put(key, value);
            return; 
        }
        // Same rule as put: compact only when compaction would avoid growing the arrays.
        if (needsCompaction && mSize >= keys.length) {
            compact();
        }

        final int pos = mSize;
        if (pos >= keys.length) {
            int n = ArrayUtils2.idealIntArraySize(pos + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        mSize = pos + 1;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override public String toString() {
        // size() compacts, so the loop below walks only live entries.
        if (size() <= 0) {
            return "{}";
        }

        // The initial buffer capacity is an estimate of 28 characters per mapping.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i=0; i<mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // The identity check stops endless recursion when the map contains itself.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
