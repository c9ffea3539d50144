/*
 * Supplies rows for a list of purchase detail entries, each showing a title and an amount. When an
 * entry has a subtitle, its sub-header shows that subtitle plus the code and reference where
 * present. Entries without a subtitle instead get explicit margins on the title and amount. Row
 * views are reused through a holder stored in the view's tag. MediaAppPurchaseDistributionAdapter
 * creates one of these for each section it binds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseDetail;

import java.util.List;

public class MediaAppPurchaseDetailAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private final List<MediaAppPurchaseDetail> details;
    private final LayoutInflater inflater;

    public MediaAppPurchaseDetailAdapter(Context context, List<MediaAppPurchaseDetail> detailItems) {
        mContext = context;
        details = detailItems;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (details == null) {
            return 0;
        }
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly; callers pass positions below getCount.
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only identify an entry while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder detailViewHolder;

        // A recycled row already carries the holder that was tagged onto it when it was first
        // inflated.
        if (convertView != null) {
            detailViewHolder = (DetailViewHolder) convertView.getTag();
        } else {
            convertView = inflater
                    .inflate(R.layout.media_app_purchase_detail_sub_section_row, parent, false);
            detailViewHolder = new DetailViewHolder(convertView);
            convertView.setTag(detailViewHolder);
        }
        MediaAppPurchaseDetail mediaAppPurchaseDetail = details.get(position);
        detailViewHolder.title.setText(mediaAppPurchaseDetail.getTitle());
        detailViewHolder.amountView.setText(mediaAppPurchaseDetail.getAmount());

        // A non-null subtitle shows the sub-header; code and reference are each shown only when
        // non-null, and this branch only ever makes views visible.
        if (mediaAppPurchaseDetail.getSubTitle() != null) {
            detailViewHolder.subHeaderLayout.setVisibility(View.VISIBLE);
            detailViewHolder.subTitle.setVisibility(View.VISIBLE);
            detailViewHolder.subTitle.setText(mediaAppPurchaseDetail.getSubTitle());
            if (mediaAppPurchaseDetail.getCode() != null) {
                detailViewHolder.subAmountView.setVisibility(View.VISIBLE);
                detailViewHolder.subAmountView.setText(mediaAppPurchaseDetail.getCode());
            }

            if (mediaAppPurchaseDetail.getReference() != null) {
                detailViewHolder.subAmountTitleView.setVisibility(View.VISIBLE);
                detailViewHolder.subAmountTitleView.setText(mediaAppPurchaseDetail.getReference());
            }
        } else {
            // getDimension returns pixels as a float and the cast truncates, e.g. 16.5 becomes 16.
            int sideMargin = (int) mContext.getResources()
                    .getDimension(R.dimen.header_left_right_margin);
            int topBottomMargin = (int) mContext.getResources()
                    .getDimension(R.dimen.header_top_bottom_margin);
            RelativeLayout.LayoutParams
                    headerParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Side margin goes left and right, the top-bottom margin goes top and bottom, both
            // with wrap-content size.
            headerParams.setMargins(sideMargin, topBottomMargin, sideMargin, topBottomMargin);
            // The same LayoutParams instance is assigned to both the title and the amount view.
            detailViewHolder.title.setLayoutParams(headerParams);
            detailViewHolder.amountView.setLayoutParams(headerParams);
        }
        return convertView;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    static class DetailViewHolder {

        MFTextView title;
        MFTextView subTitle;
        MFTextView amountView;
        MFTextView subAmountView;
        MFTextView subAmountTitleView;
        RelativeLayout subHeaderLayout;


        DetailViewHolder(View view) {
            this.title = (MFTextView) view.findViewById(R.id.title);
            this.amountView = (MFTextView) view.findViewById(R.id.amount);
            this.subTitle = (MFTextView) view.findViewById(R.id.subTitle);
            this.subAmountView = (MFTextView) view.findViewById(R.id.subAmount);
            this.subAmountTitleView = (MFTextView) view.findViewById(R.id.subAmountTitle);
            this.subHeaderLayout = (RelativeLayout) view.findViewById(R.id.subHeader);
        }
    }

}
