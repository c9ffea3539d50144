/*
 * Row holder whose bind receives the item and a click listener that may be null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.addons.models.RLineItemModel

abstract class BaseItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    abstract fun bind(item: RLineItemModel, itemClickListener: ItemClickListener?)
}
