package unnamed;

import android.text.TextUtils;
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

    /** The price pieces are shown trimmed; a missing piece counts as empty. */
    protected static String trimmed(String text) {
        return TextUtils.isEmpty(text) ? "" : text.trim();
    }
}
