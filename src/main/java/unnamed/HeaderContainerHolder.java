/*
 * Binds a header model's title and message into a single MFHeaderView, which is made visible when
 * the holder is built; items of other types leave the view unchanged.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;

/**
 * Holder for the header container.
 */
public class HeaderContainerHolder extends LineItemViewHolder {

    MFHeaderView headerView;

    public HeaderContainerHolder(View v) {
        super(v);
        headerView = (MFHeaderView) v.findViewById(R.id.headerViewContainer);
        // Visibility is set once here and is not changed again by binding.
        headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <LineItem extends MixAndMatchLineItemModel> void bindLineItem(final LineItem lineItem) {
        // Only a MixAndMatchHeaderModel supplies the title and message shown here.
        if (lineItem instanceof MixAndMatchHeaderModel) {
            MixAndMatchHeaderModel mixAndMatchHeaderModel = (MixAndMatchHeaderModel) lineItem;
            headerView.setTitle(mixAndMatchHeaderModel.getTitle());
            headerView.setMessage(mixAndMatchHeaderModel.getMessage());
        }
    }
}
