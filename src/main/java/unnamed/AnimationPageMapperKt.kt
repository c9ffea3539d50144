/*
 * Builds an AnimationPageModel from a promo animation response. Header values, the left and
 * optional right saved tags and the price list go to the constructor. Legal note, title, message,
 * month text and converted buttons are then set on the result.
 */
package unnamed

import com.cybemex.mobilefirst.prepay.plan.models.AnimationPageModel

/**
 * Page mapping functions.
 */
fun PrepayPromoAnimationResponse.toAnimationPageModel(): AnimationPageModel = build()

private fun PrepayPromoAnimationResponse.build(): AnimationPageModel {
    val model: AnimationPageModel
    // savedTags must be non-null or !! throws; a missing rightView gives a null right item instead
    // of passing null to toCheckableItem.
    if(this.savedTags!!.rightView!=null){
        model = with(this) {
            AnimationPageModel(this.pageType,
                screenHeading,
                this.month,
                PrepayModelConverter.toCheckableItem(this.savedTags!!.leftView),
                PrepayModelConverter.toCheckableItem(this.savedTags!!.rightView),
                this.savedPrices as List<String>
            )
        }
    }else{
        model = with(this) {
            AnimationPageModel(this.pageType,
                screenHeading,
                this.month,
                PrepayModelConverter.toCheckableItem(this.savedTags!!.leftView),
                null,
                this.savedPrices as List<String>
            )
        }
    }

    model.apply {
        // this@build names the response, because inside apply plain this is the model.
        legalNote = this@build.legalNote
        title = this@build.title
        message = this@build.message
        monthText = this@build.monthText
        buttonMap = PrepayModelConverter.convert(this@build.buttonMap)

    }

    return model
}
