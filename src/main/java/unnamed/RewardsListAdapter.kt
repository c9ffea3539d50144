/*
 * Turns a list of reward pairs into list rows, where each inner list fills one row with a left and
 * right reward's title and message. Each row is inflated once and reused, with a ViewHolder kept
 * in the view's tag, so getView only sets the text again on recycled views.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.vzccard.models.dashboard.DashBoardRewardsItemModel

class RewardsListAdapter(context: Context?, dashBoardRewardsList: List<List<DashBoardRewardsItemModel>>?) : BaseAdapter() {

    private var rewardRows: List<List<DashBoardRewardsItemModel>>? = dashBoardRewardsList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The list is force-unwrapped, so a null list from the constructor throws when the count is
     * asked for.
     */
    override fun getCount(): Int = rewardRows!!.size
    override fun getItem(position: Int): Any = rewardRows!![position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var rowView = convertView

        // A recycled view already holds its ViewHolder, so the findViewById lookups run only for
        // newly inflated rows.
        if(rowView != null){
            holder = rowView.tag as ViewHolder
        }else{
            rowView = inflater.inflate(R.layout.dashboard_reward_rowitem,parent,false)!!
            holder = ViewHolder(rowView)
            rowView.tag = holder
        }
        // Each row shows two rewards side by side
        val rowItems = getItem(position) as MutableList<DashBoardRewardsItemModel>
        // Only the first two entries are shown; an empty inner list leaves the text the reused
        // view last held.
        if (rowItems.size > 0) {
            holder.leftTitle.text = rowItems[0].title
            holder.leftSubtitle.text = rowItems[0].message
            holder.rightTitle.text = rowItems[1].title
            holder.rightSubtitle.text = rowItems[1].message
        }
        return rowView
    }

    class ViewHolder(view: View){
        val leftTitle :MFTextView = view.findViewById<View>(R.id.leftTitle) as MFTextView
        val leftSubtitle :MFTextView = view.findViewById<View>(R.id.leftSubtitle) as MFTextView
        val rightTitle :MFTextView = view.findViewById<View>(R.id.rightTitle) as MFTextView
        val rightSubtitle :MFTextView = view.findViewById<View>(R.id.rightSubTitle) as MFTextView
    }

    companion object {
        private const val aboutLabel = "about"
        private const val SPACE = " "
    }
}
