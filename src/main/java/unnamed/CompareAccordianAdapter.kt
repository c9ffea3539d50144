/*
 * Renders a RecyclerView list that compares two plans section by section. Header rows show a
 * section code. Detail rows show a title, an optional expandable description and one status cell
 * for each plan. Each row's view type comes from its section's type, and both types inflate the
 * same layout, with each holder showing only its own container. Detail rows look up each column's
 * plan id in the section's supported plans, then hand the match to bindCheckMark, or set a plain
 * icon through setPlanStatus. The expand state lives on the section models, so it survives view
 * recycling, and updatePlanIds can swap both plan ids and rebind every row.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.template.AccordianCheckMarkModel
import com.cybemex.mobilefirst.setup.models.template.AccordianSectionListModel
import com.cybemex.mobilefirst.setup.models.template.AccordianSupportedPlanModel
import com.cybemex.mobilefirst.setup.models.template.CompareAccordianTemplateModel

class CompareAccordianAdapter(
    val sectionList: List<AccordianSectionListModel>?,
    cmodel: CompareAccordianTemplateModel?,
    context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context : Context = context

    private var expanded: Boolean = true

    private var firstPlanId: String? = null
    private var secondPlanId: String? = null

    /**
     * Only the two plan ids are taken from the template model. A null model, plan or id leaves
     * that id null, so that column shows the minus icon in every row.
     */
    init {
        firstPlanId = cmodel?.firstPlan?.planId
        secondPlanId = cmodel?.secondPlan?.planId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate the same layout, and the holder type decides which container is
        // shown. Any view type other than sectionType gets an ExpandedSectionHolder, but
        // onBindViewHolder binds only sectionType and itemType.
        if (viewType == CompareAccordianConverter.sectionType) {
            val view = LayoutInflater.from(context).inflate(
                AppResources10.Layout2.compare_accordian_view_template_inflate,
                parent,
                false
            ) as View
            return SectionHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(
                AppResources10.Layout2.compare_accordian_view_template_inflate,
                parent,
                false
            ) as View
            return ExpandedSectionHolder(view)
        }
    }
    /**
     * This is zero when sectionList is null, so the positional get calls in this adapter run only
     * when the list exists.
     */
    override fun getItemCount(): Int = sectionList?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            CompareAccordianConverter.sectionType -> {
                if (holder is SectionHolder) {
                    sectionList?.get(position)?.let {
                        holder.bind(it)
                    }
                }
            }

            CompareAccordianConverter.itemType -> {
                if (holder is ExpandedSectionHolder) {
                    sectionList?.get(position)?.let {
                        bindExpandedSection(holder, it,position)
                    }
                }
            }
        }
    }
    /**
     * Each item's type must be non-null, because the value picks the holder in onCreateViewHolder
     * and the bind branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        sectionList?.get(position)?.type!!

    fun bindExpandedSection(
        holder: ExpandedSectionHolder,
        section: AccordianSectionListModel,
        position: Int
    ) {
        // Holders are recycled, so each path below sets the visibility, icon and click listener
        // again, clearing what the previous section left behind.
        holder.headerContainer?.visibility = View.GONE
        holder.sectionContainer?.visibility = View.VISIBLE
        holder.sectionTitleView?.text = section.title

        // The description decides whether the row can expand. With a description, a title click
        // toggles it. Without one, the run branch removes the icon and the click listener.
        section.description?.let { description ->
            if (!section.collapsed) {
                holder.sectionMessageView?.visibility = View.GONE
                holder.secDescriptionContainer?.visibility = View.GONE
                section.title?.let { title ->
                    setTextWithIcon(
                        holder.sectionTitleView,
                        title,
                        AppResources10.DrawableIds.chevron_down
                    )
                }
            } else {
                holder.sectionMessageView?.visibility = View.VISIBLE
                holder.secDescriptionContainer?.visibility = View.VISIBLE
                section.title?.let { title ->
                    setTextWithIcon(
                        holder.sectionTitleView,
                        title,
                        AppResources10.DrawableIds.chevron_up
                    )
                }
            }
            holder.sectionMessageView?.text = description
            // The click flips the flag on the model at the position captured during this bind, so
            // false becomes true. It then rebinds just that row, which reruns this method and
            // redraws the chevron.
            holder.sectionTitleView?.setOnClickListener {
                sectionList?.get(position)?.collapsed =
                    sectionList?.get(position)?.collapsed != true
                notifyItemChanged(position)
            }
        } ?: run {
            // The chevron is an ImageSpan inside the title text, and the plain title set above has
            // already replaced it. This call clears any compound drawable as well.
            holder.sectionTitleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.sectionMessageView?.visibility = View.GONE
            holder.secDescriptionContainer?.visibility = View.GONE
            holder.sectionTitleView?.setOnClickListener(null)
        }

        // The first plan id fills the current column (currentView and sectionDescriptionView). A
        // null id, a null supportedPlans list or no match all give null, and the column shows the
        // minus icon.
        val planA = section.supportedPlans?.let { supportedPlans ->
            firstPlanId?.let {
                findPlanById(it, supportedPlans)
            }
        }

        // A match that has check-mark data lets bindCheckMark choose the icon and texts. A match
        // without that data gets a plain check icon, and no match gets the minus icon.
        if (planA != null) {
            val checkMark = planA.checkMark
            if (checkMark != null) {
                bindCheckMark(checkMark, holder.currentView, holder.sectionDescriptionView)
            } else {
                setPlanStatus(holder.currentView, AppResources10.DrawableIds.circle_checkmark, holder.sectionDescriptionView)
            }
        } else {
            setPlanStatus(holder.currentView, AppResources10.DrawableIds.minus_vector, holder.sectionDescriptionView)
        }


// Reuse the same method for planB
        val planB = section.supportedPlans?.let { supportedPlans ->
            secondPlanId?.let {
                // Runs the same lookup for the second plan id, which fills the selected column
                // (selectedView and sectionDescription2View).
                findPlanById(it, supportedPlans)
            }
        }

// Reuse for Plan B
        if (planB != null) {
            val checkMark = planB.checkMark
            if (checkMark != null) {
                bindCheckMark(checkMark, holder.selectedView, holder.sectionDescription2View)
            } else {
                setPlanStatus(holder.selectedView, AppResources10.DrawableIds.circle_checkmark, holder.sectionDescription2View)
            }
        } else {
            setPlanStatus(holder.selectedView, AppResources10.DrawableIds.minus_vector, holder.sectionDescription2View)
        }

    }

    /**
     * Shows only an icon and clears both texts. The description is made INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    private fun setPlanStatus(textView: MFTextView?,drawable: Int, descriptionView : MFTextView?){
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable, 0, 0, 0
        )
        textView?.text = ""
        descriptionView?.text = ""
        descriptionView?.visibility = View.INVISIBLE
    }
    /**
     * Callers pass the plan's status view as descriptionView and its description view as
     * planStatus. As a result, the icon and message land on the status view, and checkMarkLabel
     * lands on the description view.
     */
    private fun bindCheckMark(
        provider: AccordianCheckMarkModel?,
        descriptionView: MFTextView?,
        planStatus: MFTextView?
    ) {
        // The minus icon needs all three conditions: an empty message, an empty label and
        // checkMarked exactly false. For example, message null, label "" and checkMarked false
        // gives minus. The same values with a null provider or a null checkMarked give the check
        // icon, because the == false test fails.
        if (TextUtils.isEmpty(provider?.message) && TextUtils.isEmpty(provider?.checkMarkLabel) && provider?.checkMarked == false) {
            descriptionView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppResources10.DrawableIds.minus_vector,
                0, 0, 0
            )
        } else {
            descriptionView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppResources10.DrawableIds.circle_checkmark,
                0, 0, 0
            )
        }
        // The text is always overwritten, to empty when there is no message, so a recycled view
        // keeps no stale message.
        provider?.message?.let { it ->
            descriptionView?.text = it
        } ?: run {
            descriptionView?.text = ""
        }

        // An empty but non-null label still makes the view VISIBLE. With no label, the view is
        // INVISIBLE and keeps its space.
        provider?.checkMarkLabel?.let { it ->
            planStatus?.text = it
            planStatus?.visibility = View.VISIBLE
        } ?: run {
            planStatus?.text = ""
            planStatus?.visibility = View.INVISIBLE
        }
    }


    /**
     * Returns the first entry whose planId equals the given id, so the earliest entry wins on
     * duplicates. Returns null if no entry matches.
     */
    fun findPlanById(planId: String, supportedList: List<AccordianSupportedPlanModel>): AccordianSupportedPlanModel? {
        return supportedList.find { it.planId == planId }
    }
    /**
     * Header rows hide the section container and show the header only when there is a section
     * code.
     */
    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        var headerContainer: LinearLayout? =
            view.findViewById(AppResources10.Id.headerContainer) as LinearLayout?
        var titleView: MFTextView? = view.findViewById(AppResources10.Id.tv_title)
        var sectionContainer: LinearLayout? =
            view.findViewById(AppResources10.Id.sectionContainer) as LinearLayout?

        var sectionTitleView: MFTextView? = view.findViewById(AppResources10.Id.sectionTitle)
        var sectionMessageView: MFTextView? = view.findViewById(AppResources10.Id.sectionMessage)
        var currentView: MFTextView? = view.findViewById(AppResources10.Id.tvcurrent)
        var selectedView: MFTextView? = view.findViewById(AppResources10.Id.tvselected)
        var sectionDescriptionView: MFTextView? =
            view.findViewById(AppResources10.Id.sectionDescription)

        fun bind(section: AccordianSectionListModel) {
            sectionContainer?.visibility = View.GONE
            // A null or empty sectionCode hides the whole header, so "" gives GONE.
            section.sectionCode?.takeIf { it.isNotEmpty() }?.let {
                headerContainer?.visibility = View.VISIBLE
                titleView?.text = it
            } ?: run {
                headerContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * Detail rows look up the same views as SectionHolder, plus the second plan's description view
     * and the description container. bindExpandedSection fills all of them.
     */
    class ExpandedSectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        var headerContainer: LinearLayout? =
            view.findViewById(AppResources10.Id.headerContainer) as LinearLayout?
        var titleView: MFTextView? = view.findViewById(AppResources10.Id.tv_title)
        var sectionContainer: LinearLayout? =
            view.findViewById(AppResources10.Id.sectionContainer) as LinearLayout?

        var sectionTitleView: MFTextView? = view.findViewById(AppResources10.Id.sectionTitle)
        var sectionMessageView: MFTextView? = view.findViewById(AppResources10.Id.sectionMessage)

        var currentView: MFTextView? = view.findViewById(AppResources10.Id.tvcurrent)
        var selectedView: MFTextView? = view.findViewById(AppResources10.Id.tvselected)
        var sectionDescriptionView: MFTextView? =
            view.findViewById(AppResources10.Id.sectionDescription)
        var sectionDescription2View: MFTextView? =
            view.findViewById(AppResources10.Id.sectionDescription2)
        var secDescriptionContainer: LinearLayout? =
            view.findViewById(AppResources10.Id.secDescription) as LinearLayout?


    }

    /**
     * Appends three spaces to the title and covers them with an ImageSpan of the drawable, so the
     * icon sits after the text inside the same TextView.
     */
    private fun setTextWithIcon(textView: MFTextView?, title: String, drawableResId: Int) {
        val spannableText = SpannableStringBuilder(title)
        val context = textView?.context
        val drawable = context?.let {
            ResourceUtils2.getDrawable(it, drawableResId)
        }
        // If no drawable is resolved, the text is left as it was, so the plain title stays.
        drawable?.let {
            // The bounds run from x 10 to intrinsicWidth, so the icon is inset and narrowed by 10
            // px. For example, a drawable 24 px wide is drawn 14 px wide inside its span.
            it.setBounds(10, 0, it.intrinsicWidth, it.intrinsicHeight)
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
            val start = spannableText.length
            spannableText.append("   ")
            // EXCLUSIVE_EXCLUSIVE keeps any text appended later out of the span.
            spannableText.setSpan(imageSpan, start, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView?.text = spannableText
        }
    }


    /**
     * Replaces the plan ids for both columns and rebinds every row, so each status cell is looked
     * up again. A null id gives minus icons throughout that column.
     */
    fun updatePlanIds(newFirstPlanId: String?, newSecondPlanId: String?) {
        firstPlanId = newFirstPlanId
        secondPlanId = newSecondPlanId
        notifyDataSetChanged()
    }
}
