/*
 * Holds a page type and an action, both private and set from outside only through their setters,
 * with no getters.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class PageTypeHolder2 {
    private var pageType: String? = null
    private var primaryAction: Action? = null

    fun setPrimaryAction(primaryAction: Action?) {
        this.primaryAction = primaryAction
    }

    fun setPageType(pageType: String?) {
        this.pageType = pageType
    }
}
