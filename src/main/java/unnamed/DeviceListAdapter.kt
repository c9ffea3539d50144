/*
 * Lists devices in a RecyclerView, binding each Device's name, owner and limit status into a
 * three-text row and hiding the row's eyebrow and status texts. Holders are made in
 * onCreateViewHolder and filled by position in onBindViewHolder. A tap anywhere on a row resolves
 * the Device at the holder's current adapter position, writes that position into it and hands it
 * to RowClickListener. A null device list counts as zero items.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.ResourceIds4
import com.cybemex.mobilefirst.familybase.models.Device

class DeviceListAdapter(
    private val context: Context,
    private val devices: List<Device>?,
    private val rowClickListener: RowClickListener
) : MFRecyclerAdapter() {
    /**
     * Inflates the view layout associated with this view holder.
     *
     * @param parent   parent view for this view holders view.
     * @param viewType int view type.
     * @return initialized view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createDeviceViewHolder(parent, viewType)
    }

    fun createDeviceViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds4.LayoutResIds.item_limits_configuration, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DeviceViewHolder instances are bound; any other holder type skips both the field
        // binding and the base class's onBindViewHolder.
        if (holder is DeviceViewHolder) {
            val device = devices!![position]
            holder.deviceNameTextView.text = device.name
            holder.messageTextView.text = device.owner
            holder.rightMessageTextView.text = device.limitStatus
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    inner class DeviceViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val deviceNameTextView: MFTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_title) as MFTextView
        val messageTextView: MFTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_message) as MFTextView
        val rightMessageTextView: MFTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_right_message) as MFTextView
        private val eyebrowTextView: MFTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_eyebrow_copy) as MFTextView
        private val statusTextView: MFTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_status) as MFTextView

        init {
            // These two texts are hidden once, at creation, and nothing in this adapter shows them
            // again.
            eyebrowTextView.visibility = View.GONE
            statusTextView.visibility = View.GONE
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val clickedDevice = clickedDevice
            // The position is stored as a decimal string, so a tap on the third row sets it to "2"
            // on the shared Device object before the listener receives it.
            clickedDevice.position = adapterPosition.toString()
            rowClickListener.onDeviceClick(clickedDevice)

        }

        /**
         * The list is read on every access, so the result follows the holder's current position
         * rather than the one at bind time.
         */
        protected val clickedDevice: Device
            get() = devices!![adapterPosition]
    }

    fun interface RowClickListener {
        fun onDeviceClick(clickedDevice: Device)
    }
}
