/*
 * Card holder that copies the details model's title and message into an MFHeaderView after the
 * base binding.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class DataUsageDetailsHolder extends DataHistoryDetailsHolder {

    private MFHeaderView headerView;

    private static final int layoutRes = R.layout.item_data_usage_title;

    public DataUsageDetailsHolder(View itemView, BasePresenter basePresenter) {
        super(itemView, basePresenter, layoutRes);
        headerView = (MFHeaderView)itemView.findViewById(R.id.dataUsageHeaderContainer);
    }

    @Override
    public void bind(Object model){
        // super.bind must come first because it sets detailsModel, which the next lines read. No
        // adapter is built here, so the base onItemClick ignores row taps.
        super.bind(model);
        FeedViewUtils.setTextOrHide(headerView.getTitle(), detailsModel.getTitle());
        FeedViewUtils.setTextOrHide(headerView.getMessage(), detailsModel.getMessage());
    }
}
