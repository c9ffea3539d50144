/*
 * Shows a titled list of per-line usage entries for a data history details model. bind casts the
 * item, then sets or hides the title. It wraps each LineHistoryModel in a LineHistoryViewModel
 * that uses the total-used row layout and gives that list, with actionListener, to a fresh
 * TotalUsedAdapter on every bind.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * I am a view for total usage of all lines.
 */
public class DataHistoryDetailsHolder2 extends DetailsHolder {

    protected MFTextView titleText;
    protected LinearListView linesList;
    /**
     * Kept here as well as in the superclass so bind can hand it to each new adapter.
     */
    protected ActionHandler3 actionListener;

    protected DetailsHistoryViewModel detailsModel;

    public DataHistoryDetailsHolder2(View itemView, ActionHandler3 actionListener) {
        super(itemView, actionListener);
        this.actionListener = actionListener;
        titleText = itemView.findViewById(R.id.item_data_history_details_title);
        linesList = itemView.findViewById(R.id.item_data_history_details_list);

    }

    @Override
    public void bind(Object item) {
        // Any item that is not a DetailsHistoryViewModel throws ClassCastException here.
        detailsModel = (DetailsHistoryViewModel) item;

        FeedViewUtils.setTextOrHide(titleText, detailsModel.getTitle());
        // A new adapter is built on every bind, replacing the rows of the previous model.
        TotalUsedAdapter lineListAdapter = new TotalUsedAdapter(toLineViewModels(detailsModel.getLines()), actionListener);
        linesList.setAdapter(lineListAdapter);
    }


    /**
     * Produces one view model per line in input order. An empty list yields an empty list, and a
     * null list throws NullPointerException at the loop.
     */
    protected List<LineHistoryViewModel> toLineViewModels(List<LineHistoryModel> lines) {
        List<LineHistoryViewModel> hodlder2 = new ArrayList<>();
        for(LineHistoryModel model : lines) {
            hodlder2.add(new LineHistoryViewModel(R.layout.item_data_history_details_total_used, model));
        }
        return hodlder2;
    }

}
