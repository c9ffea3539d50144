/*
 * Header holder that shows a DetailsHistoryViewModel's title and message in an MFHeaderView; taps
 * fall to DetailsHolder's empty onClick.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;

public class DetailsHeaderHolder extends DetailsHolder {

              /**
               * Replaced on each bind; package-private, so other classes in this package can read
               * it.
               */
              DetailsHistoryViewModel model;

    
              private MFHeaderView headerView;

    public DetailsHeaderHolder(View itemView, ActionHandler3 presenter) {

        super(itemView, presenter);
        headerView = (MFHeaderView)itemView.findViewById(R.id.headerViewContainer);

    }

    @Override
    public void bind(Object model) {

        // The cast throws ClassCastException for any other model type.
        this.model = (DetailsHistoryViewModel)model;
        FeedViewUtils.setTextOrHide(headerView.getTitle(), this.model.getTitle());
        FeedViewUtils.setTextOrHide(headerView.getMessage(), this.model.getMessage());


    }


}
