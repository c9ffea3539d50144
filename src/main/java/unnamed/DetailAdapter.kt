/*
 * Displays one row per bill item, putting its title, value and subtitle into three text views and
 * adding each of its eligibility strings as an extra message-only row inside that row's container.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder and
 * bindHolder. bindHolder takes the views from the DetailHolder built at creation and fills them,
 * clearing the container first. setTextOrHide is the single rule for showing text: a null value
 * hides the view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel

/**
 * offerList is read by position and its size is the row count, while context is used for every
 * inflation, including the nested detail rows.
 */
class DetailAdapter(private val context: Context, private val offerList: List<MyPlanMonthlyBillItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createHolder(viewGroup, i)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast relies on every holder coming from createHolder, which ignores the view type,
        // so all rows share one layout.
        bindHolder(viewHolder as DetailHolder, i)
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    fun createHolder(viewGroup: ViewGroup, i: Int): DetailHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // passed so the layout params of the root resolve against it.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.friends_family_detail_list_item, viewGroup, false)
        return DetailHolder(view)
    }

    fun bindHolder(detaillHolder: DetailHolder, position: Int) {
        val item = if (offerList != null) offerList[position] else null

        setTextOrHide(detaillHolder.titleView, item?.title)
        // The item's value, not a message field, fills the message view.
        setTextOrHide(detaillHolder.messageView, item?.value)
        setTextOrHide(detaillHolder.subtitleView, item?.subtitle ?: null)
        // The divider follows only whether the subtitle is null, so an empty subtitle string still
        // shows the divider.
        if(item?.subtitle!=null){
            detaillHolder.divider.setVisibility(View.VISIBLE)}
        else{
            detaillHolder.divider.setVisibility(View.GONE)}
        // Holders are recycled, so old lines must be removed: an item with 3 eligibility lines
        // followed by one with 1 would otherwise show 4.
        detaillHolder.detailContainer!!.removeAllViews()
        // A null eligibility list adds nothing and leaves the container empty.
        item?.eligibility?.forEach { de ->
            addDetailLine(de, detaillHolder.detailContainer)
        }

    }

    // Adds a message-only row for one detail line, reusing the list item layout
    private fun addDetailLine(de: String, container: LinearLayout?) {
        // Each detail line inflates the full item layout and then hides everything except the
        // message view.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.friends_family_detail_list_item, container, false)
        val titleView = view.findViewById(R.id.tvTitle) as MFTextView?
        val messageView = view.findViewById(R.id.tvMessage) as MFTextView?
        val subtitle = view.findViewById(R.id.subtitle) as MFTextView?
        var divider = view.findViewById(R.id.line_divider) as View
        divider.visibility=View.GONE
        titleView?.setVisibility(View.GONE)
        subtitle?.setVisibility(View.GONE)
        // Hiding the nested container keeps a detail line from showing an empty container of its
        // own.
        view.findViewById<LinearLayout>(R.id.linearContainer)?.visibility = View.GONE
        setTextOrHide(messageView, de)
        container?.addView(view)
    }

    /**
     * Only null hides the view, so an empty string leaves it visible and blank, and a null view is
     * skipped.
     */
    fun setTextOrHide(view: MFTextView?, txt: String?) {
        if (view != null) {
            if (txt != null) {
                view.setText(txt)
                view.setVisibility(View.VISIBLE)
            } else
                view.setVisibility(View.GONE)
        }
    }

    /**
     * The views are looked up once per inflated row, and bindHolder reuses them on every later
     * bind.
     */
    class DetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: MFTextView?
        val messageView: MFTextView?
        val divider : View
        val subtitleView: MFTextView?
        val detailContainer: LinearLayout?

        init {
            titleView = itemView.findViewById(R.id.tvTitle)
            messageView = itemView.findViewById(R.id.tvMessage)
            divider =itemView.findViewById(R.id.line_divider)
            // view and itemView are the same object here, because view is passed to the base
            // class.
            this.subtitleView = view.findViewById(R.id.subtitle) as MFTextView?
            detailContainer = view.findViewById(R.id.linearContainer) as LinearLayout?
        }
    }

}
