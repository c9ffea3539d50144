/*
 * Fills a list with surcharge entries, each row showing a title, the subtitle in the amount field
 * and a clock icon when the entry names an image. getView reuses a recycled row when one is given
 * and inflates the surcharge row layout otherwise, then looks up its three views and binds the
 * item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList;

import java.util.List;

public class SurchargeAdapter extends BaseAdapter {
    private Context context;
    private List<SurchargeDetailList> surcharges;


    @Override
    public Object getItem(int position) {
        // Delegates to getSurchargeDetail, so both return the same model for a position.
        return this.getSurchargeDetail(position);
    }


    public SurchargeAdapter(Context context, List<SurchargeDetailList> surcharges) {

        this.context = context;
        this.surcharges = surcharges;
    }

    @Override
    public int getCount() {
        return surcharges.size();
    }



    public SurchargeDetailList getSurchargeDetail(int index) {
        return surcharges.get(index);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed; the view lookups below run on
        // every call.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.surcharge_row, parent, false);
        }
        MFTextView title = (MFTextView) convertView.findViewById(R.id.desc1);
        MFTextView amount = (MFTextView) convertView.findViewById(R.id.amount);
        ImageView clock = (ImageView) convertView.findViewById(R.id.clock);
        final SurchargeDetailList surchargeDetailList;
        surchargeDetailList= surcharges.get(position);
        if (surchargeDetailList != null) {
            title.setText(surchargeDetailList.getTitle());
            amount.setText(surchargeDetailList.getSubtitle());
            // Any non-null image name shows the clock; the name's value is not used here.
            if(surchargeDetailList.getImageName()!=null){
                clock.setVisibility(View.VISIBLE);
            } else {
                clock.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
