/*
 * Merges featured items and landing items into one flat list, with the featured items first. A
 * single text row is appended after them when the bottom text is non-empty. Position alone decides
 * the view type, which keeps getItemCount and getItemViewType in step. Row holders inflate a
 * layout and bind the title, button and image, while the bottom text holder is built in code.
 * Button taps go to the listener, or, when there is none, through the base presenter taken from
 * the app context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the in-store shop landing page: the featured items first, then the other landing items,
 * each as a row with title, image and shop button, and the bottom text as the last row when there
 * is one. A tap on a row's button goes to the LandingListener when one is set, else runs the
 * button's action.
 */
public class ShopLandingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ROW = 1;
    private static final int TYPE_BOTTOM_TEXT = 2;

    private Context context;
    /**
     * Filled once in the constructor; addAll copies the caller's elements in, so later changes to
     * the caller's lists are not seen here.
     */
    private List<LandingListModel> rows = new ArrayList<LandingListModel>();
    private String bottomText;
    private LandingListener listener;

    public ShopLandingListAdapter(Context context, FragmentManager fragmentManager,
            List<LandingListModel> landingItems, List<LandingListModel> featuredItems,
            LandingListener listener) {
        // Passes null bottom text, so the list gets no extra row.
        this(context, fragmentManager, landingItems, featuredItems, null, listener);
    }

    public ShopLandingListAdapter(Context context, FragmentManager fragmentManager,
            List<LandingListModel> landingItems, List<LandingListModel> featuredItems,
            String bottomText, LandingListener listener) {
        this.context = context;
        // Null lists are skipped. With 2 featured and 3 landing items, positions 0-1 are featured
        // and 2-4 are landing.
        if (featuredItems != null) {
            rows.addAll(featuredItems);
        }
        if (landingItems != null) {
            rows.addAll(landingItems);
        }
        this.bottomText = bottomText;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 rows and bottom text, positions 0-4 are rows and position 5 is the text; without
        // bottom text the count stops at 5, so this branch never runs.
        return position < rows.size() ? TYPE_ROW : TYPE_BOTTOM_TEXT;
    }

    @Override
    public int getItemCount() {
        return rows.size() + (hasBottomText() ? 1 : 0);
    }

    private boolean hasBottomText() {
        // An empty string counts as no bottom text, the same as null.
        return bottomText != null && !bottomText.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BOTTOM_TEXT) {
            MFTextView textView = new MFTextView(parent.getContext());
            int padding = CommonUtils.dpToPx(parent.getContext(), 16);
            textView.setPadding(padding, padding, padding, padding);
            return new BottomTextHolder(textView);
        }
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds5.Layout2.prs_landing_left_aligned_rows, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the holder class, which matches the view type because onCreateViewHolder makes a
        // BottomTextHolder only for TYPE_BOTTOM_TEXT.
        if (holder instanceof BottomTextHolder) {
            ((BottomTextHolder) holder).textView.setText(bottomText);
            return;
        }
        bindRow((RowHolder) holder, rows.get(position));
    }

    /**
     * Without a shop button the row shows no button text and takes no taps. Image URLs are loaded
     * up to their first "$".
     */
    private void bindRow(RowHolder holder, final LandingListModel item) {
        holder.rowTitle.setText(item.getTitle());
        holder.rowTitle.setContentDescription(item.getTitle());
        // Only the "shopButton" key is used; a missing map or key leaves shopButton null.
        final ActionMapModel shopButton = item.getButtonMap() != null ? item.getButtonMap().get("shopButton") : null;
        if (shopButton != null) {
            holder.rowButton.setText(shopButton.getTitle());
            // A new listener on each bind replaces the one from the holder's previous item, since
            // holders are recycled.
            holder.rowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onLandingItemClicked(item, shopButton);
                    } else {
                        runShopButton(shopButton);
                    }
                }
            });
        } else {
            // Clearing the text and the listener stops a recycled holder from showing or running
            // the previous row's button.
            holder.rowButton.setText(null);
            holder.rowButton.setOnClickListener(null);
        }
        String imageUrl = item.getImageUrl();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Drops everything from the first "$" on; for example, "img/a.png$x" loads
            // "img/a.png".
            if (imageUrl.contains("$")) {
                imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
            }
            Glide.with(context).load(imageUrl).into(holder.rowImage);
        } else {
            // Clearing the Glide request and the drawable stops a recycled holder from keeping the
            // previous row's image or receiving a late load.
            Glide.with(context).clear(holder.rowImage);
            holder.rowImage.setImageDrawable(null);
        }
    }

    /**
     * Runs the row's shop button through the base presenter, as the prepay shop landing's
     * LandingAdapter does with its rows.
     */
    private void runShopButton(ActionMapModel shopButton) {
        // Looks up the base presenter on each tap instead of holding one.
        CommonViewsInjectorBuilder.fromAppContext(context.getApplicationContext()).providesBasePresenter().executeAction(shopButton);
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        MFTextView rowTitle;
        MFTextView rowButton;
        ImageView rowImage;

        RowHolder(View view) {
            super(view);
            rowTitle = (MFTextView) view.findViewById(ResourceIds5.Id.landing_row_title);
            rowButton = (MFTextView) view.findViewById(ResourceIds5.Id.landing_row_button);
            rowImage = (ImageView) view.findViewById(ResourceIds5.Id.landing_row_image);
        }
    }

    static class BottomTextHolder extends RecyclerView.ViewHolder {
        MFTextView textView;

        BottomTextHolder(MFTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
