/*
 * Lists hybrid plan actions in a RecyclerView, one row per action, showing the action's title and
 * status label. Tapping a row opens the matching device page through the landing presenter. The
 * list given to the constructor is used as it is, so its size and order define the rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.HybridPlanAction;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

public class HybridPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<HybridPlanAction> planActions;
    private DeviceLandingPresenter presenter;
    private Context mContext;
    private ImageLoader mImageLoader;

    public HybridPlanAdapter(Context mContext, DeviceLandingPresenter presenter, List<HybridPlanAction> planActions) {
        this.mContext = mContext;
        this.presenter = presenter;
        this.planActions = planActions;

        final ImageLoaderProvider imgLoaderProvider;
        imgLoaderProvider = ImageLoaderProvider.getInstance(this.mContext);
        mImageLoader = imgLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellItemView = LayoutInflater.from(parent.getContext())
            .inflate(AppResources10.Layout2.hybrid_select_plan_inflate_layout, parent, false);
        return new PlanViewHolder(cellItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PlanViewHolder viewHolder = (PlanViewHolder) holder;
        // Rows are bound straight from the list by index. The adapter keeps no copy, so after
        // changing the list the caller must notify the adapter.
        HybridPlanAction action = planActions.get(position);
        viewHolder.mItemName.setText(action.getTitle());
        viewHolder.mItemDescription.setText(action.getStatusLabel());
    }

    @Override
    public int getItemCount() {
        return planActions.size();
    }

    private void onItemClick(int adapterPosition) {
        // A HybridPlanAction is used here as an Action, and its own page type is passed alongside
        // it. The presenter therefore gets both the action and the page to open.
        Action action = planActions.get(adapterPosition);
        presenter.openDevicePage(action, action.getPageType());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView mItemName;
        MFTextView mItemDescription;


        public PlanViewHolder(View itemView) {
            super(itemView);

            mItemName = (MFTextView) itemView.findViewById(AppResources10.Id.itemName);
            mItemDescription = (MFTextView) itemView.findViewById(AppResources10.Id.itemDescription);
            // The click is bound to the row view and turned into a position only when it happens,
            // so it follows whichever row is bound at that moment.
            itemView.findViewById(AppResources10.Id.row).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick(getAdapterPosition());
        }
    }

}
