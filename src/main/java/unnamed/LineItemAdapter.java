/*
 * Abstract BaseAdapter over a list of LineHistoryViewModel rows. getView hands each row to the
 * subclass's inflateView, which creates or reuses a view and binds it through an ItemViewHolder.
 * ItemViewHolder holds the parts shared by every row layout. The next arrow is shown only when the
 * row has an Action. The progress bar is shown only for highlighted rows and is either set from
 * the overage or animated. setItems swaps the backing list, after which the caller must notify the
 * adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.OnProgressUpdateListener;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryViewModel;

import java.util.List;

public abstract class LineItemAdapter extends BaseAdapter {
    private final String TAG = LineItemAdapter.class.getSimpleName();

    private List<LineHistoryViewModel> items;
    private BasePresenter basePresenter;

    @Override
    public Object getItem(int i) {
        // Returns the same object as getLineItem, typed as Object for BaseAdapter.
        return getLineItem(i);
    }

    /**
     * An inner, non-static class, so subclass holders are created within their adapter instance.
     */
    public class ItemViewHolder {

        public View itemView;
        private final MFProgressBar progressBar;
        private final ImageView nextImageView;

        ItemViewHolder (View itemView) {
            this.itemView= itemView;
            // Either view may be absent from a row layout; findViewById then returns null and the
            // bind steps below skip that view.
            nextImageView = (ImageView)this.itemView.findViewById(R.id.item_data_history_nextImage);
            progressBar = (MFProgressBar)this.itemView.findViewById(R.id.item_data_history_progressBar);
        }

        protected void bind(LineHistoryViewModel model) {
            bindNextImage(model);
            bindProgress(model);
        }

        private void bindNextImage(LineHistoryViewModel model) {
            if (nextImageView != null) {
                // The arrow signals a tappable row, which matches the Action that
                // DataHistoryDetailsHolder.onItemClick runs.
                nextImageView.setVisibility( (model.getActionMap() != null) ?  View.VISIBLE : View.GONE);
            }
        }

        private void bindProgress(LineHistoryViewModel model) {

            if (progressBar != null) {


                // Non-highlighted rows hide the bar, so a reused view does not keep the bar from
                // its previous row.
                if (model.isHighlighted()) {

                    progressBar.setVisibility(View.VISIBLE);
                    if (model.isShowProgressAnimation()) {
                        animateProgress(model);
                    } else {
                        int color = IconHelper.getColorCode(model.getUsagePercent());
                        // The color is applied only when the helper returns something other than
                        // 55555; otherwise the bar keeps its current primary color.
                        if (color != 55555) {
                            progressBar.setPrimaryProgressColor(color);
                        }
                        // A null overage sets progress 0; otherwise the string is parsed as an
                        // int, e.g. 42 sets progress 42.
                        int percentage = (model.getOverage() != null) ? Integer.parseInt(model.getOverage()) : 0;
                        progressBar.setProgress(percentage);

                    }

                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

        }

        private void animateProgress(LineHistoryViewModel model) {

            // Starts an animation from 0 to 100; every listener callback is empty, so nothing
            // reacts to its start, updates or end.
            progressBar.startProgressAnimation(0, 100, -1, 1,
                    new OnProgressUpdateListener() {
                        @Override
                        public void onProgressStart() {

                        }

                        @Override
                        public void onProgressUpdate(int progress) {
                        }

                        @Override
                        public void onProgressEnd() {

                        }
                    });

                                // These lines run right after the animation starts, not when it
                                // ends: the secondary track is set to 100 in the usage color.
                                progressBar.setSecondaryProgress(100);

                                int color = IconHelper.getColorCode(model.getUsagePercent());
                                progressBar.setSecondaryProgressColor(color);

                                //always sky blue distance full
                                color = progressBar.getResources().getColor(R.color.mf_sky_medium_bright);
                                progressBar.setPrimaryProgressColor(color);
        }
    }

    public LineItemAdapter(List<LineHistoryViewModel> items, BasePresenter basePresenter) {
        this.items = items;
        this.basePresenter = basePresenter;
    }

    /**
     * Only swaps the reference; DataHistoryDetailsHolder.onClick calls notifyDataSetChanged right
     * after it.
     */
    public void setItems(List<LineHistoryViewModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return (items != null) ? items.size() : 0;
    }

    public LineHistoryViewModel getLineItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setItems replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Every row goes through the subclass's inflateView.
        return inflateView(position,view, parent);
    }


    public abstract View inflateView(int position, View view, ViewGroup parent);
}
