/*
 * Inflates a fixed footer layout once at construction and then styles its label and two line atoms
 * from a model. Each constructor calls initViews, so the child references are set before any bind.
 * bindModel or applyStyle may then be called any number of times. Each call restyles only the
 * parts whose model field is non-null and leaves the others as they were.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.EndChatFooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import unnamed.R

class EndChatFooterMoleculeView : LinearLayout, StyleApplier<BaseModel> {


    private var container: LinearLayout? = null
    private var rightLine: LineAtomView? = null
    private var leftLine: LineAtomView? = null
    private var endChatLabel : LabelAtomView? = null

    /**
     * Casts to EndChatFooterMoleculeModel, so passing any other BaseModel type throws
     * ClassCastException.
     */
    override fun applyStyle(model: BaseModel) {
        bindModel(model as EndChatFooterMoleculeModel)
    }

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }


    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view (true) makes the inflated children its descendants, which is why
        // the findViewById calls below can find them on this view.
        mInflater.inflate(R.layout.end_chat_footer_layout, this, true)
        container = findViewById(R.id.endchat_container)
        rightLine = findViewById(R.id.rightline)
        leftLine = findViewById(R.id.leftline)
        endChatLabel = findViewById(R.id.endchat_label)
    }


    fun bindModel(model: EndChatFooterMoleculeModel) {

        model.label?.let {
            endChatLabel?.applyStyle(it)

        }
        model.leftLine?.let {
            leftLine?.applyStyle(it)

        }
        model.rightLine?.let {
            rightLine?.applyStyle(it)

        }



    }
}
