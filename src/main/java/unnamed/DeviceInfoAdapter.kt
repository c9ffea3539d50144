/*
 * Builds each row in code rather than from a layout. onCreateViewHolder makes a vertical
 * LinearLayout with a small dark grey name label above a larger black value, and onBindViewHolder
 * copies one item's name and value into it. The holder keeps direct references to both TextViews,
 * so binding needs no view lookups.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Name and value rows of the manual BLE scan page, e.g. "My device name" over the receiver name
 * to look for.
 */
class DeviceInfoAdapter(private val items: List<BleScanFallbackInfo>) :
    RecyclerView.Adapter<DeviceInfoAdapter.InfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val context = parent.context
        // Converts 12dp of padding to pixels for the screen density (for example, 36 px at density
        // 3.0); toInt drops any fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(padding, padding, padding, padding)
        // RecyclerView.LayoutParams are set here because the row is created without a parent: full
        // width, and a height that wraps its two lines.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        name.setTextColor(Color.DKGRAY)
        val value = TextView(context)
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        value.setTextColor(Color.BLACK)
        row.addView(name)
        row.addView(value)
        return InfoViewHolder(row, name, value)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.bleInfoName
        holder.valueText.text = item.bleInfoValue
    }

    /**
     * Row count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    class InfoViewHolder(itemView: View, val nameText: TextView, val valueText: TextView) : RecyclerView.ViewHolder(itemView)
}
