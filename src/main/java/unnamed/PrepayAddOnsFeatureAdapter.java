/*
 * Binds a list of add-on features to RecyclerView rows that are built in code, with no layout
 * file. Each holder is a vertical LinearLayout holding four text views in a fixed order: title,
 * description, primary link and secondary link. Binding fills or hides each view for the feature,
 * and a tap on a link hands the feature's action to the presenter given in the constructor. A null
 * list shows no rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListDynamicListObjectModel;

import java.util.List;

/**
 * The features of an add-on on its see-details page: one row per feature with its title, its
 * description and up to two links (its primary and secondary actions), which run through the
 * presenter when tapped.
 */
public class PrepayAddOnsFeatureAdapter extends RecyclerView.Adapter<PrepayAddOnsFeatureAdapter.FeatureViewHolder> {

    private final List<PrepayAddOnsFeatureModelListDynamicListObjectModel> features;
    private final Context context;
    private final BasePresenter presenter;

    public PrepayAddOnsFeatureAdapter(List<PrepayAddOnsFeatureModelListDynamicListObjectModel> features,
                                      Context context, BasePresenter presenter) {
        this.features = features;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 density-independent pixels to pixels; at a density of 2.0 this gives 32 px
        // at the sides and 16 px at the top and bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams is used because the row is a direct child of the RecyclerView;
        // the row spans the full width and wraps its height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeatureViewHolder(row);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        PrepayAddOnsFeatureModelListDynamicListObjectModel feature = features.get(position);
        setText(holder.titleView, feature.getTitle());
        setText(holder.descriptionView, feature.getDesc());
        bindAction(holder.primaryLink, feature.getPrimaryAction());
        bindAction(holder.secondaryLink, feature.getSecondaryAction());
    }

    /**
     * Null is shown as an empty string, and null or empty text hides the view so that it takes up
     * no space.
     */
    private static void setText(MFTextView view, String text) {
        view.setText(text == null ? "" : text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Views are recycled, so the hidden branch also clears the listener; otherwise a row reused
     * from a feature that had a link would keep running that earlier action.
     */
    private void bindAction(MFTextView link, final Action action) {
        if (action == null || TextUtils.isEmpty(action.getTitle())) {
            link.setVisibility(View.GONE);
            link.setOnClickListener(null);
            return;
        }
        link.setVisibility(View.VISIBLE);
        link.setText(action.getTitle());
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null presenter the tap does nothing.
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called for it.
        return features == null ? 0 : features.size();
    }

    class FeatureViewHolder extends RecyclerView.ViewHolder {
        final MFTextView titleView;
        final MFTextView descriptionView;
        final MFTextView primaryLink;
        final MFTextView secondaryLink;

        /**
         * The four views are created with the adapter's context, which is why the holder is an
         * inner class, and they are added in display order.
         */
        FeatureViewHolder(LinearLayout row) {
            super(row);
            titleView = new MFTextView(context);
            descriptionView = new MFTextView(context);
            primaryLink = new MFTextView(context);
            secondaryLink = new MFTextView(context);
            row.addView(titleView);
            row.addView(descriptionView);
            row.addView(primaryLink);
            row.addView(secondaryLink);
        }
    }
}
