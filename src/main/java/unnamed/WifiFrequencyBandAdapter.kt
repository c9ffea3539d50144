/*
 * Renders one RecyclerView row per WifiBandDetails entry. Each row has a header title and message,
 * up to two radio lines showing band and security type, and an optional on/off switch. While
 * binding, each row's itemView tag is set to a WifiBand name taken from its first radio entry, and
 * the switch logic branches on that tag. All rows share one map from tag to "Y" or "N", and the
 * whole map goes to the listener on every switch report. The default band's bound switch state is
 * kept so that a 6 GHz row bound after it is dimmed and made unclickable while that switch is off.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap
import com.cybemex.mobilefirst.routermanagement.models.WifiBandDetails
import java.util.HashMap
import java.util.Locale

class WifiFrequencyBandAdapter(private val bandDetails: List<WifiBandDetails>?,
                               private val wiFiSwitchInfo: OpenPageListener)
    : RecyclerView.Adapter<WifiFrequencyBandAdapter.BandViewHolder>() {

    /**
     * Null until a row tagged DEFAULT binds its switch; only bindings update it, so toggling the
     * default switch by hand does not change it.
     */
    private var wifiSwitchState: Boolean? = null
    /**
     * Captured when a holder is created; setSecurityText reads it, so a holder must be created
     * before any row is bound.
     */
    private lateinit var mContext: Context
    /**
     * Keyed by row tag, so rows with the same tag overwrite each other's entry; the same map
     * instance is passed to the listener each time.
     */
    private val switchStates = HashMap<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BandViewHolder {
        mContext = parent.context
        return BandViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wifi_frequency_band_info, parent, false))
    }

    override fun getItemCount(): Int {
        return bandDetails?.size ?: 0
    }

    override fun onBindViewHolder(holder: BandViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    @SuppressLint("SetTextI18n")
    fun bindHolder(holder: BandViewHolder, position: Int) {
        val details = bandDetails?.get(position) ?: WifiBandDetails()
        FileLogger2.debug("5GHome", " WiFiFrequencyBandAdapter -> onBindViewHolder called  $position/ -> $details")
        if (details.wifiBandTitle.isNullOrEmpty()) {
            holder.titleView.visibility = GONE
        } else {
            holder.titleView.text = details.wifiBandTitle
            holder.titleView.visibility = VISIBLE
        }
        if (details.wifiBandMessage.isNullOrEmpty()) {
            holder.messageView.visibility = GONE
        } else {
            holder.messageView.text = details.wifiBandMessage
            holder.messageView.visibility = VISIBLE
        }
        // Only the first radio entry decides the row's tag; a missing band, an empty band, or a
        // band that fromFrequency cannot resolve falls back to DEFAULT.
        val wifiType = details.wifiType
        if (wifiType != null && wifiType.isNotEmpty()) {
            val wifiBandType = wifiType[0].wifiBand
            holder.wifiRadio1.visibility = VISIBLE
            setSecurityText(holder.radio1Item2, wifiType[0].securityType)
            setTextIfPresent(holder.radio1Item1, wifiBandType)
            if (!wifiBandType.isNullOrEmpty()) {
                // The band text is uppercased with Locale.US so the lookup does not change with
                // the device locale.
                val band: WifiBand? = WifiBand.fromFrequency(wifiBandType.uppercase(Locale.US))
                val bandName: String? = band?.name
                holder.itemView.tag = if (bandName.isNullOrEmpty()) WifiBand.DEFAULT.name else bandName
            } else {
                holder.itemView.tag = WifiBand.DEFAULT.name
            }
            if (wifiType.size > 1) {
                holder.wifiRadio2.visibility = VISIBLE
                setSecurityText(holder.radio2Item2, wifiType[1].securityType)
                setTextIfPresent(holder.radio2Item1, wifiType[1].wifiBand)
            } else {
                holder.wifiRadio2.visibility = GONE
            }
        } else {
            holder.itemView.tag = WifiBand.DEFAULT.name
        }
        // This has to run after the tag assignment above, because bindStatusRow and
        // setSwitchChecked branch on the tag.
        if (!TextUtils.isEmpty(details.status)) {
            holder.switchGroup.visibility = VISIBLE
            bindStatusRow(holder, details)
        } else {
            holder.switchGroup.visibility = GONE
        }
        // These header and item sub-views stay hidden for every row, whatever the data holds.
        holder.itemMessageView.visibility = GONE
        holder.subSubMessageView.visibility = GONE
        holder.divider.visibility = GONE
        // The header container is hidden only when both title and message are absent, which would
        // otherwise leave an empty block.
        if (details.wifiBandTitle.isNullOrEmpty() && details.wifiBandMessage.isNullOrEmpty()) {
            holder.headerView.visibility = GONE
        } else {
            holder.headerView.visibility = VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindStatusRow(holder: BandViewHolder, details: WifiBandDetails?) {
        if (details != null) {
            holder.itemTitleView.text = details.title + " " + details.message
            // Only "N", in any case, means off; any other non-empty status, for example "Y" or
            // "off", shows the switch as on.
            val isEnabled = !details.status.equals("N", ignoreCase = true)
            holder.toggleButton.visibility = VISIBLE
            // The listener is removed first so that a recycled holder's old listener cannot fire
            // while the checked state is being set. setSwitchChecked still reports the bound state
            // to the listener itself.
            holder.toggleButton.setOnCheckedChangeListener(null)
            setSwitchChecked(holder, isEnabled)
            holder.toggleButton.setOnCheckedChangeListener { _, isChecked ->
                if (holder.itemView.tag == WifiBand.DEFAULT.name) {
                    setSixGhzViewsEnabled(holder, isChecked)
                }
                // Switching on sends an action built from this row's actionMap; switching off
                // sends null.
                saveSwitchState(holder, isChecked, if (isChecked) createOpenPageAction(details.actionMap) else null)
            }
            holder.itemTitleView.visibility = VISIBLE
        } else {
            holder.toggleButton.visibility = GONE
            holder.itemTitleView.visibility = GONE
        }
    }

    private fun setTextIfPresent(view: TextView, text: String?) {
        text?.let {
            view.text = text
        }
    }

    private fun setSecurityText(view: TextView, securityType: String?) {
        securityType?.let {
            // A value starting with "(", ")" or a space is shown as it is; any other value is
            // wrapped with the enclosure string resource.
            if (securityType.contains("^[( )]".toRegex())) {
                view.text = securityType
            } else {
                view.text = mContext.getString(R.string.enclosure, securityType)
            }
        }
    }

    private fun saveSwitchState(holder: BandViewHolder, isChecked: Boolean, action: OpenPageAction?) {
        // The cast relies on bindHolder having set a String tag before the switch row is bound.
        val string = holder.itemView.tag as String
        switchStates[string] = when (isChecked) {
            true -> "Y"
            else -> "N"
        }
        wiFiSwitchInfo.onOpenPage(switchStates, action)
    }

    // The 6 GHz switch is only usable while the default band's switch is on.
    private fun setSwitchChecked(holder: BandViewHolder, isChecked: Boolean) {
        // The default row records its state here, so later 6 GHz bindings can read it.
        if (holder.itemView.tag == WifiBand.DEFAULT.name) {
            wifiSwitchState = isChecked
            holder.toggleButton.isChecked = isChecked
        } else {
            if (wifiSwitchState != null) {
                // The checked value still comes from the data, but clickability and opacity follow
                // the default switch, for example 0.5 when it was bound off. The early return
                // keeps the state from being saved twice.
                if (holder.itemView.tag == WifiBand.SIX_GHZ.name) {
                    val switchState = wifiSwitchState
                    holder.toggleButton.isClickable = switchState ?: false
                    holder.toggleButton.isChecked = isChecked
                    holder.switchGroup.alpha = when (switchState) {
                        true -> 1F
                        else -> 0.5F
                    }
                    saveSwitchState(holder, isChecked, null)
                    return
                }
            }
            if (holder.itemView.tag != WifiBand.DEFAULT.name) {
                holder.toggleButton.isChecked = isChecked
            }
        }
        saveSwitchState(holder, isChecked, null)
    }

    private fun setSixGhzViewsEnabled(holder: BandViewHolder, enabled: Boolean) {
        // Only rows currently attached as children of the RecyclerView are reached. A 6 GHz row
        // that is not attached picks up its look at its next bind, from wifiSwitchState.
        val parent = holder.itemView.parent
        if (parent != null) {
            val group = parent as ViewGroup
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val sixGhzView = group.getChildAt(index)
                if (sixGhzView.tag == WifiBand.SIX_GHZ.name) {
                    val toggleButton = sixGhzView.findViewById<MFSwitchCompact>(R.id.toggleButton)
                    toggleButton.setClickable(enabled)
                    // The dimming applies to the switch row's container, matching the switchGroup
                    // alpha set in setSwitchChecked.
                    sixGhzView.findViewById<RelativeLayout>(R.id.list_item_with_switch).apply {
                        alpha = when (enabled) {
                            true -> 1F
                            else -> 0.5F
                        }
                    }
                }
            }
        }
    }

    /**
     * A null actionMap gives a null action. Otherwise the five ActionMap fields are copied into
     * the constructor, and its extra parameters are attached afterwards.
     */
    private fun createOpenPageAction(actionMap: ActionMap?): OpenPageAction? {
        return actionMap?.let {
            val action = OpenPageAction(
                    it.actionType,
                    it.pageType,
                    it.title,
                    it.appContext,
                    it.presentationStyle)
            action.extraParams = it.extraParameters
            action
        }
    }

    /**
     * Holds the view lookups for one row. In each radio line, item1 shows the band and item2 the
     * security type, and both lines use the same child ids.
     */
    class BandViewHolder(root_view: View) : RecyclerView.ViewHolder(root_view) {
        val headerView: MFHeaderView = root_view.findViewById(R.id.headerViewContainer)
        val titleView: MFTextView = headerView.findViewById(R.id.title)
        val messageView: MFTextView = headerView.findViewById(R.id.message)
        val divider: View = headerView.findViewById(R.id.line_divider)
        val subSubMessageView: View = headerView.findViewById(R.id.sub_sub_message)
        val switchGroup: View = root_view.findViewById(R.id.list_item_with_switch)
        val itemTitleView: MFTextView = root_view.findViewById(R.id.itemTitle)
        val toggleButton: MFSwitchCompact = root_view.findViewById(R.id.toggleButton)
        val itemMessageView: MFTextView = root_view.findViewById(R.id.itemMessage)
        val wifiRadio1: LinearLayout = root_view.findViewById(R.id.wifi_radio_1)
        val wifiRadio2: LinearLayout = root_view.findViewById(R.id.wifi_radio_2)
        val radio1Item2: MFTextView = wifiRadio1.findViewById(R.id.item2)
        val radio1Item1: MFTextView = wifiRadio1.findViewById(R.id.item1)
        val radio2Item2: MFTextView = wifiRadio2.findViewById(R.id.item2)
        val radio2Item1: MFTextView = wifiRadio2.findViewById(R.id.item1)
    }
}
