/*
 * Renders purchase distribution sections, each row having a heading and an optional subheading.
 * Each row also holds a nested LinearListView filled by a MediaAppPurchaseDetailAdapter built from
 * that distribution's details. Row views are recycled through a holder kept in the view's tag. The
 * nested adapter is built afresh on every getView call, so the nested rows follow the position
 * being bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDetail;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDistribution;

import java.util.List;

public class MediaAppPurchaseDistributionAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MediaAppPurchaseDistribution> distributions;
    private final LayoutInflater inflater;
    /**
     * Details of the distribution bound most recently in getView; each call overwrites it before
     * using it.
     */
    private List<MediaAppPurchaseDetail> currentDetails;

    public MediaAppPurchaseDistributionAdapter(Context context,
            List<MediaAppPurchaseDistribution> distItems) {
        mContext = context;
        distributions = distItems;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null distribution list yields zero rows.
        if (distributions == null) {
            return 0;
        }
        return distributions.size();
    }

    @Override
    public Object getItem(int position) {
        return distributions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributionViewHolder distributionViewHolder;

        // A recycled row reuses the holder tagged onto it at inflation.
        if (convertView != null) {
            distributionViewHolder = (DistributionViewHolder) convertView.getTag();
        } else {
            convertView = inflater
                    .inflate(R.layout.media_app_purchase_detail_section_row, parent, false);
            distributionViewHolder = new DistributionViewHolder(convertView);
            convertView.setTag(distributionViewHolder);
        }
        MediaAppPurchaseDistribution mediaAppPurchaseDistribution = distributions.get(position);
        currentDetails = mediaAppPurchaseDistribution.getDetails();

        distributionViewHolder.sectionHeadingView.setText(mediaAppPurchaseDistribution.getTitle());

        // Visibility is set in both branches, so a recycled row never keeps the previous section's
        // subheading.
        if (mediaAppPurchaseDistribution.getSubTitle() != null) {
            distributionViewHolder.sectionSubHeadingView.setVisibility(View.VISIBLE);
            distributionViewHolder.sectionSubHeadingView
                    .setText(mediaAppPurchaseDistribution.getSubTitle());
        } else {
            distributionViewHolder.sectionSubHeadingView.setVisibility(View.GONE);
        }
        // A null detail list gives the nested list a null adapter instead of one built over a null
        // list.
        MediaAppPurchaseDetailAdapter purchaseDetailsAdapter =
                currentDetails != null ? new MediaAppPurchaseDetailAdapter(mContext,
                        currentDetails) : null;

        distributionViewHolder.sectionList.setAdapter(purchaseDetailsAdapter);

        return convertView;
    }

    /**
     * Holds a section row's heading, subheading and nested list, looked up once at inflation.
     */
    static class DistributionViewHolder {

        MFTextView sectionHeadingView;
        MFTextView sectionSubHeadingView;
        LinearListView sectionList;

        DistributionViewHolder(View view) {
            this.sectionHeadingView = (MFTextView) view
                    .findViewById(R.id.sectionHeading);
            this.sectionSubHeadingView = (MFTextView) view
                    .findViewById(R.id.sectionSubHeading);
            this.sectionList = (LinearListView) view.findViewById(R.id.sectionList);
        }
    }
}
