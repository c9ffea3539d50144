/*
 * Fills a list with tax and fee entries using the same row layout and binding as the surcharge
 * list: a title, the subtitle in the amount field and a clock icon when the entry names an image.
 * A recycled row is reused when given, otherwise the layout is inflated, and each call looks up
 * the views and binds the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList;

import java.util.List;

public class TaxesAdapter extends BaseAdapter {
    private Context context;
    private List<TaxesDetailList> taxes;


    @Override
    public Object getItem(int position) {
        // Delegates to getTaxesDetail, so both return the same model for a position.
        return this.getTaxesDetail(position);
    }

    public TaxesAdapter(Context context, List<TaxesDetailList> taxes) {

        this.context = context;
        this.taxes = taxes;
    }

    @Override
    public int getCount() {
        return taxes.size();
    }

    public TaxesDetailList getTaxesDetail(int index) {
        return taxes.get(index);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.surcharge_row, parent, false);
        }
        MFTextView title = (MFTextView) convertView.findViewById(R.id.desc1);
        MFTextView amount = (MFTextView) convertView.findViewById(R.id.amount);
        ImageView clock = (ImageView) convertView.findViewById(R.id.clock);
        final TaxesDetailList taxesDetailList ;
        taxesDetailList = taxes.get(position);
        // The clock is shown or hidden on every bind of a non-null entry, so a recycled row does
        // not keep the previous entry's icon state.
        if (taxesDetailList != null) {
            title.setText(taxesDetailList.getTitle());
            amount.setText(taxesDetailList.getSubtitle());
            if(taxesDetailList.getImageName()!=null){
                clock.setVisibility(View.VISIBLE);
            } else {
                clock.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
