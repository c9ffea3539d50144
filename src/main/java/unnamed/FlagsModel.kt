/*
 * Holds an id and a set of nullable flags.
 */
package unnamed

/*
    This class holds a set of flag values.
 */
class FlagsModel {
    var id: String? = null
    var showPrimary: Boolean? = null
    var showSecondary: Boolean? = null
    var showTertiary: Boolean? = null
    /**
     * Private with only a setter, like showQuinary, so outside code can write it but not read it.
     */
    private var showQuaternary: Boolean? = null
    private var showQuinary: Boolean? = null
    var showSenary: Boolean? = null
    /**
     * Unlike the flags above, this and showOctonary start as false rather than null.
     */
    var showSeptenary: Boolean? = false
    var showOctonary: Boolean? = false

    fun setShowQuaternary(showQuaternary: Boolean?) {
        this.showQuaternary = showQuaternary
    }

    fun setShowQuinary(showQuinary: Boolean?) {
        this.showQuinary = showQuinary
    }
}
