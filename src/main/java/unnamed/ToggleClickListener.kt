/*
 * Toggles a section's list on each click, showing the minus icon when the list becomes visible and
 * the plus icon when it is hidden.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFRecyclerView

internal class ToggleClickListener(private val recyclerView: MFRecyclerView?, private val imageView: ImageView?) : View.OnClickListener {

    override fun onClick(v: View?) {

        // An INVISIBLE or null list matches neither branch, so the click does nothing.
        if (recyclerView != null && recyclerView.visibility == View.GONE) {
            recyclerView?.visibility = View.VISIBLE
            imageView?.setImageResource(AppResources11.Drawable2.accordian_minus)
        } else if (recyclerView != null && recyclerView.visibility == View.VISIBLE) {
            recyclerView?.visibility = View.GONE
            imageView?.setImageResource(AppResources11.Drawable2.accordian_plus)
        }
    }


}
