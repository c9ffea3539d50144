/*
 * Feeds a dropdown with the titles of history rows, drawing each entry, whether selected or in the
 * open list, as a bold, accessible text item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel;

import java.util.List;

public class HistoryDropDownAdapter extends ArrayAdapter {

    private List<HistoryRowValuesModel> historyRows;


    public HistoryDropDownAdapter(Context context, int resource, List<HistoryRowValuesModel> historyRows) {
        // The superclass gets no items; getCount and getView read historyRows directly instead.
        super(context, resource);
        this.historyRows = historyRows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MFTextView textView = (MFTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mf_dropdown_textitem, parent, false);

        // Marks the item important for accessibility so it is announced whatever the inflated
        // layout sets.
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        textView.setText(historyRows.get(position).getTitle());
        textView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);

        return textView;
    }

    @Override
    public int getCount() {
        return historyRows.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses exactly the same view as the selected item.
        return getView(position, convertView, parent);
    }
}
