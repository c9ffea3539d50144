/*
 * Shows a prepay balance history as a RecyclerView list with one header row at position 0,
 * followed by one row per view model. The header shows the title and message of the page model,
 * which is read from the details model at construction. Each later row binds the ModuleListModel
 * payload found in viewModels at position minus one. getItemViewType returns 0 for the header and
 * the view model's layout id otherwise, and onCreateViewHolder turns that id into a header,
 * progress or history item holder.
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
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBalanceHistoryDetailsPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayHistoryBalanceDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayHistoryBalanceDetailsFragment;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PrepayHistoryAdapter extends MFRecyclerAdapter {

    List<PrepayHistoryBalanceDetailsFragment.PrepayHistoryBalanceDetailsViewModel> viewModels;
    /**
     * View type for the header row. Android resource ids are never 0, so it cannot collide with a
     * layout id returned by getItemViewType.
     */
    private final int viewTypeHeader = 0;

    Context mContext;
    PrepayHistoryBalanceDetailsModel detailsModel;
    PrepayPageModel pageModel;
    PrepayHistoryBalanceDetailsFragment historyFragment;
    PrepayBalanceHistoryDetailsPRModel balanceHistoryModel;

    public PrepayHistoryAdapter(
            List<PrepayHistoryBalanceDetailsFragment.PrepayHistoryBalanceDetailsViewModel> viewModels,
            PrepayHistoryBalanceDetailsFragment prepayHistoryBalanceDetailsFragment,
            Context activity, PrepayHistoryBalanceDetailsModel detailsModel,
            DataUsageArcRenderer arcrenderer)

    {
        this.historyFragment = prepayHistoryBalanceDetailsFragment;
        this.mContext = activity;
        this.detailsModel = detailsModel;
        // The page model and the balance history details are read once here, so detailsModel and
        // its module map must be non-null when the adapter is built.
        pageModel = this.detailsModel.getDetailsPageModel();
        balanceHistoryModel=this.detailsModel.getModuleMap().getBalanceHistoryDetails();
        this.viewModels = viewModels;
    }


    /**
     * Replaces the backing list without notifying the RecyclerView; from then on getItemCount
     * reports the new list's size plus one.
     */
    public void setList(List<PrepayHistoryBalanceDetailsFragment.PrepayHistoryBalanceDetailsViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == viewTypeHeader) {
            view = LayoutInflater.from(mContext)
                    .inflate(
                            AppResources10.Layout2.prepay_header_container, parent, false);
            return new HeaderViewHolder(view);
        }
        // Any layout id other than the progress bar layout falls through to the history item
        // layout, whatever id the view model returned.
        if (viewType == AppResources10.Layout2.prepay_layout_progress_bar) {

            return new ProgressViewHolder(LayoutInflater.from(
                    mContext).inflate(viewType, parent, false));
        } else

            view = LayoutInflater.from(mContext)
                    .inflate(AppResources10.Layout2.prepay_history_recycler_item, parent, false);

        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder)

        {
           HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            bindHeader(holder, pageModel);

        } else if (viewHolder instanceof HistoryItemViewHolder) {
            HistoryItemViewHolder holder = (HistoryItemViewHolder) viewHolder;
            // the header takes position 0, so list items are shifted by one
            position--;
            // For example, with three view models, adapter position 2 reads viewModels.get(1). The
            // payload must be a ModuleListModel or the cast in bindHistoryItem throws.
            bindHistoryItem(holder, viewModels.get(position).getPayload());

        }
        // For item rows the superclass receives the already shifted index, while header and
        // progress rows pass the adapter position unchanged.
        super.onBindViewHolder(viewHolder, position);
    }

    private void bindHistoryItem(HistoryItemViewHolder holder, Object model) {
        ModuleListModel listmodel = (ModuleListModel) model;
        holder.titleView.setText(listmodel.getTitle());
        holder.amountView.setText(listmodel.getAmount());
        // The model's description text is shown in the date view.
        holder.dateView.setText(listmodel.getDescription());
    }

    class ProgressViewHolder extends PresenterViewHolder {

        MaterialProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = (MaterialProgressBar) view
                    .findViewById(AppResources10.Id.tv_row_item_one);
        }

        /**
         * Nothing is bound for the progress row; the row only shows its progress bar.
         */
        @Override
        public void bind(Object payload) {
        }
    }


    private void bindHeader(HeaderViewHolder holder, PrepayPageModel pageModel) {

        holder.title.setText(pageModel.getTitle());
        holder.message.setText(pageModel.getMessage());
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView message;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(AppResources10.Id.title);
            message = itemView.findViewById(AppResources10.Id.message);
        }
    }

    class HistoryItemViewHolder extends RecyclerView.ViewHolder {

        private MFTextView titleView;
        private MFTextView amountView;
        private MFTextView dateView;

        private ImageView arrowView;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources10.Id.tv_title);
            amountView = itemView.findViewById(AppResources10.Id.tv_amount);
            dateView = itemView.findViewById(AppResources10.Id.tv_date);
            arrowView = itemView.findViewById(AppResources10.Id.arrow);
            // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
            arrowView.setVisibility(View.INVISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        // With an empty list the count is 1, so only the header row shows.
        return viewModels.size() + 1;//size is number of views excluding header, hence +1
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return viewTypeHeader;
        }
        // Position 1 maps to viewModels.get(0), and the returned layout id becomes the viewType
        // passed to onCreateViewHolder.
        return viewModels.get(position - 1).getLayoutId();
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

}
