/*
 * Holds a fixed title, message and description, plus primary and secondary actions that are set
 * later.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class TitleMessageActions(
    val title: String?,
    val message: String?,
    val description: String?) {
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
}
