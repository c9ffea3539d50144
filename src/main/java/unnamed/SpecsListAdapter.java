/*
 * Adapter over a list of spec items that builds each row from the spec item layout, filling the
 * title view from the item's title and the description view from its subtitle. The same list is
 * given to ArrayAdapter and kept in items, and both getView and getCount read that field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsItemModel;

import java.util.List;

/**
 * Shows the retail spec items (RetailUtils.bindSpecsView) as title and subtitle rows, in the same
 * row layout as SpecsAdapter. A null title or subtitle hides that text view.
 */
public class SpecsListAdapter extends ArrayAdapter<SpecsDetailsItemModel> {
    List<SpecsDetailsItemModel> items;
    /**
     * When true, descriptions get the raised line limit; when false, the layout's own limit stays.
     */
    boolean multiLine;

    public SpecsListAdapter(Context context, List<SpecsDetailsItemModel> items, boolean multiLine) {
        super(context, 0, items);
        this.items = items;
        this.multiLine = multiLine;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the view passed in is not reused, so no state
        // from an earlier row carries over.
        LayoutInflater from = LayoutInflater.from(getContext());
        SpecsDetailsItemModel item = this.items.get(i);
        LinearLayout linearLayout = (LinearLayout) from.inflate(R.layout.prs_mf2_product_detail_spec_item, viewGroup, false);
        TextView titleView = (TextView) linearLayout.findViewById(R.id.product_detail_spec_item_title);
        if (item.getTitle() != null) {
            titleView.setText(item.getTitle());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        TextView descView = (TextView) linearLayout.findViewById(R.id.product_detail_spec_item_desc);
        if (this.multiLine) {
            // Expanded specs show the whole text.
            descView.setMaxLines(100);
        }
        if (item.getSubTitle() != null) {
            descView.setText(item.getSubTitle());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        return linearLayout;
    }

    @Override
    public int getCount() {
        // Sized from the items field, the same list getView indexes, so every position it reports
        // can be read there.
        return this.items.size();
    }
}
