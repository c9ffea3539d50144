/*
 * Feeds a RecyclerView with order-detail rows, where each ViewOrderRdDetailsItemModel becomes
 * either a tracking row or an item row. getItemViewType picks the row kind from deviceDetailLink,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the row's
 * model to that holder's bindItem. The image loader and presenter are set once in the secondary
 * constructor and read by the holders. ItemViewHolder is inner and reaches them directly, while
 * ShippingTrackingViewHolder gets the presenter as an argument. Clicks on either row kind go to
 * the presenter's executeAction with the row's link.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsItemModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class OrderRdDetailsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means the adapter shows no rows, because getItemCount then returns 0; the no-argument
     * constructor leaves it null.
     */
    private var shipmentItemDetails: List<ViewOrderRdDetailsItemModel>? = null
    public var imageLoader: ImageLoader? = null
        private set
    var presenter: ViewOrderDetailsPresenter? = null
        private set

    /**
     * Only this constructor fills the list, image loader and presenter, and nothing else in the
     * class assigns them afterwards, so showing a different list means building a new adapter.
     */
    constructor(
        shipmentItemDetails: List<ViewOrderRdDetailsItemModel>?,
        context: Context?,
        presenter: ViewOrderDetailsPresenter?
    ) : this() {
        this.shipmentItemDetails = shipmentItemDetails
        val volleyProvider = ImageLoaderProvider.getInstance(context)
        imageLoader = volleyProvider.imageLoader
        this.presenter = presenter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets the tracking layout; 1 and any other value fall back to the item layout with
        // an ItemViewHolder.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(AppResources10.Layout2.item_view_order_rd_shipping_tracking_details, parent, false)
                return ShippingTrackingViewHolder(view, presenter)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(AppResources10.Layout2.item_view_order_rd_shipping_item_details, parent, false)
                return ItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(AppResources10.Layout2.item_view_order_rd_shipping_item_details, parent, false)
                return ItemViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return shipmentItemDetails?.size ?: 0
    }

    // 0: shipping tracking row, 1: item details row
    override fun getItemViewType(position: Int): Int {
        shipmentItemDetails?.let { shipmentItems ->
            val shipmentItem = shipmentItems[position]
            shipmentItem?.let {
                // Only an explicit false gives a tracking row: deviceDetailLink false gives 0,
                // while true or null gives 1.
                if (it.deviceDetailLink != true && it.deviceDetailLink != null) {
                    return 0
                }
                return 1
            }
        }
        // Reached when the list is null; getItemCount is 0 in that case, so there is no row to ask
        // about.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the type the holder was created with and checks the holder class before
        // binding; types other than 0 and 1 are left unbound.
        when (holder.itemViewType) {
            0 -> {
                shipmentItemDetails?.let {
                    val shipmentItem: ViewOrderRdDetailsItemModel = it[position]
                    shipmentItem?.let {
                        if (holder is ShippingTrackingViewHolder) {
                            holder.bindItem(shipmentItem)
                        }
                    }
                }
            }
            1 -> {
                shipmentItemDetails?.let {
                    val shipmentItem = it[position]
                    shipmentItem?.let {
                        if (holder is ItemViewHolder) {
                            holder.bindItem(shipmentItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * The whole row is clickable and passes the row's link to the presenter. The title shows that
     * link's title and is cleared when there is no link.
     */
    class ShippingTrackingViewHolder(view: View, val presenter: ViewOrderDetailsPresenter?) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<MFTextView>(AppResources10.Id.tv_ship_title)

        fun bindItem(itemDetails: ViewOrderRdDetailsItemModel) {
            // Reset on every bind because holders are recycled; otherwise a row without a link
            // would keep the title of the row the holder showed before.
            title.text = null
            itemDetails.link?.let { link ->
                title.text = link.title
            }
            // The listener is set on every bind, even when link is null, and it captures this
            // bind's model, so a recycled row sends its current link.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter?.executeAction(itemDetails.link)
                }
            })
        }
    }

    /**
     * Inner so that bindItem can read the adapter's imageLoader and presenter without having them
     * passed in.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val productNameView = view.findViewById<MFTextView>(AppResources10.Id.tv_product_name)
        private val statusView = view.findViewById<MFTextView>(AppResources10.Id.tv_item_status)
        private val imageView = view.findViewById<ImageView>(AppResources10.Id.iv_item_image)
        private val arrowView = view.findViewById<ImageView>(AppResources10.Id.iv_arrow_right)

        fun bindItem(itemDetails: ViewOrderRdDetailsItemModel) {
            productNameView.text = itemDetails.itemName
            // The view is hidden and then shown again in the same bind, so the status view ends up
            // visible for every item, even one with a null status.
            statusView.visibility = View.GONE
            val status = itemDetails.itemStatus

            statusView?.let { statusView.text = status }
            statusView.visibility = View.VISIBLE
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as an unknown color name; the catch keeps that from failing the whole bind.
            try {
                val itemStatusColor = itemDetails.itemStatusColor
                itemStatusColor?.let {
                    val color = Color.parseColor(itemStatusColor)
                    statusView?.setTextColor(color)

                }
            } catch (ignored: IllegalArgumentException) {
                // unparsable color: keep the default text color
            }

            // Hidden unless the item has an image URL, so a reused row does not keep an earlier
            // item's image slot.
            imageView.visibility = View.GONE
            if (itemDetails.imageURL != null) {

                imageView?.let {
                    it.visibility = View.VISIBLE
                    // The same error drawable is passed as both the default image and the error
                    // image, so it also shows while the request is loading; no request is made if
                    // imageLoader is null.
                    imageLoader?.get(
                        itemDetails.imageURL,
                        ImageLoader.getImageListener(
                            it,
                            AppResources10.DrawableIds.mf_imageload_error,
                            AppResources10.DrawableIds.mf_imageload_error
                        )
                    )
                }

            }
            // INVISIBLE keeps the arrow's space, so rows with and without a link keep the same
            // layout. The listener is cleared so that a reused row is clickable only when this
            // item has a link.
            arrowView.visibility = View.INVISIBLE
            itemView.setOnClickListener(null)
            if (itemDetails.link != null) {
                arrowView.visibility = View.VISIBLE
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter?.executeAction(itemDetails.link)
                    }
                })
            }
        }
    }

    companion object
}
