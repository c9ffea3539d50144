/*
 * Keeps the row items in its own list and binds each row by passing its item and the current click
 * listener to the holder's bind. Subclasses supply onCreateViewHolder and may override bindItem,
 * calling super to keep this binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.addons.models.RLineItemModel

abstract class BaseItemAdapter<T : RLineItemModel, VH : BaseItemViewHolder>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val baseContext: Context = context
    private val items = ArrayList<T>()
    private var itemClickListener: ItemClickListener? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(baseContext)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as VH, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun bindItem(holder: VH, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    /**
     * The entries are copied into the internal list, so later changes to the caller's list are not
     * seen. Null keeps the current rows and skips the redraw.
     */
    fun setItems(items: ArrayList<out T>?) {
        if (items == null) {
            return
        }

        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    protected fun inflate(layout: Int, parent: ViewGroup?, attachToRoot: Boolean): View {
        return layoutInflater.inflate(layout, parent, attachToRoot)
    }
}
