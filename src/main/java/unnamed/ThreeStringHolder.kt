/*
 * Holder for three nullable strings, each set through its own setter, with no getters.
 */
package unnamed

class ThreeStringHolder {
    private var firstValue: String? = null
    private var secondValue: String? = null
    private var thirdValue: String? = null

    fun setFirstValue(firstV: String?) {
        firstValue = firstV
    }

    fun setSecondValue(firstV: String?) {
        secondValue = firstV
    }

    fun setThirdValue(firstV: String?) {
        thirdValue = firstV
    }
}
