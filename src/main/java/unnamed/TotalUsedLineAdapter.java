/*
 * Adapter for line rows that shows a title, subtitle, message and usage string, plus the shared
 * arrow and progress bar from ItemViewHolder. inflateView inflates from the model's layout id the
 * first time. It rebinds a reused view through the TotalUsedLineViewHolder kept in its tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryViewModel;

import java.util.List;

public class TotalUsedLineAdapter extends LineItemAdapter {


    public TotalUsedLineAdapter(List<LineHistoryViewModel> items, BasePresenter basePresenter) {
        super(items, basePresenter);
    }

    @Override
    public View inflateView(int position, View oldView, ViewGroup parent) {

        ItemViewHolder holder;
        // A reused view already holds its holder as a tag, so it skips inflation and the id
        // lookups.
        if (oldView != null) {
            holder = (ItemViewHolder) oldView.getTag();
        } else {
            final LineHistoryViewModel model = getLineItem(position);
            // The layout id comes from the model; TotalUsedLineDetailsHolder gives every model the
            // same one, so any reused view fits.
            final int layoutId = model.getLayoutId();
            // attachToRoot false lets parent supply layout params without adding the view; the
            // list adds it.
            oldView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

            holder = new TotalUsedLineViewHolder(oldView);
            oldView.setTag(holder);

        }

        // Runs for both branches and reaches TotalUsedLineViewHolder.bind, which calls the base
        // bind first.
        holder.bind(getLineItem(position));
        return oldView;
    }



    class TotalUsedLineViewHolder extends ItemViewHolder {

        private final MFTextView title;
        private final MFTextView subTitle;
        private final MFTextView usageView;
        private final MFTextView message;

        TotalUsedLineViewHolder( View view) {
            super(view);
            // The same ids as the total-used row layout, which this card also uses.
            title = (MFTextView) view.findViewById(R.id.item_data_history_details_total_used_title);
            subTitle = (MFTextView) view.findViewById(R.id.item_data_history_details_total_used_subTitle);
            usageView = (MFTextView) view.findViewById(R.id.item_data_history_details_total_used_tvUsage);
            message = (MFTextView) view.findViewById(R.id.item_data_history_details_total_used_tvCategoryMsg);

        }

        @Override
        protected void bind(LineHistoryViewModel model) {
            super.bind(model);

            FeedViewUtils.setTextOrHide(title, model.getTitle());
            FeedViewUtils.setTextOrHide(subTitle, model.getSubTitle());
            FeedViewUtils.setTextOrHide(message, model.getMessage());
            // pickDisplayText receives remaining, used, allowed and unit and returns the usage
            // text; the holder only displays it.
            String text = FeedViewUtils.pickDisplayText(model.getRemaining(), model.getTotalUsed(), model.getTotalAllowed(), model.getUnit());
            FeedViewUtils.setTextOrHide(usageView, text);
        }


    }
}
