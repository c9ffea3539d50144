/*
 * Card holder that lists line items with TotalUsedLineAdapter, using the total-used row layout for
 * every row.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class TotalUsedLineDetailsHolder extends DataHistoryDetailsHolder {

    private static final int layoutRes = R.layout.item_data_history_details_total_used;

    public TotalUsedLineDetailsHolder(View itemView, BasePresenter basePresenter) {
        super(itemView, basePresenter, layoutRes);

    }

    @Override
    public void bind(Object model) {
        super.bind(model);
        // Built after super.bind sets detailsModel; the list starts trimmed to getMaxShowLimit and
        // grows to all items on view-more.
        adapter = new TotalUsedLineAdapter(getLineItems(detailsModel.getMaxShowLimit()), mPresenter);
        listView.setAdapter(adapter);
    }

}
