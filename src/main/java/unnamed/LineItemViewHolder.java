package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;

/**
 * The holder is used to provide list item views for the recycler view
 */
public abstract class LineItemViewHolder extends RecyclerView.ViewHolder {
    public LineItemViewHolder(View v) {
        super(v);
    }

    /**
     * Each holder here checks the model type and binds only the type it handles.
     */
    public abstract <LineItem extends MixAndMatchLineItemModel> void bindLineItem(LineItem lineItem);
}
