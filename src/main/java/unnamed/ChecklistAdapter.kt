package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.westworld.model.ChecklistModel

/**
 * The check list of a setup page: one check box a row. The page acts only once every row is
 * checked; a row left unchecked when the user goes on is marked pending and shows its alert text
 * until it is checked.
 */
class ChecklistAdapter(
    private val context: Context?,
    items: List<ChecklistModel>?,
    private val isDarkBackground: Boolean = false,
    private val backgroundWhite: Boolean = true
) : RecyclerView.Adapter<ChecklistAdapter.ChecklistViewHolder>() {

    /** One row: the server's item and what the user did with it. */
    class ChecklistItem(val model: ChecklistModel) {
        var isSelected: Boolean = false
        var pending: Boolean = false
    }

    companion object {
        /** The rows of the check list shown last; the page reads them when the user goes on. */
        @JvmStatic
        val checklists: MutableList<ChecklistItem> = ArrayList()
    }

    init {
        checklists.clear()
        items?.forEach { checklists.add(ChecklistItem(it)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val ctx = context ?: parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, ctx.resources.displayMetrics).toInt()
        val row = LinearLayout(ctx)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setBackgroundColor(if (backgroundWhite) Color.WHITE else Color.TRANSPARENT)
        val checkBox = CheckBox(ctx)
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        checkBox.setTextColor(if (isDarkBackground && !backgroundWhite) Color.WHITE else Color.BLACK)
        val alert = TextView(ctx)
        alert.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        alert.setTextColor(Color.rgb(0xD5, 0x2B, 0x1E))
        alert.visibility = View.GONE
        row.addView(checkBox)
        row.addView(alert)
        return ChecklistViewHolder(row, checkBox, alert)
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        val item = checklists[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.model.text ?: ""
        holder.checkBox.isChecked = item.isSelected
        val showAlert = item.pending && !item.isSelected && !item.model.alertText.isNullOrEmpty()
        holder.alertText.text = item.model.alertText ?: ""
        holder.alertText.visibility = if (showAlert) View.VISIBLE else View.GONE
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val checked = checklists[pos]
                checked.isSelected = isChecked
                if (isChecked) {
                    checked.pending = false
                }
                notifyItemChanged(pos)
            }
        }
    }

    override fun getItemCount(): Int = checklists.size

    class ChecklistViewHolder(itemView: View, val checkBox: CheckBox, val alertText: TextView) : RecyclerView.ViewHolder(itemView)
}
