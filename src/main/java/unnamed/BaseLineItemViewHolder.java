/*
 * Base RecyclerView holder for plan-detail rows; subclasses look up their views once and fill them
 * from a line-item model each time bind is called.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;

public abstract class BaseLineItemViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "qcz";

    public BaseLineItemViewHolder(View view) {
        super(view);
    }

    public abstract <LineItem extends UltraWideBandBaseItemModel> void bind(LineItem lineItem);
}
