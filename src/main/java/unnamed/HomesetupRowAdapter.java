/*
 * Shows a list of action rows, each with a title, a message and an image loaded from the row's
 * image name, and turns a tapped row into a retail page request. The row list is read once from
 * the model's page info when the adapter is built, and every row uses the same layout and view
 * type. A tap goes from the row view to RowHolder, then through ClickableHolder.onClick to this
 * adapter's onRowClicked. That method converts the ActionMap with buildRetailAction and hands the
 * result to the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSimpleRowItemModel;
import com.cybemex.mobilefirst.homesetup.model.common.OpenRetailPageAction;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.List;

/**
 * RecyclerView Adapter for generic row list items.
 *
 */
public class HomesetupRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RowClickListener {
    /**
     * The only view type this adapter reports; every position maps to it.
     */
    private final int ROW_TYPE = 1;
    private final int HEADER_TYPE = 2;
    private int columnCount = 1;
    private List<ActionMap> mItemList;
    private FivegHomeSetupSimpleRowItemModel rowModel;
    Context mContext;
    private WelcomeHomesetupPresenter presenter;
    private AnalyticsReporter mAnalyticsUtil;
    private ImageLoader mImageLoader;

    public HomesetupRowAdapter(FivegHomeSetupSimpleRowItemModel rowModel, WelcomeHomesetupPresenter presenter,
                               Context context, AnalyticsReporter utility) {
        this.rowModel = rowModel;
        // Captured once here; getItemCount, binding and clicks all read this same list rather than
        // asking the model again.
        mItemList = rowModel.getCustPageInfo().getRowItems();
        mContext = context;
        this.presenter = presenter;
        mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
        mAnalyticsUtil = utility;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homesetup_orderlanding_row, parent, false);
        // The adapter passes itself as the click listener, so each holder's tap lands in
        // onRowClicked.
        return new RowHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        ActionMap rowItem = mItemList.get(position);

        RowHolder itemHolder = (RowHolder) holder;
        itemHolder.titleView.setText(rowItem.getTitle());
        itemHolder.descriptionView.setText(rowItem.getMessage());
        String image_url = rowItem.getImageName();
        // The row's image name is passed straight through as the URL to load into the logo view.
        ImageLoader4.loadImage(mContext, itemHolder.itemLogo,image_url);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onRowClicked(int position) {
        // The position comes from the holder when the tap happens, so it follows the holder's
        // current place in the adapter rather than the place it was bound at. A null entry in the
        // list produces no action and no presenter call.
        ActionMap item =  mItemList.get(position);
        if (item != null) {
            OpenRetailPageAction action = buildRetailAction(item);
            presenter.displayAndRequestNextPage(action);
        }
    }

    /**
     * Copies the item's action type, page type, title, app context and presentation style into the
     * new action's constructor. It then sets the feed name as the flow code, plus flow, type and
     * extra parameters. A null item gives null, so callers outside this adapter must check the
     * result before using it.
     */
    public static OpenRetailPageAction buildRetailAction(ActionMap item) {
        if (item != null) {
            OpenRetailPageAction action = new OpenRetailPageAction(item.getActionType(), item.getPageType(), item.getTitle(), item.getAppContext(), item.getPresentationStyle());
            action.setFlowCode(item.getFeedName());
            action.setFlow(item.getFlow());
            action.setType(item.getType());
            action.setExtraParams(item.getExtraParameters());;
            return action;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return ROW_TYPE;
    }

    public static class ClickableHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowClickListener clickListener;
        public ClickableHolder(View itemView,RowClickListener listener) {
            super(itemView);
            clickListener = listener;
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, not cached at bind time.
            clickListener.onRowClicked(getAdapterPosition());
        }
    }


    public static class RowHolder extends ClickableHolder {
        MFTextView titleView;
        MFTextView descriptionView;
        ImageView itemLogo;

        public RowHolder(View itemView, RowClickListener listener) {
            super(itemView, listener);
            itemLogo = itemView.findViewById(R.id.itemLogo);
            titleView = itemView.findViewById(R.id.itemName);
            descriptionView = itemView.findViewById(R.id.itemDescription);
            View row = itemView.findViewById(R.id.row);
            // The click target is the child view with id row, not the whole item view.
            row.setOnClickListener(this);
        }

    }
}
