/*
 * Shows a flat list of settings rows in which each "toggle" row is followed by the "radio" rows
 * that belong to it, and reports option changes through the constructor callbacks. Switching a
 * toggle either removes its following radio rows into that toggle's preferences list or puts them
 * back, so the list changes shape at run time. Radio rows find their group by scanning up to the
 * nearest toggle above them and share one RadioGroupController per group in radioGroups. Both row
 * kinds send analytics through sendAnalytics.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModuleListModel
import java.util.HashMap
import java.util.NoSuchElementException

class PrepayToggleSettingsAdapter(
    val moduleLinks: MutableList<PrepayToggleSettingsModuleListModel>,
    val onLayoutChange: ()->Unit,
    val onUpdateOption: (Int,Map<String,String>,Boolean)->Unit,
    val requiresNotifications: (Int,Boolean)->Unit,
    private val analyticsUtil: AnalyticsReporter,
    private val pageType: String
    ) : MFRecyclerAdapter() {

    /**
     * Reports an empty map with the flag true for every toggle once, before any row is bound.
     */
    init {
        moduleLinks.forEach{
            if (it.type == "toggle"){
                onUpdateOption(it.titleDescriptionHash, EMPTY_MAP,true)
            }
        }
    }

    /**
     * Keyed by the owning toggle's titleDescriptionHash; a controller is created on the first bind
     * of an enabled radio row in that group.
     */
    val radioGroups = mutableMapOf<Int, RadioGroupController>()
    /**
     * True only while RadioViewHolder.bind sets a box's checked state, so the radio callback does
     * not clear selected flags during that step.
     */
    private var binding = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1 -> ToggleViewHolder(inflate(R.layout.prepay_toggle_row_item,parent))
            2 -> RadioViewHolder(inflate(R.layout.prepay_radio_button_item,parent))
            else -> throw IllegalArgumentException("$viewType : No such viewtype")
        }
    }

    /**
     * Only "toggle" and "radio" are allowed; any other type throws when the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when(moduleLinks[position].type){
            "toggle" -> 1
            "radio" -> 2
            else -> throw UnsupportedOperationException("${moduleLinks[position].type} : Unsupported type")
        }
    }

    override fun getItemCount(): Int = moduleLinks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when(holder){
            is ToggleViewHolder -> holder.bind(position)
            is RadioViewHolder -> holder.bind(position)
        }
    }

    inner class ToggleViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){

        init {
            itemView.findViewById<MFTextView>(R.id.subText)?.visibility = View.GONE
        }

        fun bind(position:Int){
            val nyv = moduleLinks[position]

            val groupId = nyv.titleDescriptionHash

            itemView.findViewById<MFTextView>(R.id.title).setTextWithVisibility(nyv.title)
            itemView.findViewById<MFTextView>(R.id.description).setTextWithVisibility(nyv.description)
            val mSwitch = itemView.findViewById<MFSwitchCompact>(R.id.toggle)
            // The old listener is removed first so that setting isChecked on a recycled view does
            // not run the listener left by an earlier bind.
            mSwitch.setOnCheckedChangeListener(null)
            mSwitch.isChecked = nyv.isSelectedValueTrue

            val spokenToggle = if(nyv.isSelectedValueTrue) " ON" else " OFF"


            itemView.findViewById<MFSwitchCompact>(R.id.toggle).contentDescription = nyv.title + " " + nyv.description + " " + spokenToggle

            // The position is read at click time because toggles above this row may have added or
            // removed rows since bind.
            itemView.findViewById<MFSwitchCompact>(R.id.toggle).setOnCheckedChangeListener { _, isChecked ->
                val togglePosition = adapterPosition
                val start = togglePosition+1
                // A null preferences list means the radio rows are showing, so this branch
                // collapses them; otherwise they are stored and get reinserted.
                if(nyv.preferences==null){
                    nyv.preferences = mutableListOf()

                    var count = 0
                    var isAnySelected = false
                    // removeAt always uses the same index because the list shifts up; for a toggle
                    // at 2 with radios at 3, 4 and 5, index 3 is removed three times and count
                    // ends at 3.
                    while(moduleLinks.size>start && moduleLinks[start].type == "radio"){
                        val link = moduleLinks.removeAt(start)
                        link.selected = false
                        // Each removed radio whose saved value is true is reported for this
                        // toggle's group; if none was, an empty map is reported instead.
                        if(link.isSelectedValueTrue) {
                            isAnySelected = true
                            onUpdateOption(groupId,link.extraParams,false)
                        }
                        nyv.preferences?.add(link)
                        count++
                    }

                    if(!isAnySelected){
                        onUpdateOption(groupId,EMPTY_MAP,false)
                    }

                    // With no radio rows the stash is reset to null so the next switch collapses
                    // again, and the toggle's own params are reported only when the new state
                    // differs from the saved value.
                    if(count == 0){
                        moduleLinks[togglePosition].preferences = null
                        if(isChecked!=nyv.isSelectedValueTrue){
                            onUpdateOption(groupId,nyv.extraParams,false)
                        } else {
                            onUpdateOption(groupId,EMPTY_MAP,false)
                        }

                    } else {
                        notifyItemRangeRemoved(start,count)
                    }
                }
                else{
                    // Stored radios go back right after the toggle; those flagged for the push
                    // popup are marked selected so their bind selects them.
                    var i = start

                    nyv.preferences?.forEach {
                        if(it.showPushPopupIfNeeded == "true"){
                            it.selected = true
                        }
                        moduleLinks.add(i,it)
                        i++
                    }
                    // i - togglePosition - 1 equals the number of rows added; for a toggle at 2
                    // with three stored radios, i ends at 6, giving 3.
                    notifyItemRangeInserted(start,i-togglePosition-1)
                    moduleLinks[togglePosition].preferences = null
                }

                onLayoutChange()

                sendAnalytics(nyv,true,isChecked)
            }
        }
    }



    /**
     * Binds a radio row; a row whose isEnabled is "false" is greyed out and gets no group or
     * listener.
     */
    inner class RadioViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        init {
            itemView.findViewById<MFTextView>(R.id.subMessage)?.visibility = View.GONE
        }

        fun bind(position:Int){
            val nyv = moduleLinks[position]
            itemView.findViewById<MFTextView>(R.id.title).setTextWithVisibility(nyv.title)
            itemView.findViewById<MFTextView>(R.id.description).setTextWithVisibility(nyv.description)
            val box = itemView.findViewById<CircleRadioBox>(R.id.circleRadioBox)

            //if disable explicitly set
            if(nyv.isEnabled == "false"){
                box.isEnabled = false
                itemView.findViewById<MFTextView>(R.id.title).setTextColor(ContextColors.getColor(itemView.context, R.color.light_grey))
            } else {
                // The group is the nearest toggle at or above this row; if none exists this
                // throws.
                val groupId = findToggleIdAtOrBefore(position)

                if(radioGroups[groupId] == null){
                    radioGroups[groupId] = RadioGroupController(false)
                }

                // Choosing the radio that already holds the saved value reports an empty map, so
                // only real changes carry parameters.
                val params = if(nyv.isSelectedValueTrue) EMPTY_MAP else nyv.extraParams

                // Outside binding, a pick clears the selected flag on every row in the same group,
                // then reports the params, sends analytics and asks whether notifications are
                // needed.
                radioGroups[groupId]!!.bind(nyv.extraParamsHash, box, itemView ){ _ ->
                    if(!binding) moduleLinks.forEachIndexed { i, link -> if(link.selected && findToggleIdAtOrBefore(i) == groupId) link.selected = false }

                    onUpdateOption(groupId,params,false
                    )
                    sendAnalytics(nyv,false,false)
                    requiresNotifications(groupId,nyv.showPushPopupIfNeeded=="true")
                }

                binding = true
                // position - 1 is never below 0 here, since the group lookup above has already
                // found a toggle before this row.
                box.isChecked = nyv.isSelectedValueTrue&&(!moduleLinks[position-1].selected)

                // Rows marked selected on expand are chosen through the group's controller by
                // their extraParamsHash.
                if(nyv.selected) radioGroups[findToggleIdAtOrBefore(position)]?.selectAt(nyv.extraParamsHash)
                binding = false
            }

        }
    }

    /**
     * Returns the first radio row whose extraParamsHash matches, or null; it scans the whole list
     * each call.
     */
    private fun findRadioModel(radioId:Int) : PrepayToggleSettingsModuleListModel? {
        moduleLinks.forEach {
            if(it.type=="radio")
                if(it.extraParamsHash==radioId)
                    return it
        }
        return null
    }

    private fun inflate(@LayoutRes layout: Int, parent: ViewGroup): View{
        return LayoutInflater.from(parent.context).inflate(layout,parent,false)
    }

    /**
     * For rows [toggle A, radio, radio, toggle B, radio], position 2 gives A's hash and position 4
     * gives B's.
     */
    private fun findToggleIdAtOrBefore(position:Int):Int{
        for(index in position downTo 0){
            if(moduleLinks[index].type == "toggle")
                return moduleLinks[index].titleDescriptionHash
        }

        throw NoSuchElementException("Couldn't find item ID at position $position")
    }

    /**
     * For each radio group, once a radio button that shows the push
     * popup is found checked, selects the following radio buttons
     * whose selected value is true.
     */
    fun updateRadioGroups(){

        // The popup flag starts false for each group, so a checked popup radio in one group has no
        // effect on the others.
        radioGroups.values.forEach {

            var isPopupDismissed = false

            it.getAll().forEach { vh ->

                val model = findRadioModel(it.indexOf(vh))
                model?.let { model->

                    //mark once a push popup radio button is checked
                    if(model.showPushPopupIfNeeded == "true"&&(vh.radio.isChecked)) isPopupDismissed = true

                    //after that, select radio buttons whose selected value is true
                    if(isPopupDismissed&&model.isSelectedValueTrue) {
                        it.selectAt(model.extraParamsHash)
                    }
                }
            }
        }
    }

    /**
     * Toggle events get ":ON" or ":OFF" added to the link name; radio events get no suffix.
     */
    private fun sendAnalytics(nyv:PrepayToggleSettingsModuleListModel, isTogle:Boolean, toggleSelected:Boolean){
        val mContext = HashMap<String, Any>()

        val prefix = if(isTogle){
            if(toggleSelected) ":ON" else ":OFF"
        } else ""

        var linkName = ""
        // The primary button's title is used as the link name when that button exists; otherwise
        // the row title is used.
        if(nyv.buttonMap["PrimaryButton"]!=null){
            val action: Action? = nyv.buttonMap["PrimaryButton"]
            linkName = action?.title.toString()
        } else{
            linkName = nyv.title
        }

        // For a toggle titled "Alerts" switched on with no primary button, linkName becomes
        // "Alerts:ON" and pageLinkName becomes pageType followed by "|Alerts".
        mContext["vzdl.page.linkName"] = linkName+prefix
        mContext["vzdl.page.pageLinkName"] = pageType+"|"+linkName

        analyticsUtil.trackAction(linkName,mContext)
    }

    companion object{
        val EMPTY_MAP = mapOf<String,String>()
    }
}
