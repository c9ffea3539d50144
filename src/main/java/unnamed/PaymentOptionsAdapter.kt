/*
 * Supplies the views for a dropdown of payment options, showing each option's title in a single
 * MFTextView. Both the closed view and the dropdown rows come from getView, so they look the same.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentOptionsModel
import unnamed.R.layout as Layout2

class PaymentOptionsAdapter(context: Context, resource: Int, private val options: List<PaymentOptionsModel>) : ArrayAdapter<PaymentOptionsModel>(context, resource, options) {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call and convertView is not reused. The layout's root
        // must be an MFTextView, or the cast below throws ClassCastException.
        val view = inflater.inflate(Layout2.mf_dropdown_textitem, parent, false)
        val textView = view as MFTextView
        // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services treat each option
        // as important.
        textView.importantForAccessibility = 1
        val title = options[position]?.title
        textView.text = title
        return textView
    }

    /**
     * The count comes from the same list that getView indexes, which keeps every position in
     * range.
     */
    override fun getCount(): Int {
        return options.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
