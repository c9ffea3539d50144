/*
 * Shows monthly bill-change sections, each as a titled row with a divider and an inner
 * LinearListView of its sub-sections. Rows are recycled through a view holder kept in the row's
 * tag. On every bind, a new MonthlySeeWhySubSectionAdapter is set on the inner list with that
 * section's sub-sections.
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
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.MonthlySeeWhySection;

import java.util.List;

public class MonthlySeeWhyAdapter extends BaseAdapter {

    private List<MonthlySeeWhySection> sections;
    private Context mContext;
    private LayoutInflater layoutInflater;

    @Override
    public Object getItem(int position) {
        return getSection(position);
    }

    public MonthlySeeWhyAdapter(Context context, List<MonthlySeeWhySection> detail) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.sections = detail;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        if (sections != null) {
            return sections.size();
        } else {
            return 0;
        }
    }

    public MonthlySeeWhySection getSection(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthlySeeWhyViewHolder monthlyViewHolder;
        if (convertView != null) {
            monthlyViewHolder = (MonthlySeeWhyViewHolder) convertView.getTag();
        } else {
            convertView = layoutInflater.inflate(AppResources10.Layout2.see_why_monthly_row, parent, false);
            monthlyViewHolder = new MonthlySeeWhyViewHolder(convertView);
            convertView.setTag(monthlyViewHolder);
        }

        // Unlike getCount, this step does not guard against null, so each entry in the list must
        // be non-null.
        MonthlySeeWhySection section = sections.get(position);
        // A title that is null or only whitespace goes to the else branch. For example, "  " trims
        // to empty, so the title is made INVISIBLE (still taking space) and the divider is made
        // GONE.
        if (section.getSectionTitle() != null && !(TextUtils.isEmpty(section.getSectionTitle().trim()))) {
            monthlyViewHolder.sectionTitleTextView.setVisibility(View.VISIBLE);
            monthlyViewHolder.horizontalLine.setVisibility(View.VISIBLE);
            monthlyViewHolder.sectionTitleTextView.setText(section.getSectionTitle());
        } else {
            monthlyViewHolder.sectionTitleTextView.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels: 30 on the left and right, 5 on the top and bottom. The new
            // params are full width and wrap their content.
            params.setMargins(30, 5, 30, 5);
            monthlyViewHolder.sectionTitleTextView.setLayoutParams(params);
            monthlyViewHolder.horizontalLine.setVisibility(View.GONE);
        }
        // A fresh inner adapter on each bind keeps a reused row from showing the sub-sections of
        // the section bound to it before.
        monthlyViewHolder.subSectionList.setAdapter(new MonthlySeeWhySubSectionAdapter(section.getSubSections(), mContext));
        return convertView;
    }

    /**
     * Cached child views of one section row, filled once when the row is inflated.
     */
    static class MonthlySeeWhyViewHolder {

        MFTextView sectionTitleTextView;
        LinearListView subSectionList;
        View horizontalLine;

        public MonthlySeeWhyViewHolder(View convertView) {
            sectionTitleTextView = (MFTextView) convertView.findViewById(AppResources10.Id.sectionTitle);
            subSectionList = (LinearListView) convertView.findViewById(AppResources10.Id.subSectionList);
            horizontalLine = convertView.findViewById(AppResources10.Id.horizontal_line);
        }
    }

}
