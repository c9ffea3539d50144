/*
 * Lists loyalty plans as rows with a title, a description and a divider. Only view type 0 is
 * handled. listViewType gives each position's type and size gives the row count. Creation goes
 * through createDetailsViewHolder. Binding goes through bindItem to bindDetailsRow, which reads
 * loyaltyPlans at the adapter position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.LoyaltyProgramPageModelPRS

class PrepaidLoyaltyAdapter(context: Context?, private val listViewType: List<Int>, private val loyaltyPage: LoyaltyProgramPageModelPRS?, prsPresenter: BasePresenter?, private val size: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context?

    private val detailsViewType: Int = 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindItem(viewHolder as ItemViewHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createDetailsViewHolder(group, i)
    }

    override fun getItemViewType(position: Int): Int {
        // Throws IndexOutOfBoundsException if listViewType is shorter than size.
        return listViewType[position]
    }

    open inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun createDetailsViewHolder(group: ViewGroup, i: Int): ItemViewHolder {
        var viewHolder: ItemViewHolder? = null
        val inflater: LayoutInflater
        if (i == detailsViewType) {
            inflater = LayoutInflater.from(group.context)
            val view = inflater.inflate(R.layout.prs_explore_plan_details_item, group, false)
            viewHolder = DetailsViewHolder(view)
        }

        /**
         * Any view type other than 0 leaves viewHolder null, and !! throws NullPointerException.
         */
        return viewHolder!!
    }

    inner class DetailsViewHolder(itemView: View) : ItemViewHolder(itemView) {
        val titleText: MFTextView
        val descriptionText: MFTextView
        val divider: View

        init {
            // The non-null casts throw if the layout lacks these ids.
            this.titleText = itemView.findViewById(R.id.tv_title) as MFTextView
            this.descriptionText = itemView.findViewById(R.id.tv_mesage) as MFTextView
            this.divider = itemView.findViewById(R.id.divider)
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    fun bindItem(viewHolder: ItemViewHolder, position: Int) {
        val type = viewHolder.itemViewType
        if (type == detailsViewType) {
            bindDetailsRow(position, viewHolder as DetailsViewHolder)
        }
    }

    private fun bindDetailsRow(position: Int, viewHolder: DetailsViewHolder) {
        // A null page, plan list or plan gives null text. get throws when loyaltyPlans is shorter
        // than position + 1.
        viewHolder.titleText.text = loyaltyPage?.loyaltyPlans?.get(position)?.title
        viewHolder.descriptionText.text = loyaltyPage?.loyaltyPlans?.get(position)?.description
        viewHolder.divider.visibility = View.VISIBLE

    }

    /**
     * Kotlin lets this later init block assign the val, because initializers run in declaration
     * order during construction.
     */
    init {
        this.mContext = context
    }
}
