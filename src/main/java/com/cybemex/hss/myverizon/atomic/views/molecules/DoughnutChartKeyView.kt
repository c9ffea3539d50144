/*
 * Draws one legend entry for a doughnut chart: a coloured square next to a title and a message.
 * Every constructor inflates the layout and binds the three views by id. applyStyle then fills
 * them from a section model, skipping any part whose model value is null so that part keeps its
 * previous state.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionListModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class DoughnutChartKeyView : RelativeLayout, StyleApplier<SectionListModel> {

    private var titleLabel: LabelAtomView? =  null
    private var messageLabel: LabelAtomView? =  null
    private var colorSquare: View? =  null

    constructor(context: Context) : super(context) {
        setView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setView(context)
    }

    private fun setView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.doughnut_chart_key_layout, this, true)
        bindViews()
    }

    private fun bindViews() {
        titleLabel = findViewById(R.id.shapeTitle)
        messageLabel = findViewById(R.id.shapeMessage)
        colorSquare = findViewById(R.id.squareView)
    }

    override fun applyStyle(model: SectionListModel) {
        model.label?.let { titleLabel?.applyStyle(it) }
        model.message?.let { messageLabel?.applyStyle(it) }

        model.color?.let {
            // Recolours the square's existing background in place, so the layout must give that
            // view a GradientDrawable background; Color.parseColor accepts forms such as "#RRGGBB"
            // or "#AARRGGBB" and throws IllegalArgumentException for text it cannot parse.
            val gradientDrawable = colorSquare?.background as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(it))
        }
    }
}
