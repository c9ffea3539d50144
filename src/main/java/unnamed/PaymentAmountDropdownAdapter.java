/*
 * Shows payment amount options in a dropdown, using the same single text view for the closed field
 * and for each open row. Rows are read from the options list rather than from ArrayAdapter's own
 * item store, and getCount is overridden to match.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionOptionModel;

import java.util.ArrayList;

public class PaymentAmountDropdownAdapter extends ArrayAdapter<String> {
    private ArrayList<PaymentAmountSelectionOptionModel> options;
    private LayoutInflater inflater;

    public PaymentAmountDropdownAdapter(Context context,
                                        final int textViewResourceId, ArrayList<PaymentAmountSelectionOptionModel> options) {
        // No items are passed to the superclass; the row count comes from the getCount override
        // below.
        super(context, textViewResourceId);
        this.options = options;
        inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused.
        MFTextView view = (MFTextView) inflater.inflate(
                R.layout.mf_dropdown_textitem, parent, false);;
        PaymentAmountSelectionOptionModel option = options.get(position);
        String title = option.getText();
        bindOption(option, view);
        return view;
    }

    private void bindOption(PaymentAmountSelectionOptionModel option, MFTextView view) {
        if (option.isHighlighted()) {
            // Highlighted options append the amount after a dollar sign and bold the text from the
            // dollar sign to the end. Example: text "Due" with amount 42.10 gives "Due $42.10";
            // highlightIndex is 3 + 1 = 4, the index of '$', so "$42.10" is bold.
            String text = option.getText() + " $" + option.getAmount();
            int highlightIndex = option.getText().length() + 1;
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            str.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), highlightIndex, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(str);
        } else {
            view.setText(option.getText());
        }
    }

    @Override
    public int getCount() {
        return this.options.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
