/*
 * Click listener that ignores every click, shared as a single object.
 */
package unnamed

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) = Unit
}
