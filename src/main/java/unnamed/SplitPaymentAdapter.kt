/*
 * Shows split-payment rows in a RecyclerView, where each row's rowKey string picks one of three
 * layouts: a selectable radio row, a link row with a chevron, or a row with an edit link.
 * getItemViewType turns the key into 0, 1 or 2, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder passes the holder to the bind method for that number. Any unknown key falls
 * back to the radio layout. The only shared mutable state is selectedPosition: the first
 * non-hidden defaultSelected row to be bound claims it, and a tap goes through selectPosition,
 * which tells the listener and redraws the list. Action links pass the row position and its action
 * model to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.utils.SpannableTextUtils.underlineText
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitRowValueModel

class SplitPaymentAdapter(private val items: List<SplitRowValueModel>?,
                          val itemClickListener: PaymentMethodActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // -1 while no row has been selected yet
    private var selectedPosition = -1

    /**
     * These are the three rowKey values getViewTypeFor recognises. Any other value, including
     * null, renders as a radio row.
     */
    companion object {
        val radioType = "radioButton"
        private val linkType = "rowLink"

        private val editType = "editLink"
    }

    /**
     * viewType is the number from getViewTypeFor. Passing false for attachToRoot leaves attaching
     * the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                RadioViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.split_radio_view_inflater, parent, false)
                )
            1 ->
                LinkViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.split_link_view_inflater, parent, false)
                )
            2 ->
                EditViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.split_edit_view_inflater, parent, false)
                )
            else ->
                RadioViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.split_radio_view_inflater, parent, false)
                )
        }
    }

    /**
     * A null list counts as an empty list, so nothing is bound.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the value getItemViewType gave when the holder was created. Each bind
        // method also checks the holder's class before using it.
        when (holder.itemViewType) {
            0 -> bindRadioRow(holder, position)
            1 -> bindLinkRow(holder, position)
            2 -> bindEditRow(holder, position)
            else -> null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or rowKey gives null here, which getViewTypeFor maps to 0.
        val rowType = items?.get(position)?.rowKey

        return getViewTypeFor(rowType)
    }

    /**
     * Matches on string equality. For example, "rowLink" gives 1, "editLink" gives 2, and
     * "radioButton" or any unrecognised key gives 0.
     */
    private fun getViewTypeFor(rowType: String?): Int {
        return when {
            rowType == radioType -> 0
            rowType == linkType -> 1
            rowType == editType -> 2
            else -> 0
        }
    }

    /**
     * Caches the radio layout's child views once per inflated row, so rebinding a recycled holder
     * does not repeat the lookups.
     */
    class RadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioSelection = view.findViewById<CircleRadioBox>(R.id.selection_check_mark)
        val radioContainer = view.findViewById<LinearLayout>(R.id.radioContainer)
        val paymentLogo= view.findViewById<ImageView>(R.id.paymentLogo)
        val radioTitle = view.findViewById<MFTextView>(R.id.radioTitle)
        val radioMessage = view.findViewById<MFTextView>(R.id.radioMessage)
        val radioSubMessage = view.findViewById<MFTextView>(R.id.radioMessage1)
        val learnMoreLink = view.findViewById<MFTextView>(R.id.learnMoreLink)
        private val divider = view.findViewById<View>(R.id.divider)
    }

    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val linkTitle = view.findViewById<MFTextView>(R.id.linkTitle)
        private val divider = view.findViewById<View>(R.id.divider)
    }

    /**
     * Uses the same view ids as the radio layout for the logo, title, messages and learn-more
     * link, but has no radio box and adds an edit link.
     */
    class EditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val radioContainer = view.findViewById<LinearLayout>(R.id.radioContainer)
        val paymentLogo= view.findViewById<ImageView>(R.id.paymentLogo)
        val radioTitle = view.findViewById<MFTextView>(R.id.radioTitle)
        val radioMessage = view.findViewById<MFTextView>(R.id.radioMessage)
        val radioSubMessage = view.findViewById<MFTextView>(R.id.radioMessage1)
        val learnMoreLink = view.findViewById<MFTextView>(R.id.learnMoreLink)
        val editLink = view.findViewById<MFTextView>(R.id.editlink)
        private val divider = view.findViewById<View>(R.id.divider)
    }


    /**
     * Greys the circle and blocks taps. Used only for hidden rows.
     */
    private fun disableRadio(holder: RadioViewHolder) {
        holder.radioSelection?.setEditable(false)
        holder.radioSelection.setCircleColor(R.color.grey)
        holder.radioSelection?.isClickable = false
        holder.radioSelection?.isEnabled = false
    }

    /**
     * Undoes disableRadio. Holders are recycled, so a holder that last showed a hidden row would
     * stay grey and untappable without this.
     */
    private fun enableRadio(holder: RadioViewHolder) {
        holder.radioSelection?.setEditable(true)
        holder.radioSelection.setCircleColor(R.color.black)
        holder.radioSelection?.isClickable = true
        holder.radioSelection?.isEnabled = true
    }

    /**
     * A hidden row is never checked and never claims selectedPosition. Example: with
     * selectedPosition at -1, binding default row 2 sets it to 2 and checks that row, and a later
     * default row cannot override it. After the user taps row 0, every row is rebound and only row
     * 0 is checked.
     */
    private fun bindRadioSelection(holder: RadioViewHolder, item: SplitRowValueModel?, position: Int) {
        if (item?.hidden == true) {
            disableRadio(holder)
            holder.radioSelection?.isChecked = false
        } else {
            enableRadio(holder)

            if (selectedPosition < 0 && item?.defaultSelected == true) {
                selectedPosition = position
            }
            // Taking the checked state from the single selectedPosition, not from each item's
            // flag, means at most one radio shows as checked.
            holder.radioSelection.isChecked = selectedPosition == position
        }
        // Runs after isChecked is set, so the spoken description matches the state just drawn.
        holder.radioSelection?.let {
            setRadioDescription(
                    holder.radioSelection,
                    it.isChecked,
                    item?.title?:null
            )
        }
    }

    /**
     * Puts on the view the text AccessibilityHelper builds from the checked flag and the row
     * title.
     */
    private fun setRadioDescription(
        view: View,
        checked: Boolean,
        checkContentDescription: String?
    ) {
        val contentDescription = AccessibilityHelper.getContentDescriptionForRadioButton(
                checked,
                checkContentDescription)
        view.contentDescription = contentDescription
    }

    /**
     * First looks for a bundled drawable named by the lowercased icon. A result of 0 is taken as
     * no match, and the groupLabel is then handed to ImageLoadHelper. With neither, the image view
     * is not touched.
     */
    private fun loadPaymentLogo(item: SplitRowValueModel?,paymentLogo: ImageView) {
        val resourceId = IconHelper.getResourceId(paymentLogo.context,
                item?.icon?.lowercase() )
        if (resourceId != 0) {
            paymentLogo.setImageResource(resourceId)
        } else {
        item?.groupLabel?.let {
            ImageLoadHelper.setImageToImageView(paymentLogo, it)
        }
    }
    }

    /**
     * Binds the same text fields as a radio row but has no selection state. Each link is shown
     * only when its action exists, and is otherwise set to GONE so a recycled holder does not keep
     * an earlier link.
     */
    private fun bindEditRow(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditViewHolder) {
            val item = items?.get(position)
            holder.radioTitle.text = item?.title
            setTextOrHide(holder.radioMessage, item?.message, false)
            setTextColorByName(holder.radioMessage, item?.messageColor)
            setTextOrHide(holder.radioSubMessage, item?.subMessage, false)
            setTextColorByName(holder.radioSubMessage, item?.footnote)
            // The click listener captures this bind's position and action.
            holder.learnMoreLink?.let { mfTextView ->
                item?.primaryAction?.let { action ->
                    underlineText(
                            mfTextView,
                            ContextCompat.getColor(holder.learnMoreLink.context, R.color.black),
                            action.title
                    )
                    mfTextView.visibility = View.VISIBLE
                    mfTextView.setOnClickListener {
                        itemClickListener.onPrimaryAction(position, action)
                    }
                } ?: run {
                    mfTextView.visibility = View.GONE
                }
            }
            // The edit link is underlined in black and shown only when secondaryAction exists.
            holder.editLink?.let { mfTextView ->
                item?.secondaryAction?.let { action ->
                    underlineText(
                            mfTextView,
                            ContextCompat.getColor(holder.learnMoreLink.context, R.color.black),
                            action.title
                    )
                    mfTextView.visibility = View.VISIBLE
                    mfTextView.setOnClickListener {
                        itemClickListener.onPrimaryAction(position, action)
                    }
                } ?: run {
                    mfTextView.visibility = View.GONE
                }
            }

            val paymentLogo =holder.paymentLogo
            loadPaymentLogo(item,paymentLogo)
        }
    }
    /**
     * Sets the text and links first, then the checked state, then tap handling, then the logo.
     */
    private fun bindRadioRow(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioViewHolder) {
            val item = items?.get(position)
            holder.radioTitle.text = item?.title
            setTextOrHide(holder.radioMessage, item?.message, false)
            setTextColorByName(holder.radioMessage, item?.messageColor)
            setTextOrHide(holder.radioSubMessage, item?.subMessage, false)
            setTextColorByName(holder.radioSubMessage, item?.footnote)

            holder.learnMoreLink?.let { mfTextView ->
                item?.primaryAction?.let { action ->
                                    mfTextView.let { it ->
                                        underlineText(it, ContextCompat.getColor(holder.learnMoreLink.context,
                                                R.color.black), action.title)
                                    }
                    mfTextView.visibility = View.VISIBLE
                    mfTextView.setOnClickListener {
                        itemClickListener.onPrimaryAction(position, action)
                    }
                } ?: run {
                    mfTextView.visibility = View.GONE
                }
            }
            bindRadioSelection(holder, item, position)
            // The guard ignores taps on hidden rows and on the row already selected, so the
            // listener is not told again about the current choice.
            holder.radioSelection?.setOnClickListener {
                if (item?.hidden != true && selectedPosition != position) {
                    selectPosition(position)
                }
            }

            // The whole row container selects the row as well, so a tap anywhere on the row acts
            // like a tap on the circle.
            holder.radioContainer.setOnClickListener {
                if (item?.hidden != true && selectedPosition != position) {
                    selectPosition(position)
                }
            }

            val paymentLogo =holder.paymentLogo
         loadPaymentLogo(item,paymentLogo)

        }
    }

    /**
     * A link row with a title is shown with a right chevron 10 pixels from the text. A tap passes
     * the row's primaryAction to the listener, and does nothing if the row has no action. A row
     * with no title is hidden.
     */
    private fun bindLinkRow(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LinkViewHolder) {
            val item = items?.get(position)
            holder.linkTitle?.let { mfTextView ->
                item?.title?.let { title ->
                    mfTextView.text = title
                    mfTextView.visibility = View.VISIBLE
                    mfTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.chevron_right, 0
                    )
                    mfTextView.compoundDrawablePadding = 10
                    mfTextView.setOnClickListener {
                        item.primaryAction?.let { action ->
                            itemClickListener.onSecondaryAction(position, action)
                        }

                    }
                } ?: run {
                    mfTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Can also be called from outside the adapter. notifyDataSetChanged rebinds every row so the
     * old checked radio clears, and bindRadioSelection no longer applies defaults because
     * selectedPosition is now 0 or above.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        itemClickListener.onItemClicked(position)
        notifyDataSetChanged()
    }
}
