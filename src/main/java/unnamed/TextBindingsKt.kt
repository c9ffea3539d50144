/*
 * Holds small null and empty checks for strings, lists and maps, plus helpers that bind text,
 * colors, links and icons onto MFTextView. The binding helpers build SpannableString or
 * SpannableStringBuilder text, attach spans over computed character ranges, and either set the
 * result on the view or change its visibility when there is nothing to show. Each helper returns
 * early on a null view or null model, leaving the view untouched.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.utils.MFFontManager
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.AmountModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter

/**
 * True only for a non-null map with at least one entry.
 */
fun <T> isNonEmptyMap(mapData : HashMap<String, T>?) : Boolean
{
    if(mapData!=null)
    {
        if(mapData.size>0)
        return true;
    }
    return false;
}

fun <T> isNonEmptyList(listData: List<T>?): Boolean
{
    if(listData!=null)
    {
        if(listData.size>0)
        return true
    }
    return false
}


fun isNotEmpty(msg: String?): Boolean {
    return !TextUtils.isEmpty(msg);
}

/**
 * Returns the input unchanged unless it is null or empty, in which case it returns the empty
 * string.
 */
fun emptyIfNull(msg: String?): String {
    return if(TextUtils.isEmpty(msg)){
        ""
    }else{
        msg!!
    };
}

/**
 * Picks msg1 unless it is null or empty, e.g. (null, "x") and ("", "x") give "x" while ("a", "x")
 * gives "a".
 */
fun firstNonEmpty(msg1: String?, msg2: String): String {
    return if(TextUtils.isEmpty(msg1)){
        msg2
    }else{
        msg1!!
    }
}


fun MFTextView.setAmountInfo(amountModel: AmountModel?) {
    if (amountModel == null) {
        return
    }
    // For amount "12.50" and currency "USD" the text is "12.50 USD", and the colored span below
    // covers only indexes 0 to 5, the amount part.
    val totalStringText = amountModel.amount + " " + amountModel.currencyCode
    val totalString = SpannableString(totalStringText)
    // formattedAmount is treated as a color code; when it is not valid, the text is set without
    // any span.
    if (ViewHelper2.isValidColorCode(amountModel.formattedAmount)) {
        val boldForegroundColorSpan: ForegroundColorSpan = object : ForegroundColorSpan(Color.parseColor(amountModel.formattedAmount)) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Forces the span's text to draw without fake bold after the parent span has
                // applied its color.
                ds.isFakeBoldText = false
            }
        }
        totalString.setSpan(boldForegroundColorSpan, 0, amountModel.amount!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = totalString
}

fun MFTextView.setLink(action: Action?, actionColor: Int) {

    if (action == null) {
        return
    }

    // The span covers the whole title, underlined and drawn in actionColor.
    val link = SpannableString(action.title)
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.isUnderlineText = true
            ds.color = actionColor
        }

        override fun onClick(view: View) {

        }
    }
    link.setSpan(clickableSpan, 0, action.title!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = link
}


fun setTextWithIcon(view: MFTextView?, text: String, id: Int, clickable: Boolean, spaced: Boolean) {
    val builder = SpannableStringBuilder(text)
    if (clickable) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = Color.BLACK
            }

            override fun onClick(view: View) {}
        }
        builder.setSpan(clickableSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    val drawable = view?.context?.let { ResourceUtils2.getDrawable(it, id) }

    if (drawable != null) {
        // Shifting the bounds 10 pixels right leaves a gap between the text and the icon.
        drawable.setBounds(10, 0, drawable.intrinsicWidth + 10, drawable.intrinsicHeight)

        val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)

        // Three spaces are appended and the image span replaces them, so the icon sits after the
        // text; when no drawable resolves, the view's text is left unchanged.
        val start = builder.length
        builder.append("   ")
        val end = builder.length
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        view?.setText(builder)

    }

}

fun setTextOrHide(view: MFTextView?, text: String?, invisible: Boolean) {
    if (view == null) {
        return
    }

    // Non-null text, even empty, makes the view visible; for null text, invisible chooses
    // INVISIBLE, which keeps the layout space, instead of GONE.
    if (text != null) {
        view.text = text
        view.visibility = View.VISIBLE
    } else if (invisible) {
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.GONE
    }
}

fun setTextColorByName(view: MFTextView?, colorName: String?) {
    if (view == null || colorName == null) {
        return
    }

    // A valid color code is parsed directly; anything else goes to the resource lookup below.
    if (BaseFragment.isValidColorCode(colorName)) {
        view.setTextColor(Color.parseColor(colorName))
    } else {
        // Not a color code, so look it up as a color resource name
        val colorId = view.context.resources.getIdentifier(colorName, "color", view.context.packageName)

        // getIdentifier returns 0 for an unknown name, so an unresolved name leaves the current
        // color unchanged.
        if (colorId != 0) {
            view.setTextColor(ResourceUtils2.getColor(view.context, colorId))
        }
    }

}

fun setTextColorValue(view: MFTextView?, color: Int?) {
    if (view == null || color == null) {
        return
    }

    view.setTextColor(color)

}


fun setLabelValue(view: MFTextView?, labelName: String?, labelValue: String?) {
    view?:return
    // When both parts are empty the view is hidden; this method never sets the view back to
    // VISIBLE.
    if (StringUtils2.isEmpty(labelName) && StringUtils2.isEmpty(labelValue)) {
        view.visibility = View.GONE
        return
    }
    // For name "Total" and value "5" the text is "Total 5" and labelNameLength is 6, so the bold
    // black span covers "Total " including the separating space.
    val calculatedMsg = emptyIfNull(labelName) + " " + emptyIfNull(labelValue);
    val labelNameLength = labelName?.length?.plus(1)
    val spannable = SpannableStringBuilder(calculatedMsg)
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.typeface = MFFontManager.getInstance(view.context.assets).getFont(view.context.getString(R.string.fonts_NHaasGroteskDSStd_75Bd))
            ds.color = ResourceUtils2.getColor(view.context, R.color.black)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {}
    }
    // With a null name the text starts with a space and no span is applied.
    if(labelNameLength!=null)
    spannable.setSpan(clickableSpan, 0, labelNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    view.text = spannable
}


fun bindActionLink(textView: MFTextView?, action: Action?, presenter: BasePresenter?) {
    // Shows the title underlined in black and routes clicks to the presenter; a null action hides
    // the view entirely.
    if (action != null) {
        textView?.context?.let {
            LinkTextHelper.underlineText(textView, ResourceUtils2.getColor(it, R.color.black), action.title)
        }
        textView?.visibility = View.VISIBLE;
        textView?.setOnClickListener {
            presenter?.executeAction(action)
        }
    } else {
        textView?.visibility = View.GONE
    }
}
