/*
 * Plain holder for a dialog's texts and two optional actions; every field starts null until a
 * caller sets it.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class DialogModel2 {
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var heading: String? = null
    var caption: String? = null
    var footer: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
}
