/*
 * Builds an autopay review screen as a header, one row per autopay item, and a footer holding the
 * primary button. Position 0 is the header, the last position (item count + 1) is the footer, and
 * positions in between bind item index position-1. The header combines the page title with the
 * review model's message and an amount passed to BillViewHelper with a black color; each item
 * shows either a value and label or, when a city is present, an address. Page model, review model
 * and item list are fixed at construction and read on every bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopayPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopaylistItemModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class ReviewAutopayAdapter extends MFRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; anything
     * other than header or footer builds an item row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    private Context mContext;
    private PrepayPageModel pageModel;
    private ReviewAutopayPRModel reviewModel;

    /**
     * One row per entry after the header; the footer follows the last entry.
     */
    private List<ReviewAutopaylistItemModel> autopayItems;

    public ReviewAutopayAdapter(Context mContext,
                                PrepayPageModel pageModel,
                                ReviewAutopayPRModel reviewModel,
                                List<ReviewAutopaylistItemModel> autopayItems) {
        this.mContext = mContext;
        this.pageModel = pageModel;
        this.reviewModel = reviewModel;
        this.autopayItems = autopayItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_review_autopay_header, parent, false);
            viewHolder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_review_autopay_footer, parent, false);
            viewHolder = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.prepay_review_autopay_item, parent, false);
            viewHolder = new ItemViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The branch is picked by holder class; header and footer ignore position, so only the
        // item branch changes it.
        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            bindHeader(headerHolder, pageModel, reviewModel);

        } else if (holder instanceof FooterViewHolder) {

            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            bindFooter(footerHolder, pageModel);

        } else if (holder instanceof ItemViewHolder){

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // the position is shifted past the header, also for the base binding below
            bindItem(itemHolder, autopayItems.get(--position));

        }
        super.onBindViewHolder(holder, position);
    }

    private void bindItem(ItemViewHolder itemHolder, ReviewAutopaylistItemModel model){
        // TextUtils.isEmpty treats null and "" alike, so an item with no city shows value and
        // label and hides the city line.
        if (TextUtils.isEmpty(model.getCity())) {
            itemHolder.titleView.setText(model.getValue());
            itemHolder.messageView.setText(model.getLabel());
            itemHolder.cityNameView.setVisibility(View.GONE);
        } else {
            // With a city, the row becomes an address: country as title, zip as message, and
            // "city, state" below, e.g. city "Austin" and state "TX" give "Austin, TX".
            itemHolder.titleView.setText(model.getCountry());
            itemHolder.messageView.setText(model.getZip());
            itemHolder.cityNameView
                    .setText(model.getCity() + ", " + model.getState());
            // Visibility is set in both branches, so a reused item holder shows the city line only
            // for entries that have a city.
            itemHolder.cityNameView.setVisibility(View.VISIBLE);
        }
    }

    private void bindFooter(FooterViewHolder footerHolder, PrepayPageModel model){
        // The page model must carry a button map with a PrimaryButton entry; its title labels the
        // button, and no click listener is attached here.
        footerHolder.primaryButton
                .setText(model.getButtonMap().get("PrimaryButton").getTitle());
    }

    private void bindHeader(HeaderViewHolder headerHolder, PrepayPageModel pageModel, ReviewAutopayPRModel reviewModel){
        headerHolder.title.setText(pageModel.getTitle());
        headerHolder.autopayCommentView.setText(reviewModel.getMessage());
        // The black color is resolved by name first, then passed with the detail code and both
        // amount views to BillViewHelper.
        int color = BillViewHelper.getColorForName("black", mContext);
        BillViewHelper.setBillAmount(reviewModel.getDetailCode(),
                headerHolder.amountView,
                headerHolder.currencySymbolView,
                color, mContext);
    }

    @Override
    public int getItemCount() {
        // Header and footer add 2; with no items the header is at 0 and the footer at 1.
        return autopayItems.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isFooterPosition(int position) {
        // items+2-1 is the last position; with 4 items the footer is at 5 and the items occupy 1
        // to 4.
        return position == (autopayItems.size() + 2 -1);
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        private RoundRectButton primaryButton;

        public FooterViewHolder(View v) {
            super(v);

            primaryButton = (RoundRectButton) v.findViewById(R.id.primary_btn);
            primaryButton.setButtonState(2);

        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView amountView;
        private ImageView currencySymbolView;
        private MFTextView autopayCommentView;
        private MFWebView webView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // Initialize Views
            title = (MFTextView) itemView.findViewById(R.id.title);
            webView = (MFWebView) itemView.findViewById(R.id.message);
            // The web view with id message is hidden at creation; the review message is shown in
            // autopayCommentView instead.
            webView.setVisibility(View.GONE);
            amountView = (MFTextView) itemView.findViewById(R.id.amount);
            currencySymbolView = (ImageView) itemView
                    .findViewById(R.id.currencySymbol);
            autopayCommentView = (MFTextView) itemView
                    .findViewById(R.id.autopay_comment);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        ImageView arrowView;
        MFTextView cityNameView;

        public ItemViewHolder(View v) {
            super(v);
            titleView = (MFTextView) v.findViewById(R.id.tv_title);
            messageView = (MFTextView) v.findViewById(R.id.tv_mesage);
            cityNameView = (MFTextView) v.findViewById(R.id.cityName);
            arrowView = (ImageView) v.findViewById(R.id.arrow);
            // The arrow is hidden for every review row, and no bind step shows it again.
            arrowView.setVisibility(View.INVISIBLE);
        }
    }
}
