/*
 * Lists past payments under a header that holds a title, a message and a call-to-action button.
 * Position 0 is the header, and each later position p shows pastPayItems entry p minus 1. Each
 * entry's own layout id is used as its view type, so a progress bar layout yields a progress row
 * and any other id a payment row. The header button and the rows hand their actions to the
 * BasePresenter. The button runs the page model's PrimaryButton action, and tapping a row that has
 * buttons publishes a details model built from that row and the past-pay model.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentDetailsModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPastPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPayDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PastPayHistoryAdapter extends MFRecyclerAdapter {

    BasePresenter basePresenter;
    Context mContext;
    List<PrepayReviewPastPayFragment.PrepayHistoryPastPayViewModel> pastPayItems;
    PrepayReviewPastPayModel pastPayModel;
    PrepayPageModel pageModel;
    /**
     * The header view type is 0; item rows use their layout ids as view types instead.
     */
    private final int headerType = 0;
    private final int itemType = 0;
    private final int progressType = 1;


    public PastPayHistoryAdapter(List<PrepayReviewPastPayFragment.PrepayHistoryPastPayViewModel> pastPayItems, BasePresenter basePresenter,
                                 Context context, PrepayReviewPastPayModel model, PrepayPageModel pageModel) {
        this.basePresenter = basePresenter;
        this.mContext = context;
        this.pastPayModel = model;
        this.pageModel = pageModel;
        this.pastPayItems = pastPayItems;
    }

    /**
     * Swaps the list reference only. No notify call is made here, so the shown rows change once a
     * notify method runs.
     */
    public void setList(List<PrepayReviewPastPayFragment.PrepayHistoryPastPayViewModel> attachmentPendingModel) {
        this.pastPayItems = attachmentPendingModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == headerType) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.prepay_review_past_pay_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if(viewType == R.layout.prepay_layout_progress_bar){
            viewHolder = new ProgressViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.prepay_history_recycler_item, parent, false);

            viewHolder = new PastPayHistoryAdapter.PastPayViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Progress rows are neither header nor payment holders, so nothing is bound for them here.
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, pageModel);
        } else if (holder instanceof PastPayViewHolder) {
            PastPayViewHolder PastPayViewHolder = (PastPayViewHolder) holder;
            // Shifts past the header: position 2 reads pastPayItems index 1.
            position--;
            bindItem(PastPayViewHolder, pastPayItems.get(position).getItem());

        }
        super.onBindViewHolder(holder, position);
    }


    /**
     * The item must be a PrepayPaymentDetailsModuleListModel, or the cast throws. A null date
     * clears the date text.
     */
    private void bindItem(PastPayViewHolder viewHolder, Object item) {
        PrepayPaymentDetailsModuleListModel model = (PrepayPaymentDetailsModuleListModel) item;
        viewHolder.titleView.setText( model.getTitle());
        viewHolder.amountView.setText(model.getAmount());
        if (model.getDate() != null) {
            viewHolder.dateView.setText(model.getDate());
        } else {
            viewHolder.dateView.setText("");
        }
        // The arrow shows only when the row has at least one button, the same test onClick uses to
        // decide whether a tap opens details.
        if (model.getButtonMap() != null && model.getButtonMap().size() > 0) {
            viewHolder.arrowView.setVisibility(View.VISIBLE);

        } else {
            viewHolder.arrowView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The button title and its click action both come from the PrimaryButton entry of the page
     * model's button map, and the click listener is replaced on each bind.
     */
    private void bindHeader(HeaderViewHolder holder, final PrepayPageModel headerModel) {
        holder.title.setText(headerModel.getTitle());
        holder.message.setText(headerModel.getMessage());
        holder.ctaButton.setText(headerModel.getButtonMap().get("PrimaryButton").getTitle());
        holder.ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePresenter.executeAction(headerModel.getButtonMap().get("PrimaryButton"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One header plus every list entry, progress entries included: 4 entries give 5 rows.
        return pastPayItems.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerType;
        }
        // Each entry picks its own row kind through its layout id; position 3 reads entry 2.
        return pastPayItems.get(position-1).getLayoutId();


    }

    private boolean isHeaderPosition(int position) {
        return position == headerType;
    }


    /**
     * Payment row holder, non-static so its click handler can read the adapter's list, past-pay
     * model and presenter.
     */
    class PastPayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MFTextView titleView;
        private MFTextView amountView;
        private MFTextView dateView;
        private ImageView arrowView;

        public PastPayViewHolder(View itemView) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(R.id.tv_title);
            amountView = (MFTextView) itemView.findViewById(R.id.tv_amount);
            dateView = (MFTextView) itemView.findViewById(R.id.tv_date);
            arrowView = (ImageView) itemView.findViewById(R.id.arrow);
            // Rows start with the arrow hidden; bindItem sets it for each bound row.
            arrowView.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition minus 1 maps the clicked row back to its list entry, the same
            // offset used in binding, and the entry's item is cast to
            // PrepayPaymentDetailsModuleListModel.
            PrepayPaymentDetailsModuleListModel model = (PrepayPaymentDetailsModuleListModel)pastPayItems.get(getAdapterPosition()-1).getItem();
            if(model.getButtonMap()!=null && model.getButtonMap().size()>0) {
                // The details model takes its page type, title and page from the past-pay model's
                // pay details, and its heading from the clicked row's review details. It uses the
                // row itself as its payment details module and is then published to the presenter.
                PrepayReviewPayDetailsModel payDetails = new PrepayReviewPayDetailsModel(pastPayModel.getPayDetails().getPageType(), model.getReviewDetails().getScreenHeading());
                payDetails.setTitle(pastPayModel.getPayDetails().getTitle());
                payDetails.setPaymentDetailsModule(model);
                payDetails.setPage(pastPayModel.getPayDetails().getPage());
                basePresenter.publishResponseEvent(payDetails);
            }
        }
    }

    /**
     * Holds the progress bar of a loading row; bind does nothing, so the row only shows its
     * layout.
     */
    class ProgressViewHolder extends PresenterViewHolder {
        MaterialProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.tv_row_item_one);
        }

        @Override
        public void bind(Object item) {

        }

    }


    /**
     * Header View Holder
     *
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView message;
        /**
         * The call-to-action button whose text and click handler bindHeader sets on every header
         * bind.
         */
        private RoundRectButton ctaButton;

        public HeaderViewHolder(View view) {
            super(view);
            title = (MFTextView) view.findViewById(R.id.title);
            message = (MFTextView) view.findViewById(R.id.message);
            ctaButton=(RoundRectButton)view.findViewById(R.id.round_cta);

        }
    }
}
