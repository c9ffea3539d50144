/*
 * Binds editable exempt-rule rows, each with a title, an optional message, a length-limited text
 * field and a character counter, and reports edits to an ActiveStateCallback. The adapter creates
 * each holder, capturing the Context that binding later needs for string resources, and then fills
 * it from the matching ExemptRuleItems. Two maps shared by all rows and keyed by rule type hold
 * the latest trimmed text and whether it differs from the item's original text. After every edit
 * the whole input map goes to the listener, flagged as enabled when any row is dirty.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.routermanagement.models.ExemptRuleItems

class ExemptRuleAdapter(
    private val ruleItems: List<ExemptRuleItems>,
    private val listener: ActiveStateCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in createItemViewHolder and read in bindRuleItem, so a holder must be created
     * before any bind runs, which RecyclerView does.
     */
    private lateinit var mContext: Context
    
    // Input values map - accumulates input values for each rule type
    private var inputValues: MutableMap<String, String> = HashMap()
    
    // Dirty flags map - tracks if input has changed from original state
    private var dirtyFlags: MutableMap<String, Boolean> = HashMap()

    /**
     * RecyclerView calls this for each position; the cast holds because onCreateViewHolder only
     * returns ExemptRuleViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRuleItem(holder as ExemptRuleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ExemptRuleViewHolder {
        mContext = parent.context
        val rootView = LayoutInflater.from(mContext).inflate(
            R.layout.parent_control_exempt_rule_item,
            parent,
            false
        )
        return ExemptRuleViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return ruleItems.size
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindRuleItem(holder: ExemptRuleViewHolder, position: Int) {
        val item = ruleItems[position]
        
        // Set header and message
        val headerTitle = item.title
        holder.titleText.text = headerTitle
        
        val headerMessage = item.message
        if (headerMessage.isNullOrEmpty().not()) {
            holder.messageText.text = headerMessage
            holder.messageText.visibility = View.VISIBLE
        }

        // Save rule info (base attribute)
        val inputLength = item.inputLength
        val inputText = item.inputText
        // A null ruleType becomes "", so every item without a type shares one entry in both maps.
        val ruleId = item.ruleType ?: ""
        holder.itemView.tag = ruleId
        // Each bind resets this row to clean, so a rebind drops any earlier dirty state for its
        // rule type.
        dirtyFlags[ruleId] = false

        if (!inputText.isNullOrEmpty()) {
            inputValues[ruleId] = inputText
            // This bind's TextWatcher is added further down, so setting the initial text here does
            // not report a change to the listener.
            holder.ruleEditText.setText(inputText, TextView.BufferType.EDITABLE)
            holder.textCounter.text = "${inputText.length}/$inputLength"
        } else {
            holder.textCounter.text = mContext.getString(R.string.word_count, inputLength)
            val placeholder = item.placeholder
            if (TextUtils.isEmpty(placeholder).not()) {
                holder.ruleEditText.setPlaceHolderText(placeholder)
            }
        }

        // Set InputFilter: only the length limit is applied, the space filter is left unused
        if (inputLength > 0) {
            val spaceFilter: InputFilter = SpaceBlockingFilter
            // Replaces any existing filters with only the length limit, so typing stops at
            // inputLength characters.
            holder.ruleEditText.filters = arrayOf(InputFilter.LengthFilter(inputLength))
            holder.textCounter.visibility = View.VISIBLE
        } else {
            holder.textCounter.visibility = View.GONE
        }

        // Input handler , onInterceptTouch is view onto top of another(ex:scrollview)
        holder.ruleEditText.setOnTouchListener(DisallowParentInterceptListener)

        // TextWatcher - InputControl and Validation
        holder.ruleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // The literal text "null" counts as empty, so it is stored as "" rather than as
                // input.
                val trimmedText: String = if (TextUtils.isEmpty(inputText).not() && ("null" == inputText).not()) {
                    // Save trimmed value in Map
                    inputText.trim().also { inputValues[ruleId] = it }
                } else {
                    inputValues[ruleId] = ""
                    ""
                }

                // length count update
                if (inputLength > 0) {
                    // The counter shows the trimmed length; for example "ab " with a limit of 10
                    // shows "2/10".
                    holder.textCounter.text = "${trimmedText.length}/$inputLength"
                }

                // Dirty flag calculate
                dirtyFlags[ruleId] = item.inputText != inputText.trim()
                // The enabled flag covers every row, so one dirty row enables it even when the row
                // just edited is clean.
                if (dirtyFlags.containsValue(true)) {
                    listener.applyParams(inputValues, true)   // Enabled
                } else {
                    listener.applyParams(inputValues, false)  // Disabled
                }
            }
        })

        // input title UI setting
        val inputTitle = item.inputTitle
        if (inputTitle.isNullOrEmpty().not()) {
            holder.ruleEditText.setFloatingLabelText(inputTitle)
        }
    }

    class ExemptRuleViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private var headerView: MFHeaderView = rootView.findViewById(R.id.ruleItemHeader)
        var titleText: MFTextView = headerView.findViewById(R.id.title)
            private set
        var messageText: MFTextView = headerView.findViewById(R.id.message)
            private set
        var ruleEditText: FloatingEditText = rootView.findViewById(R.id.ruleItemEdit)
            private set
        private var inputTitleText: MFTextView = rootView.findViewById(R.id.inputTitleText)
        var textCounter: MFTextView = rootView.findViewById(R.id.textCounter)
            private set
    }

    companion object {
        // Disallow parent intercept - ScrollView nested EditText onTouchEvent Conflict settings
        private object DisallowParentInterceptListener : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent?): Boolean {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        }

        // Filter that drops a single typed space
        private object SpaceBlockingFilter : InputFilter {
            /**
             * Returning "" discards the typed source, and returning null accepts it unchanged.
             */
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                return if (source == " ") "" else null
            }
        }
    }
}
