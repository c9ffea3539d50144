/*
 * Supplies list rows for a list of FAQ items, each row showing a title, a message, a link whose
 * text depends on the item's action type, and a button. Any piece whose data is null is hidden. A
 * row is inflated once, and its child views are cached in a holder stored in the row's tag so that
 * recycled rows skip the lookups. Every link and button click hands an action from the item to the
 * presenter given at construction. The list and the inflater are set in init, and the count and
 * item accessors force-unwrap the list, so a null list throws on the first call.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.vzccard.models.dashboard.FAQListItemModel

class DashboardFaqListAdapter(
    context: Context?,
    dashBoardFAQList: List<FAQListItemModel>?,
    private val mBasePresenter: BasePresenter
) : BaseAdapter()
{
    /**
     * Left nullable, but getCount and getItem unwrap it with !!, so passing a null list to the
     * constructor fails as soon as the list view asks for the count.
     */
    private var faqList: List<FAQListItemModel>? = null
    private val inflater: LayoutInflater
    /**
     * Assigned only when the constructor receives a non-null context; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getCount(): Int = faqList!!.size

    override fun getItem(position: Int): Any? = faqList!![position]

    /**
     * Row ids are just positions, so they are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View
    {
        // Evaluates to opaque black as an ARGB int, passed to every link as its colour.
        val parseColor = Color.parseColor("#000000");
        val holder: FaqViewHolder
        var returnView: View? = null
        if (view != null)
        {
            // A recycled row always carries the holder set below, because every row this adapter
            // creates is tagged at inflation.
            holder = view.tag as FaqViewHolder
            returnView = view
        }
        else
        {
            // attachToRoot is false because the list view attaches the row itself; parent supplies
            // only the layout params.
            returnView = inflater.inflate(AppResources10.layout.dashboard_faq_list_item, parent, false)
            holder = FaqViewHolder(returnView!!)
            returnView.tag = holder
        }
        val model = getItem(position) as FAQListItemModel

        // Visibility is reset to VISIBLE on every bind, because a recycled row may still be hidden
        // from the item it showed before.
        holder.titleView.visibility = View.VISIBLE
        if (model.title != null)
            holder.titleView.text = model.title
        else holder.titleView.visibility = View.GONE

        holder.subtitleView.visibility = View.VISIBLE
        if (model.message != null)
            holder.subtitleView.text = model.message
        else holder.subtitleView.visibility = View.GONE

        // The link text is built differently depending on the action type
        holder.linkView.visibility = View.VISIBLE
        // OpenPageLinkAction and OpenDialerAction supply a prefix and postfix around the title;
        // OpenPageAction and OpenURLAction pass empty strings, so only the title is shown.
        if (model.faqlistAction != null)
        {
            // Copied to a local val so that the is-checks below can smart-cast it, which a
            // property of another class does not allow.
            val action = model.faqlistAction
            when (action)
            {
                is OpenPageLinkAction -> LinkTextHelper.appendPlainLinkTriple(
                    action.getTitlePrefix(),
                    action.getTitle(),
                    action.getTitlePostfix(),
                    parseColor,
                    holder.linkView,
                    object : LinkTextHelper.ClickListener
                    {
                        override fun onClick()
                        {
                            // Reads model.faqlistAction when the click happens, from the model
                            // captured for this bind, so the action that runs belongs to the item
                            // the row currently shows.
                            mBasePresenter.executeAction(model.faqlistAction)
                        }
                    })
                is OpenPageAction -> LinkTextHelper.appendPlainLinkTriple(
                    "",
                    action.getTitle(),
                    "",
                    parseColor,
                    holder.linkView,
                    object : LinkTextHelper.ClickListener
                    {
                        override fun onClick()
                        {
                            mBasePresenter.executeAction(model.faqlistAction)
                        }
                    })
                is OpenURLAction -> LinkTextHelper.appendPlainLinkTriple(
                    "",
                    action.getTitle(),
                    "",
                    parseColor,
                    holder.linkView,
                    object : LinkTextHelper.ClickListener
                    {
                        override fun onClick()
                        {
                            mBasePresenter.executeAction(model.faqlistAction)
                        }
                    })
                is OpenDialerAction -> LinkTextHelper.appendPlainLinkTriple(
                    action.getTitlePrefix(),
                    action.getTitle(),
                    action.getTitlePostfix(),
                    parseColor,
                    holder.linkView,
                    object : LinkTextHelper.ClickListener
                    {
                        override fun onClick()
                        {
                            mBasePresenter.executeAction(model.faqlistAction)
                        }
                    })
            }
        } else holder.linkView.visibility = View.GONE

        // Reset here for the same recycling reason as the title.
        holder.viewAllButton.visibility = View.VISIBLE
        if (model.faqButtonAction != null)
        {
            // The !! is needed because a property of another class is not smart-cast by the null
            // check above.
            holder.viewAllButton.text = model.faqButtonAction!!.getTitle()
            // Each bind installs a new listener that replaces the old one, so a reused row's
            // button acts on the current item.
            holder.viewAllButton.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    mBasePresenter.executeAction(model.faqButtonAction)
                }
            })
        }
        else holder.viewAllButton.visibility = View.GONE
        return returnView
    }

    /**
     * Looks up the four child views once per inflated row, so recycled rows reuse them through the
     * tag.
     */
    class FaqViewHolder(view: View)
    {
        val titleView: MFTextView = view.findViewById<MFTextView>(AppResources10.id.faq_title)
        val subtitleView: MFTextView = view.findViewById<MFTextView>(AppResources10.id.faq_subtitle)
        val linkView: MFTextView = view.findViewById<MFTextView>(AppResources10.id.faq_link)
        val viewAllButton: RoundRectButton = view.findViewById<RoundRectButton>(AppResources10.id.faq_btn_viewall)
    }

    /**
     * Runs after the property initializers, and it is the only place the list, the context and the
     * inflater are assigned.
     */
    init
    {
        this.faqList = dashBoardFAQList
        if (context != null)
        {
            this.context = context
        }
        // The nullable constructor context is passed here even when the lateinit field was left
        // unset.
        this.inflater = LayoutInflater.from(context)
    }

    companion object
    {

        private val TAG = "DashboardFAQListAdapter"
    }
}
