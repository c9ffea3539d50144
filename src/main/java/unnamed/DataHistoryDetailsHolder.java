/*
 * Base view holder for a titled card that lists usage line items through a LineItemAdapter inside
 * a LinearListView. A subclass calls bind, which stores the DataHistoryDetailsViewModel and fills
 * the title and view-more text. It then builds its adapter from getLineItems, which trims the list
 * to a limit and shows or hides the view-more link to match. Tapping view-more logs the tap
 * through the presenter and swaps in the full list. Tapping a row runs that row's Action through
 * the presenter. Both click paths read detailsModel and adapter, so a subclass bind must set them
 * before a click arrives.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryDetailsViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.LineHistoryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DataHistoryDetailsHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, LinearListView.OnItemClickListener {

              /**
               * Tag for the debug lines written when a row has no Action or the model has no line
               * items.
               */
              private String TAG = DataHistoryDetailsHolder.class.getSimpleName();

              /**
               * Set by bind; getLineItems and both click handlers read it, so they depend on bind
               * having run first.
               */
              protected DataHistoryDetailsViewModel detailsModel;
  
              protected MFTextView titleView;
  
              /**
               * Its final visibility and click listener are set by getLineItems, which subclasses
               * call after bind has set its text.
               */
              protected MFTextView viewMoreView;
  
              protected LinearListView listView;

              protected BasePresenter mPresenter;

              /**
               * Null until a subclass bind creates it; onItemClick does nothing while it is null.
               */
              protected LineItemAdapter adapter;

              /**
               * Layout resource given to every LineHistoryViewModel that getLineItems builds, so
               * all rows of one card share one layout.
               */
              protected int itemLayoutRes;

    /**
     * Constructor
     * @param itemView the view created for this holder
     * @param basePresenter for action clicks
     * @param itemRes the layout resource for the line item
     */
    public DataHistoryDetailsHolder(View itemView, BasePresenter basePresenter, int itemRes) {
        super(itemView);
        mPresenter = basePresenter;
        titleView = (MFTextView)itemView.findViewById(R.id.item_data_history_details_title);
        viewMoreView = (MFTextView)itemView.findViewById(R.id.item_data_history_details_view_more);
        listView = (LinearListView) itemView.findViewById(R.id.item_data_history_details_list);
        itemLayoutRes = itemRes;
    }

    /**
     * @param model
     * bind the data model to the holder
     */
    public void bind(Object model) {
        // The cast throws ClassCastException for any other model type.
        detailsModel = (DataHistoryDetailsViewModel)model;

        FeedViewUtils.setTextOrHide(titleView, detailsModel.getTitle());

        FeedViewUtils.setTextOrHide(viewMoreView, detailsModel.getShowMoreText());

        // A layout without the list id leaves listView null, so the listener is only set when the
        // list exists.
        if(listView != null) {
            //clicks on the line item
            listView.setOnItemClickListener(this);
        }
    }

    /**
     * On click for the item
     */
    @Override
    public void onItemClick(LinearListView linearListView, View view, int i, long l) {

        if(adapter != null ) {
            // i is the position in the adapter's current list, which is either the trimmed list or
            // the full one after view-more.
            LineHistoryViewModel lineModel = adapter.getLineItem(i);

            Action action =  lineModel.getActionMap();

            if (action != null) {
                mPresenter.executeAction(action);
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "No Action found for Type:: " + detailsModel.getType());
            }
        }
    }

    /**
     * On click of the view more. Show more line items
     * @param v
     */
    @Override
    public void onClick(View v) {
            HashMap<String, String > logMap = new HashMap<>();
            // The link name joins title and show-more text with a colon, e.g. title Usage and text
            // View more give Usage:View more.
            logMap.put("vzdl.page.pageLinkName", String.format("%s:%s", detailsModel.getTitle(), detailsModel.getShowMoreText()));
            Action action = new Action("");
            action.setLogMap(logMap);
            action.setTitle(detailsModel.getShowMoreText());
            mPresenter.logAction(action);
        // Passing 0 asks for every line item; getLineItems then also hides the link and clears its
        // listener, so it cannot fire again until the next bind.
        adapter.setItems(getLineItems(0));
        // Tells the list's registered observers that the backing list changed, so it can redraw
        // with the full set.
        adapter.notifyDataSetChanged();
    }

    /**
     * @param maxItems number of line items to show, 0 for all
     * @return List of line items
     * Get the list of line items
     */

    protected List<LineHistoryViewModel> getLineItems(int maxItems) {

        // The result is empty, never null, when the model has no line items.
        List<LineHistoryViewModel> result = new ArrayList<>();
        if (detailsModel.getLineItems() != null) {

            List<LineHistoryModel> list = detailsModel.getLineItems();

            // Example: with five items, a limit of 3 builds three rows and shows the link, while a
            // limit of 0, 5 or more builds all five and hides it. A negative limit reaches the
            // else branch, builds no rows and still shows the link.
            if ((maxItems == 0) || (maxItems >= detailsModel.getLineItems().size())) {
                //show all

                for (LineHistoryModel item : list) {
                    result.add(new LineHistoryViewModel(itemLayoutRes, item));
                }
                viewMoreView.setOnClickListener(null);
                viewMoreView.setVisibility(View.GONE);
            } else {
                //show less
                for (int i = 0; i < maxItems; i++) {
                    LineHistoryModel item = list.get(i);
                    result.add(new LineHistoryViewModel(itemLayoutRes, item));
                }

                // Makes this holder the link's listener, which routes taps to onClick.
                viewMoreView.setOnClickListener(this);
                viewMoreView.setVisibility(View.VISIBLE);

            }
        } else {
            // In this branch the link's visibility and listener keep whatever state they had
            // before.
            MobileFirstApplication.getLogHandler().d(TAG, "No Line Items for Data History Details Type: " +  detailsModel.getType());
        }
        return result;
    }
}
