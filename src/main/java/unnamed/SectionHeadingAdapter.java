/*
 * Supplies a list view with one heading row per plan charge section. getView reuses a recycled row
 * when one is given, reading the holder stored in its tag, and otherwise inflates the row layout
 * and stores a new holder there. It then shows the section's header text with its divider, or
 * hides both when the header is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeSection;

import java.util.List;

public class SectionHeadingAdapter extends BaseAdapter {


    private final List<PlanChargeSection> items;

    private Context context;
    private final LayoutInflater inflater;


    public SectionHeadingAdapter(Context context,
                                 List<PlanChargeSection> items) {
        this.items = items;
        this.context = context;
        // The inflater is created once from the constructor's context and used for every new row.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Positions serve as item ids.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SectionHeadingHolder headingHolder;

        if (convertView != null) {
            // header is convertView, so we only need to take the stored holder
            headingHolder = (SectionHeadingHolder) convertView.getTag();

        } else {

            // inflate new view, and store all needed pointers
            convertView = inflater.inflate(R.layout.section_heading_row, parent, false);
            headingHolder = new SectionHeadingHolder(convertView);
            convertView.setTag(headingHolder);
        }

        PlanChargeSection item = items.get(position);
        // set data
        if (item.getHeader() == null || TextUtils.isEmpty(item.getHeader())) {
            headingHolder.headingText.setVisibility(View.GONE);
            headingHolder.dividerView.setVisibility(View.GONE);
        } else {
            headingHolder.headingText.setVisibility(View.VISIBLE);
            headingHolder.dividerView.setVisibility(View.VISIBLE);
            headingHolder.headingText.setText(item.getHeader());
        }

        return convertView;
    }


    /**
     * Caches the row's view lookups so a recycled row needs no further findViewById calls.
     */
    static class SectionHeadingHolder {

        private MFTextView headingText;
        private LinearListView sectionList;
        private LinearLayout dividerView;

        public SectionHeadingHolder(View header) {
            headingText = (MFTextView) header.findViewById(R.id.sectionHeading);
            sectionList =  header.findViewById(R.id.sectionList);
            dividerView = header.findViewById(R.id.divider);

        }

    }
}
