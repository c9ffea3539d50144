/*
 * Turns the bill's charge links into list rows and decides where a tap leads. getView reuses or
 * inflates a row and hands it to bindLink, which BillDetailAdapter also calls for its sectioned
 * rows. bindLink fills in the texts and attaches a listener that calls openLink. openLink looks
 * for the action's page among the responses carried by a bill or bill history detail and publishes
 * it directly; otherwise it sends the action to the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillDetailLinks;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Rows of the bill's charge links: title, amount and caption (or detail, or note). A tap opens
 * the link's page, from the pages sent with the bill when it is there, else from the server.
 * Disabled links are shown but not tappable.
 */
public class BillDetailLinksAdapter extends BaseAdapter {

    private final Context context;
    private final List<ViewBillDetailLinks> links;
    private final BaseResponse billResponse;
    private final BasePresenter presenter;

    public BillDetailLinksAdapter(Context context, List<ViewBillDetailLinks> links, BaseResponse billResponse, BasePresenter presenter) {
        this.context = context;
        this.links = links;
        this.billResponse = billResponse;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return links == null ? 0 : links.size();
    }

    @Override
    public ViewBillDetailLinks getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in full by bindLink, including its click state.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bill_link_row, parent, false);
        bindLink(row, getItem(position), billResponse, presenter);
        return row;
    }

    /**
     * Fills one link row; shared with BillDetailAdapter, which shows the same rows under section
     * titles.
     */
    static void bindLink(View row, final ViewBillDetailLinks link, final BaseResponse billResponse, final BasePresenter presenter) {
        ((MFTextView) row.findViewById(R.id.bill_link_title)).setText(link.getTitle());
        ((MFTextView) row.findViewById(R.id.bill_link_amount)).setText(link.getSubtitle());
        // Caption, detail and note are tried in that order, and the first non-null value wins even
        // when it is empty: a caption of "" hides the caption view without consulting detail.
        String caption = link.getCaption();
        if (caption == null) {
            caption = link.getDetail();
        }
        if (caption == null) {
            caption = link.getNote();
        }
        MFTextView captionView = (MFTextView) row.findViewById(R.id.bill_link_caption);
        captionView.setText(caption);
        captionView.setVisibility(caption == null || caption.length() == 0 ? View.GONE : View.VISIBLE);
        // A recycled row may keep an earlier link's listener, so a disabled or action-less row
        // clears it and is made unclickable. Setting a listener in the other branch makes the row
        // clickable again.
        if (link.isDisableAction() || link.getAction() == null) {
            row.setOnClickListener(null);
            row.setClickable(false);
        } else {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(link.getAction(), billResponse, presenter);
                }
            });
        }
    }

    /**
     * Only BillResponse and BillHistoryDetailResponseModel carry pages; for any other response
     * type the map stays null and the action is executed.
     */
    static void openLink(OpenPageAction action, BaseResponse billResponse, BasePresenter presenter) {
        Map<String, BaseResponse> pages = null;
        if (billResponse instanceof BillResponse) {
            pages = ((BillResponse) billResponse).getResponseMap();
        } else if (billResponse instanceof BillHistoryDetailResponseModel) {
            pages = ((BillHistoryDetailResponseModel) billResponse).getResponses();
        }
        // A stored page is used only when the action has a page type and the map holds a non-null
        // response under it. In that case the action is logged and that response is published;
        // otherwise executeAction handles the action.
        if (pages != null && action.getPageType() != null && pages.get(action.getPageType()) != null) {
            presenter.logAction(action);
            presenter.publishResponseEvent(pages.get(action.getPageType()));
        } else {
            presenter.executeAction(action);
        }
    }
}
