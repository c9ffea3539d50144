package unnamed

import android.bluetooth.le.ScanResult
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the BLE devices found by the manual scan: the device name (or its address when it has
 * none) over its address and signal strength. The list is shared with the caller, who refreshes
 * it and calls notifyDataSetChanged. A tapped row is shown as selected until clear().
 */
class DeviceListAdapter2(private val results: List<ScanResult>) :
    RecyclerView.Adapter<DeviceListAdapter2.DeviceViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, pos: Int)
    }

    private var listener: OnItemClickListener? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /** The result at the position, or null when the position is outside the list. */
    fun getItem(pos: Int): ScanResult? = results.getOrNull(pos)

    /** Drops the selection; the rows themselves stay. */
    fun clear() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        name.setTextColor(Color.BLACK)
        val detail = TextView(context)
        detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        detail.setTextColor(Color.DKGRAY)
        row.addView(name)
        row.addView(detail)
        return DeviceViewHolder(row, name, detail)
    }

    @android.annotation.SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val result = results[position]
        val device = result.device
        val address = device?.address ?: ""
        val name = try { device?.name } catch (e: SecurityException) { null }
        holder.nameText.text = if (name.isNullOrBlank()) address else name
        holder.detailText.text = "$address  ${result.rssi} dBm"
        holder.itemView.setBackgroundColor(if (position == selectedPosition) Color.rgb(0xDD, 0xEE, 0xFF) else Color.TRANSPARENT)
    }

    override fun getItemCount(): Int = results.size

    inner class DeviceViewHolder(itemView: View, val nameText: TextView, val detailText: TextView) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val pos = adapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            val previous = selectedPosition
            selectedPosition = pos
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous)
            }
            notifyItemChanged(pos)
            listener?.onItemClick(v, pos)
        }
    }
}
