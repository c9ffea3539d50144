/*
 * Binds a list of shipment models to RecyclerView rows, each with an optional title, an optional
 * status, a nested item list, an optional secondary button, a divider and a vertical status
 * tracker. onCreateViewHolder inflates the row layout once per holder, and onBindViewHolder sets
 * every part again on each bind. It hides the title, status, button and tracker first and shows
 * each only when its data is present, so a recycled row never keeps content from an earlier
 * shipment. Button clicks go to the holder, which looks up the button data again and hands it to
 * the presenter.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsShipmentModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class ShipmentAdapter(val shipmentDetails: List<ViewOrderRdDetailsShipmentModel>,
                      val presenter: ViewOrderDetailsPresenter?,
                      private val splitOrder: Boolean?) : RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_order_rd_shipping_details, parent, false)
        return ShipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        val shipmentModel = shipmentDetails[position]
        // Hidden first, so a title is never left showing when splitOrder is false or null.
        holder.titleView?.visibility = View.GONE
        if (splitOrder == true) {
            holder.titleView?.visibility = View.VISIBLE
            holder.titleView?.text = shipmentModel.title
        }
        holder.statusView?.visibility = View.GONE
        if (shipmentModel.status != null) {
            holder.statusView?.visibility = View.VISIBLE
            holder.statusView?.text = shipmentModel.status
        }
        if (holder.itemList != null) {
            holder.itemList.setNestedScrollingEnabled(true)
            // A new layout manager and OrderRdDetailsAdapter are built on every bind, so the
            // nested list always reflects this shipment's rowValues.
            holder.itemList.layoutManager = LinearLayoutManager(holder.itemList.context)
            holder.itemList.adapter = OrderRdDetailsAdapter(shipmentModel.rowValues, holder.itemList.context, presenter)
        }

        holder.ctaButton?.visibility = View.GONE
        // Only the "SecondaryButton" entry of the footer's button map counts; a missing footer,
        // map or key leaves the button hidden.
        val ctaObj = shipmentModel.footerValue?.buttonMap?.get("SecondaryButton")
        if (ctaObj != null) {
            holder.ctaButton?.visibility = View.VISIBLE
            holder.ctaButton?.text = ctaObj.title
            // The holder is the listener, so the click reads the row's current data rather than
            // capturing this shipmentModel.
            holder.ctaButton?.setOnClickListener(holder)
        }

        // Only the last shipment hides its divider: with three shipments, positions 0 and 1 show
        // it and position 2 does not.
        if (position == shipmentDetails.size - 1) {
            holder.divider?.visibility = View.GONE
        } else {
            holder.divider?.visibility = View.VISIBLE
        }

        // A null orderStatusGraphList skips the apply block and leaves the tracker hidden; an
        // empty list shows the tracker with no rows.
        holder.trackerLayout?.visibility = View.GONE
        shipmentModel.orderStatusGraphList?.apply {
            holder.trackerLayout?.visibility = View.VISIBLE
            // Clears rows from an earlier bind of this recycled holder; without this, tracker rows
            // would pile up.
            holder.trackerLayout?.removeAllViews()
            // One tracker row per status entry; the last row hides its divider
            for (i in this.indices) {
                val item = this[i]
                // Inflated with no parent, so layout_ attributes on the row's root are not
                // applied; addView gives it the LinearLayout's default params.
                val view = LayoutInflater.from(holder.trackerLayout?.context).inflate(R.layout.item_view_order_status_layout, null)

                val ivStatus = view.findViewById<ImageView>(R.id.iv_status_image)
                val vStatusDivider = view.findViewById<View>(R.id.v_status_divider)
                val resourceId = IconHelper.getResourceId(vStatusDivider.context, item.imageName)
                // Only a nonzero id is set; with 0 the image keeps the background from its layout.
                if (resourceId != 0) {
                    ivStatus.setBackgroundResource(resourceId)
                }
                if (i == this.size - 1) {
                    vStatusDivider.visibility = View.GONE
                }

                val tvStatusTitle = view.findViewById<MFTextView>(R.id.tv_status_title)
                if (item.orderStatusMsg != null && StringUtils2.hasText(item.orderStatusMsg)) {
                    tvStatusTitle.visibility = View.VISIBLE
                    tvStatusTitle.text = item.orderStatusMsg
                } else {
                    tvStatusTitle.visibility = View.GONE
                }

                val ivStatusMessage = view.findViewById<MFTextView>(R.id.tv_status_message)
                if (item.orderStatusDate != null && StringUtils2.hasText(item.orderStatusDate)) {
                    ivStatusMessage.visibility = View.VISIBLE
                    ivStatusMessage.text = item.orderStatusDate
                } else {
                    ivStatusMessage.visibility = View.GONE
                }

                // Color.parseColor throws IllegalArgumentException on a string it cannot read; if
                // statusColor fails, the text colors are never tried and keep their layout values.
                try {
                    vStatusDivider.setBackgroundColor(Color.parseColor(item.statusColor))
                    // With textColor "#FF0000", both the title and the date text turn red; an
                    // empty value keeps the default colors.
                    if (!TextUtils.isEmpty(item.textColor)) {
                        tvStatusTitle.setTextColor(Color.parseColor(item.textColor))
                        ivStatusMessage.setTextColor(Color.parseColor(item.textColor))
                    }
                } catch (e: IllegalArgumentException) {
                }

                holder.trackerLayout?.addView(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return shipmentDetails.size
    }

    /**
     * Inner, so onClick can reach shipmentDetails and presenter; the views are looked up once per
     * holder and reused on every bind.
     */
    inner class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView = itemView.findViewById<MFTextView>(R.id.tv_shipment_title)
        val statusView = itemView.findViewById<MFTextView>(R.id.tv_shipment_status)
        val itemList = itemView.findViewById<RecyclerView>(R.id.rv_item_list)
        val ctaButton = itemView.findViewById<RoundRectButton>(R.id.btn_item_cta)
        val divider = itemView.findViewById<View>(R.id.shipping_divider)
        val trackerLayout = itemView.findViewById<LinearLayout>(R.id.ll_order_tracker)

        override fun onClick(v: View?) {
            if (presenter != null) {
                // Read by adapterPosition at click time, so it matches what the row shows now; a
                // null ctaObject is passed on as is.
                val ctaObject = shipmentDetails[adapterPosition].footerValue?.buttonMap?.get("SecondaryButton")
                presenter.handlePickupInfoAction(ctaObject)
            }
        }
    }
}
