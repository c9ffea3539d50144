/*
 * Lists spec rows, each showing an item's title above its subtitle and hiding either text when it
 * is null. Rows come from the items field, which getView and getCount read and setItems replaces.
 * multiLine lifts the subtitle's line limit to 100.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsItemModel;

import java.util.List;

public class SpecsAdapter extends ArrayAdapter<SpecsDetailsItemModel> {
    List<SpecsDetailsItemModel> items;
    boolean multiLine;

    public SpecsAdapter(Context context, List<SpecsDetailsItemModel> items, boolean multiLine) {
        // Passes resource id 0 because getView inflates its own row layout rather than using
        // ArrayAdapter's default.
        super(context, 0, items);
        this.items = items;
        this.multiLine = multiLine;
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List list) {
        this.items = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the view passed in for reuse is not used.
        LayoutInflater from = LayoutInflater.from(getContext());
        SpecsDetailsItemModel specsDetailsItemModel = this.items.get(i);
        LinearLayout linearLayout = (LinearLayout) from.inflate(ResourceIds5.Layout2.prs_mf2_product_detail_spec_item, viewGroup, false);
        TextView textView = (TextView) linearLayout.findViewById(ResourceIds5.Id.product_detail_spec_item_title);
        if (specsDetailsItemModel.getTitle() != null) {
            textView.setText(specsDetailsItemModel.getTitle());
            // An empty string is not null, so it still shows as an empty line.
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = (TextView) linearLayout.findViewById(ResourceIds5.Id.product_detail_spec_item_desc);
        if (this.multiLine) {
            // Without multiLine, the subtitle keeps the line limit set in the layout.
            textView2.setMaxLines(100);
        }
        if (specsDetailsItemModel.getSubTitle() != null) {
            textView2.setText(specsDetailsItemModel.getSubTitle());
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        return linearLayout;
    }

    @Override
    public int getCount() {
        // Counts this.items, so the row count follows setItems.
        return this.items.size();
    }
}
