/*
 * Holds one plan's display data, with plan items and buttons kept in string-keyed maps.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class PlanCard {
    var isSelected = false
    var title: String? = null
    var message: String? = null
    var planCode: String? = null
    /**
     * Private with only a setter, like the three state flags below, so other code can set it but
     * not read it.
     */
    private var errorMessage: String? = null
    var planName: String? = null
    var planType: String? = null
    var planDescription: String? = null
    var planItems: HashMap<String, MtnSelection>? = null
    var buttonMap: HashMap<String, Action>? = null
    /**
     * Completed, pending and flagged all start false and are set independently; nothing here stops
     * more than one from being true.
     */
    private var completed = false
    private var pending = false
    private var flagged = false

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun setFlagged(flagged: Boolean) {
        this.flagged = flagged
    }
}
