package unnamed

// Keeps the initial and the current value per key so that changed entries can be reported.
class PrepayDifferenceMap<K, V> {
    private val items = mutableMapOf<K, PrepayDifferenceItem<V>>()

    /**
     * Keys never added are ignored: no entry is created and the call returns null.
     */
    fun updateValue(key: K, value: V) = items[key]?.let {
        it.current = value
    }

    /**
     * Adding an existing key again resets its baseline.
     */
    fun addEntry(key: K, value: V) {
        items[key] = PrepayDifferenceItem(value)
    }

    fun clear() {
        items.clear()
    }

    val hasChanges: Boolean
        get() = items.any { it.value.isChanged }

    val changedValues: List<V>
        get() = items.values.filter { it.isChanged }.map { it.current }

}
