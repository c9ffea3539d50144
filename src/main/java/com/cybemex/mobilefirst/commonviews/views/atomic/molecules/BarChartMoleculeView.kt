/*
 * Builds a bar chart inside a container from the chart's layout. Each applyStyle call empties the
 * container, then for each chart item inflates a column layout holding three labels and a
 * StripeView bar. It fills and styles the labels, sizes the bar from the item's height fraction
 * and the model's maximum height, applies margins and stripe width, colors it, and then appends
 * the column. Because the container is cleared first, calling applyStyle again rebuilds the chart
 * rather than adding to it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.BarChartMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChartItemModel
import com.cybemex.mobilefirst.commonviews.utils.StripeView
import unnamed.ResourceUtils

class BarChartMoleculeView : LinearLayout, StyleApplier<BarChartMoleculeModel> {

    private var chartContainer: LinearLayout? = null

    override fun applyStyle(model: BarChartMoleculeModel) {

        // When the list is null nothing is cleared, so any bars from an earlier call stay on
        // screen.
        model.chartItemModelList?.let { chartItemModelList ->
            chartContainer?.removeAllViews()
            model.graphAccessibilityText?.let { accessibilityValue ->
                chartContainer?.contentDescription = accessibilityValue
            }
            chartItemModelList.forEach { chartItemModel ->
                val inflater = LayoutInflater.from(chartContainer?.context)
                // The view is inflated with attachToRoot set to false so its parameters can be
                // adjusted before it is added at the end of the loop.
                val barChartInflaterView =
                    inflater.inflate(R.layout.chart_inflater, chartContainer, false)
                val textView1 =
                    barChartInflaterView.findViewById<LabelAtomView>(R.id.bar_textView)
                val textView2 =
                    barChartInflaterView.findViewById<LabelAtomView>(R.id.textView2)
                val textView3 =
                    barChartInflaterView.findViewById<LabelAtomView>(R.id.textView3)
                val view =
                    barChartInflaterView.findViewById<StripeView>(R.id.graphview)
                chartItemModel.textValue?.let { value ->
                    textView1.text = value
                    // The text appearance is set before the size, so a size from the model
                    // overrides the one the style gives.
                    if (model.boldTopLabel)
                        TextViewCompat.setTextAppearance(textView1, R.style.LabelAtomStyle_BoldBodySmall)
                    else TextViewCompat.setTextAppearance(textView1, R.style.LabelAtomStyle_RegularBodySmall)
                    model.topLabelFontSize?.let {
                        textView1.textSize = it
                    }
                }
                chartItemModel.title?.let { value ->
                    textView2.text = value
                    if (model.boldBottomLabel)
                        TextViewCompat.setTextAppearance(textView2, R.style.LabelAtomStyle_BoldBodySmall)
                    else TextViewCompat.setTextAppearance(textView2, R.style.LabelAtomStyle_RegularBodySmall)
                    model.bottomLabelFontSize?.let {
                        textView2.textSize = it
                    }
                }
                chartItemModel.bottomMsg?.let { value ->
                    textView3.text = value
                    // The third label uses the bottom-label bold flag and font size, the same as
                    // the second label.
                    if (model.boldBottomLabel)
                        TextViewCompat.setTextAppearance(textView3, R.style.LabelAtomStyle_BoldBodySmall)
                    else TextViewCompat.setTextAppearance(textView3, R.style.LabelAtomStyle_RegularBodySmall)
                    model.bottomLabelFontSize?.let {
                        textView3.textSize = it
                    }
                }
                // Bar height is the model's maximum times the item's fraction, truncated; for
                // example, a maximum of 200 and an item height of 0.4 give 80.
                chartItemModel.height?.let {
                    model.height?.let { heightMax ->
                        // Default bar width in pixels when the model gives none
                        var barWidth = 35
                        model.barWidth?.let { value ->
                            barWidth = Utils.convertDIPToPixels(context, value).toInt()
                        }
                        // These new parameters replace the ones from the inflated layout, and they
                        // are set only when both the item and the model have a height.
                        view.layoutParams =
                            LinearLayout.LayoutParams(barWidth, (heightMax * it).toInt())
                    }

                    // Colors are applied whenever the item has a height, even when the model has
                    // no maximum height and the bar keeps its inflated size.
                    applyBarColors(view, chartItemModel, textView1)
                }


                model.spacing?.let {
                    // The cast relies on the bar's parameters being margin parameters, which
                    // LinearLayout.LayoutParams are.
                    val params: MarginLayoutParams = view.layoutParams as MarginLayoutParams
                    // Spacing is used as raw pixels and truncated, so 8.7 gives 8 on the left and
                    // the right, while the top and bottom margins are kept.
                    params.setMargins(it.toInt(), params.topMargin, it.toInt(), params.bottomMargin)
                    view.layoutParams = params
                }
                model.stripeWidth?.let {
                   view.setStripeWidth(it)
                }
                chartContainer?.addView(barChartInflaterView)
            }
        }
    }

    /**
     * A striped bar gets a gray top label and is drawn with the stripe color; a solid bar gets its
     * background color and a black top label.
     */
    private fun applyBarColors(
        view: StripeView,
        chartItemModel: ChartItemModel,
        textView1: LabelAtomView
    ) {
        if (chartItemModel.isStripe) {
            textView1.setTextColor(ResourceUtils.getColor(textView1.context, R.color.coolGray6))
            view.setStripeColor(chartItemModel.stripeColor, true)
        } else {
            view.setBackColor(chartItemModel.color, false)
            textView1.setTextColor(ResourceUtils.getColor(textView1.context, R.color.black))
        }
    }


    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.bar_chart_molecule_view, this, true)
        initView()
    }

    private fun initView() {
        // The id is used exactly as it is spelled in the layout.
        chartContainer = findViewById(R.id.chartConainter)
    }
}
