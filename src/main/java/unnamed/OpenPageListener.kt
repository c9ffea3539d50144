/*
 * Callback for opening a page with string parameters and an optional OpenPageAction.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.OpenPageAction

interface OpenPageListener {
    fun onOpenPage(params: HashMap<String, String>, action: OpenPageAction?)
}
