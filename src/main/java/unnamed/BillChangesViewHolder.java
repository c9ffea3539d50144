package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesBaseItemModel;

/**
 * The holder is used to provide list item views for the recycler view
 */
public abstract class BillChangesViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "pzl";

    public BillChangesViewHolder(View v) {
        super(v);
    }

    /**
     * Subclasses bind one bill changes item. Any subtype of MixAndMatchBillChangesBaseItemModel
     * can be passed.
     */
    public abstract <LineItem extends MixAndMatchBillChangesBaseItemModel> void bindBillChangesItem(
            LineItem lineItem);
}
