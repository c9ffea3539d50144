/*
 * Builds the atomic UI model tree: labels, lines, headline/body molecules and a
 * left-number/right-headline molecule, each filled with text, styles and a moleculeName tag.
 * createLeftNumberRightHeadline calls createHeadlineBody once per line item. createHeadlineBody
 * uses createLabel for a plain body or createActionLabel for an action body. createActionLabel
 * chains into createActionAttributeStyle and createActionModel, which both read the same
 * ButtonActionWithExtraParams. The object has no fields, so every call builds fresh models and
 * nothing is shared between calls.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.AttributeStyleModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

object AtomicModelFactory {

    /**
     * The headline is always set. The body is a plain label, or an action label built from params
     * when isActionBody is true. If isActionBody is true and params is null, body is left
     * unassigned.
     */
    fun createHeadlineBody(headline: String?, body: String?, style: HeadLineBodyStyle, isActionBody: Boolean, params: ButtonActionWithExtraParams?, amounts: LineItemAmounts?): HeadlineBodyMoleculeModel {
        return HeadlineBodyMoleculeModel().apply {
            this.headline = createLabel(headline)
            var label: LabelAtomModel

            if (!isActionBody) {
                label = createLabel(body)
                // When amounts is present, three styles share one range: start becomes location
                // and length becomes length, both converted with toInt. For example, start 5 and
                // length 4 cover the four characters from index 5 of the body. A null start or
                // length stays null in all three styles.
                amounts?.let { lineItemAmounts ->
                    val length = lineItemAmounts.length?.toInt()
                    val location = lineItemAmounts.start?.toInt()
                    val style = AttributeStyleModel().apply {
                        type = "strikethrough"
                        this.location = location
                        this.length = length
                    }
                    val styleColor = AttributeStyleModel().apply {
                        type = "color"
                        this.location = location
                        this.length = length
                        textColor = "#747676"
                    }

                    val styleFont = AttributeStyleModel().apply {
                        type = "font"
                        this.location = location
                        this.length = length
                        size = 13
                    }

                    // The list order is font, strikethrough, color, and assigning it replaces
                    // whatever attributeStyles the label held.
                    val styles = ArrayList<AttributeStyleModel>()
                    styles.add(styleFont)
                    styles.add(style)
                    styles.add(styleColor)
                    label.attributeStyles = styles


                }
                this.body = label
            } else {
                if (params != null) {
                    label = createActionLabel(params)
                    this.body = label
                }
            }



            // The style is stored as the text the enum's toString returns.
            this.style = style.toString()
            moleculeName = "headlineBody"
        }
    }

    /**
     * Every line item becomes an ITEM-style, non-action headline/body whose strikethroughRange
     * drives the body styles. A null lineItems gives an empty list, not null. The eyebrow is a
     * plain label with its colour and size 11 set afterwards.
     */
    fun createLeftNumberRightHeadline(lineText: String?, lineItems: List<LineItem3>?, eyebrowText: String?): LeftNumberRightHeadlineMoleculeModel {

        val items = ArrayList<HeadlineBodyMoleculeModel>()

        lineItems?.let {
            for (item in it) {
                val headlineBody = createHeadlineBody(item.title, item.message, HeadLineBodyStyle.ITEM, false, null, item.strikethroughRange)
                items.add(headlineBody)
            }
        }

        return LeftNumberRightHeadlineMoleculeModel().apply {
            this.lineText = createStyledLabel(lineText)
            this.lineItems = items
            this.eyeBrowText = createLabel(eyebrowText).apply {
                textColor = "#747676"
                fontSize = 11.0f
            }
            this.moleculeName = "leftNumberRightHeadline"
        }
    }

    fun createLabel(text: String?): LabelAtomModel {
        return LabelAtomModel().apply {
            this.text = text
            moleculeName = "label"
        }
    }

    /**
     * Same as createLabel but with a fixed font name and font size 100; used for lineText.
     */
    fun createStyledLabel(text: String?): LabelAtomModel {
        return LabelAtomModel().apply {
            this.text = text
            this.fontName = "nhaasgroteskdsstd-75bd"
            this.fontSize = 100f
            moleculeName = "label"
        }
    }

    fun createLine(type: LineType): LineAtomModel {
        return LineAtomModel().apply {
            this.type = type.toString()
            moleculeName = "line"
        }
    }

    /**
     * Like createLine(LineType.STANDARD), but it also sets a background colour through
     * commonPropModel.
     */
    fun createStandardLine(): LineAtomModel {
        return LineAtomModel().apply {
            this.type = LineType.STANDARD.toString()
            moleculeName = "line"
            this.commonPropModel.backgroundColor = "#000000"
        }
    }

    /**
     * The label text is the prefix followed by the title, with null parts treated as empty, and
     * its only style is the action style. For example, prefix "Pay " and title "now" give "Pay
     * now".
     */
    fun createActionLabel(actionResult: ButtonActionWithExtraParams?): LabelAtomModel {
        val label =  createLabel(actionResult?.getTitlePrefix().orEmpty() + actionResult?.getTitle().orEmpty())
        val actionStyle = createActionAttributeStyle(actionResult)
        val styles = ArrayList<AttributeStyleModel>()
        styles.add(actionStyle)
        label.attributeStyles = styles
        return label
    }

    /**
     * The action range starts after the prefix and spans the title. "Pay " + "now" gives location
     * 4 and length 3, so the action covers only "now". A null title leaves length null while
     * location is still the prefix length, or 0 when actionResult is null.
     */
    fun createActionAttributeStyle(actionResult: ButtonActionWithExtraParams?): AttributeStyleModel {
        return AttributeStyleModel().apply {
            type = "action"
            this.location = actionResult?.getTitlePrefix().orEmpty().length
            this.length = actionResult?.getTitle()?.length
            this.actionModel = createActionModel(actionResult)
        }
    }

    /**
     * Copies the action fields one to one. The !! on isOpenInWebview throws when actionResult is
     * null, and past it Kotlin smart-casts actionResult to non-null for the remaining calls.
     * analyticsData is copied into a new mutable map.
     */
    fun createActionModel(actionResult: ButtonActionWithExtraParams?):ActionModel = ActionModel().apply {
        action = actionResult?.getAction()
        pageType = actionResult?.getPageType()
        isOpenInWebview = actionResult?.isOpenInWebview()!!
        actionType = actionResult.getActionType()
        applicationContext = actionResult.getApplicationContext()
        presentationStyle = actionResult.getPresentationStyle()
        browserUrl = actionResult.getBrowserUrl()
        extraParameters = actionResult.getExtraParameters()
        analyticsData = actionResult.getAnalyticsData().toMutableMap()
        callNumber = actionResult.getCallNumber()
    }


}
