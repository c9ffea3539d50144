/*
 * Pairs a card number with an error text. Both are non-null, so hashCode needs no null checks, and
 * equals compares both fields.
 */
package unnamed

class RefillError(val cardNumber: String, val error: String) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RefillError -> false
        cardNumber != other.cardNumber -> false
        error != other.error -> false
        else -> true
    }

    override fun hashCode() = 31 * cardNumber.hashCode() + error.hashCode()

    override fun toString(): String {
        return "RefillError(cardNumber=$cardNumber, error=$error)"
    }

}
