/*
 * Binds plan charge sections, each row showing an optional heading with a divider and a nested
 * list of the section's plan charges. For each bind of a section with charges, a new
 * PlanChargeAdapter is built from those charges, the shared presenter and the single
 * PlanChargeDetail given at construction. Row views are cached in a SectionViewHolder kept in each
 * row's tag.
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
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeSection;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class PlanChargeSectionAdapter extends BaseAdapter {

    private final List<PlanChargeSection> sections;
    private Context context;
    private final LayoutInflater inflater;
    private BasePresenter basePresenter;
    /**
     * The same detail object is handed to every nested charge adapter this adapter builds.
     */
    private PlanChargeDetail planChargeDetail;

    public PlanChargeSectionAdapter(Context context, List<PlanChargeSection> sections, BasePresenter basePresenter, PlanChargeDetail planChargeDetail) {
        this.sections = sections;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.basePresenter = basePresenter;
        this.planChargeDetail = planChargeDetail;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder holder = null;

        // Recycled rows reuse their holder; new rows inflate section_heading_row and store a fresh
        // holder in the tag.
        if (convertView != null) {
            holder = (SectionViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.section_heading_row, parent, false);
            holder = new SectionViewHolder(convertView);
            convertView.setTag(holder);
        }

        PlanChargeSection planChargeSection = sections.get(position);

        // The condition holds for any non-null heading, including an empty string, so only a null
        // heading hides the heading and divider. Example: a heading of "" passes the first test
        // and shows an empty heading with its divider.
        if(planChargeSection.getSectionHeading() != null || !TextUtils.isEmpty(planChargeSection.getSectionHeading())) {
            holder.sectionHeading.setText(planChargeSection.getSectionHeading());
            holder.sectionHeading.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            // Heading and divider are hidden together here and shown together above, so they
            // always match.
            holder.sectionHeading.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        }

        // When the section has charges, each bind builds a new charge adapter. With null charges
        // the nested list is hidden and its adapter is left as it was.
        if(planChargeSection.getPlanCharges() != null) {
            PlanChargeAdapter planChargeAdapter = new PlanChargeAdapter(context, planChargeSection.getPlanCharges(), basePresenter, planChargeDetail);
            holder.sectionList.setAdapter(planChargeAdapter);
            holder.sectionList.setVisibility(View.VISIBLE);
        } else {
            holder.sectionList.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the heading, nested list and divider views of one section_heading_row, so binds avoid
     * repeated lookups.
     */
    static class SectionViewHolder {
        private MFTextView sectionHeading;
        private LinearListView sectionList;
        private LinearLayout dividerView;

        public SectionViewHolder(View convertView) {
            sectionHeading = (MFTextView) convertView
                    .findViewById(R.id.sectionHeading);
            sectionList = (LinearListView) convertView
                    .findViewById(R.id.sectionList);
            dividerView = (LinearLayout) convertView
                    .findViewById(R.id.divider);
        }
    }
}
