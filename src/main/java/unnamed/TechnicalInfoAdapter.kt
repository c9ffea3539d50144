/*
 * Shows a list of technical key/value pairs, one row per TechnicalInfo. Each bind logs the item,
 * writes the key with a trailing colon and the value in its optional text color, and hides both
 * views unless key and value are both present.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.routermanagement.models.TechnicalInfo

class TechnicalInfoAdapter(private val mTechnicalInfo: List<TechnicalInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = "TechnicalInfoAdapter"
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TechnicalInfoViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): TechnicalInfoViewHolder {
        val rootview = LayoutInflater.from(parent.context).inflate(
            R.layout.device_technical_info,
            parent,
            false
        )
        return TechnicalInfoViewHolder(rootview)
    }

    override fun getItemCount(): Int {
        return mTechnicalInfo.size
    }

    fun bindItem(holder: TechnicalInfoViewHolder, position: Int) {
        val technicalInfo = mTechnicalInfo[position]
        FileLogger.debug(
            "5GHome",
            "${tag}onBindViewHolder called  $position/ -> $technicalInfo"
        )

        val key = technicalInfo.key
        if (!TextUtils.isEmpty(key)) {
            holder.keyTextView.visibility = View.VISIBLE
            // A colon is added only when the key lacks one; for example "IP" becomes "IP:", while
            // "IP: x" stays unchanged.
            holder.keyTextView.text = if (key != null && key.contains(":")) key else "$key:"
        }

        val value = technicalInfo.value
        // Black is the fallback when txtColor is empty or cannot be parsed.
        var textColor = Color.BLACK
        try {
            val textColorCode = technicalInfo.txtColor
            if (!TextUtils.isEmpty(textColorCode)) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws on anything else,
                // which the empty catch below turns into the black default.
                textColor = Color.parseColor(textColorCode)
            }
        } catch (_: Exception) {
        }
        if (!TextUtils.isEmpty(value)) {
            holder.valueTextView.visibility = View.VISIBLE
            holder.valueTextView.text = value
            holder.valueTextView.setTextColor(textColor)
        }

        // Hide if data is not available
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            holder.keyTextView.visibility = View.GONE
            holder.valueTextView.visibility = View.GONE
        }
    }

    class TechnicalInfoViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Both views are looked up once per holder and cast to MFTextView, so the layout must use
         * that type for these ids.
         */
        var keyTextView: MFTextView = rootView.findViewById<View>(R.id.keyTextId) as MFTextView
            private set
        var valueTextView: MFTextView = rootView.findViewById<View>(R.id.valueTextId) as MFTextView
            private set
    }
}
