package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * Header molecule view is subclass of Linear layout Forms a single entity referred as header view.
 * Let @{title} be the header title text and @{message} as the message text
 * and include a line atom (divider)
 *
 * @constructor
 *
 * @param context should be android context.
 */
open class HeaderMoleculeView : LinearLayout, StyleApplier<HeaderMoleculeModel> {
    internal var title: LabelAtomView? = null
    internal var message: LabelAtomView? = null
    var divider: LineAtomView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the layout's children direct children of this LinearLayout,
        // so the findViewById calls that follow can resolve them.
        inflater.inflate(R.layout.header_molecule_layout, this, true)
        initTitleNMessage()
    }

    private fun initTitleNMessage() {
        // These ids must exist in header_molecule_layout. A missing one leaves its field null, and
        // every use goes through ?. so that part is silently skipped.
        title = findViewById(R.id.title)
        message = findViewById(R.id.message)
        divider = findViewById(R.id.line_divider)
    }

    /**
     * Sets the text to the title.
     *
     * If the text is empty, hides the [title].
     *
     * @param text the text to set to the title
     */
    fun setTitle(text: String) {
        title?.apply {
            // TextUtils.isEmpty is true only for an empty string, so whitespace-only text still
            // makes the title visible.
            if (!TextUtils.isEmpty(text)) {
                visibility = View.VISIBLE
                setText(text)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Sets the text to the message.
     *
     * If the text is empty, hides the [message].
     *
     * @param text the text to set to the message
     */
    fun setMessage(text: String) {
        message?.apply {
            if (!TextUtils.isEmpty(text)) {
                visibility = View.VISIBLE
                setText(text)
            } else {
                visibility = View.GONE
            }
        }
    }

    fun getTitle(): LabelAtomView? = title

    /**
     * This only swaps the reference used by setTitle and applyStyle. The view hierarchy is not
     * changed.
     */
    fun setTitle(title: LabelAtomView?) {
        this.title = title
    }

    fun getMessage(): LabelAtomView? = message

    fun setMessage(message: LabelAtomView?) {
        this.message = message
    }

    override fun applyStyle(model: HeaderMoleculeModel) {
        applyCommonStyles(model)

        // A missing headline hides the title. A present one sets no visibility here, so a title
        // hidden earlier is shown again only if the label's own applyStyle does so.
        model.headline?.let {
            title?.applyStyle(it)
        } ?: kotlin.run {
            title?.visibility = View.GONE
        }

        model.body?.let {
            message?.applyStyle(it)
        } ?: kotlin.run {
            message?.visibility = View.GONE
        }

        // Unlike title and message, the divider is not hidden when the model has no line. It keeps
        // its layout state.
        model.line?.let {
            divider?.applyStyle(it)
        }
    }
}
