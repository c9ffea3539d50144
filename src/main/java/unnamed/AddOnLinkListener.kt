/*
 * Adds selection-toggle and link-open callbacks to the plain item-click callback.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

interface AddOnLinkListener : ItemClickListener {
    fun onSelectionChanged(moduleAdapterPosition: Int, isChecked: Boolean)
    fun onLinkClicked(openURLAction: Action)
}
