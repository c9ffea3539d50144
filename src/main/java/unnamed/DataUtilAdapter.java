/*
 * Adapter that shows each line item as a name plus an overage percentage. ItemViewHolder adds the
 * next arrow and the progress bar. inflateView inflates a row the first time and rebinds a reused
 * view through the holder stored in its tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryViewModel;

import java.util.List;

public class DataUtilAdapter extends LineItemAdapter {

    public DataUtilAdapter(List<LineHistoryViewModel> items, BasePresenter basePresenter) {
        super(items, basePresenter);

    }

    @Override
    public View inflateView(int position, View oldView, ViewGroup parent) {

        ItemViewHolder holder;
        // A view returned earlier already carries its holder in its tag, so it is rebound instead
        // of inflated again.
        if (oldView != null) {
            holder = (ItemViewHolder) oldView.getTag();
        } else {
            final LineHistoryViewModel model = getLineItem(position);
            // The layout comes from the model; the details holders give every model of one card
            // the same layout, so a reused view fits any position.
            final int layoutId = model.getLayoutId();
            // attachToRoot false lets parent supply layout params while the list itself adds the
            // returned view.
            oldView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

            holder = new DataUtilViewHolder(oldView);
            oldView.setTag(holder);

        }

        // Runs for new and reused views alike; the call reaches DataUtilViewHolder.bind, which
        // first runs the shared base bind.
        holder.bind(getLineItem(position));
        return oldView;
    }


    class DataUtilViewHolder extends ItemViewHolder {

        private final MFTextView title;
        private final MFTextView usageView;

        DataUtilViewHolder( View view) {
            super(view);

            title = (MFTextView) view.findViewById(R.id.item_data_history_details_data_util_title);
            usageView = (MFTextView) view.findViewById(R.id.item_data_history_details_data_util_usage);


        }

        @Override
        protected void bind(LineHistoryViewModel model) {
            super.bind(model);
            FeedViewUtils.setTextOrHide(title, model.getDisplayName());
            // A percent sign is appended to the overage, e.g. 80 becomes 80%, and that text and
            // the % sign go to toSuperScript; String.valueOf turns its result into a String.
            FeedViewUtils.setTextOrHide(usageView, String.valueOf(SuperScriptSpan.getInstance().toSuperScript(model.getOverage() + "%", "%")));
        }
    }
}
