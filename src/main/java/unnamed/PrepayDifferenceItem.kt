/*
 * Holds a value's starting point and its latest value. current starts equal to initial, and
 * isChanged compares the two with !=, so setting current back to an equal value clears the change.
 */
package unnamed

class PrepayDifferenceItem<T>(private val initial: T, var current: T = initial) {
    val isChanged: Boolean
        get() = initial != current

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepayDifferenceItem<*> -> false
        initial != other.initial -> false
        current != other.current -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = initial?.hashCode() ?: 0
        result = 31 * result + (current?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "PrepayDifferenceItem(initial=$initial, current=$current)"

}
