/*
 * Sets a view's vertical and horizontal padding from a MessageListModel. apply casts the generic
 * BaseModel to MessageListModel, so a model of another type throws ClassCastException. A null
 * model leaves the view untouched. The bot style picks the default top and bottom values, and left
 * and right use a fixed 16. These defaults go with the model's commonPropModel through
 * getTopPadding and the related getters before the padding is applied.
 */
package unnamed

import android.view.View

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.MarginApplier
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

class BotMessageMarginApplier : MarginApplier<BaseModel> {
    override fun apply(model: BaseModel?, view: View) {
        applyMessageListMargins(model as MessageListModel?, view)
    }

    fun applyMessageListMargins(model: MessageListModel?, view: View) {
        if (model == null) return
        // Vertical padding depends on the bot style; messages without a style get the widest spacing.
        val topPaddingValue: Float
        val bottomPaddingValue: Float
        if (model.botStyle != null) {
            // Style text is upper-cased before matching, so footer, Footer and FOOTER all give top
            // 8 and bottom 16. Any unlisted style falls through to 8 and 8, the same as
            // BOTSTANDARD.
            when (model.botStyle.toString().uppercase()) {
                "FOOTER" -> {
                    topPaddingValue = 8f
                    bottomPaddingValue = 16f
                }

                "HEADER" -> {
                    topPaddingValue = 16f
                    bottomPaddingValue = 8f
                }

                "BOTSTANDARD" -> {
                    topPaddingValue = 8f
                    bottomPaddingValue = 8f
                }

                else -> {
                    topPaddingValue = 8f
                    bottomPaddingValue = 8f
                }
            }
        } else {
            topPaddingValue = 24f
            bottomPaddingValue = 24f
        }


        verticalTopBottomPadding(model.commonPropModel, view, getTopPadding(
                view.context, model.commonPropModel,
                topPaddingValue
        ), getBottomPadding(
                view.context, model.commonPropModel,
                bottomPaddingValue
        )
        )
        horizontalPadding(model.commonPropModel, view, getLeftPadding(
                view.context, model.commonPropModel,
                16f
        ), getRightPadding(
                view.context, model.commonPropModel,
                16f
        )
        )
    }
}
