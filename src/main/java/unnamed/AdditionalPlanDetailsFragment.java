/*
 * Shows a scrollable list of plan detail items under an inflated header, then scrolls to the item
 * whose title matches the page heading. Fragment creation builds the adapter, initViews wires the
 * header, buttons and list, and bindPageData later fills the adapter from a list page model and
 * attaches it. Item layout and extra setup run through prepareAdapter, whose three hooks
 * subclasses can override, before the adapter is set on the list. Button actions get no request
 * parameters, and action tracking is off.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponsePageModel;

import java.util.List;

public class AdditionalPlanDetailsFragment extends SetupBaseFragment {
    public ListItemAdapter adapter;
    ListView listView;
    MFTextView message;
    MFTextView subMessage;

    @Override
    protected <T> T getRequestParams(String buttonType) {
        // Button actions from this screen carry no request parameters.
        return null;
    }

    public static AdditionalPlanDetailsFragment newAdditionalPlanDetails(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        AdditionalPlanDetailsFragment additionalPlanDetailsFragment = new AdditionalPlanDetailsFragment();
        additionalPlanDetailsFragment.setArguments(bundle);
        return additionalPlanDetailsFragment;
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
        // The adapter is created once, at fragment creation, and is given this fragment;
        // bindPageData only refills it, so it must exist before data arrives.
        this.adapter = new ListItemAdapter(getContext(), this);
    }

    @Override
    protected void initViews(View view) {
        // The header is inflated with no parent and later added through addHeaderView, which
        // shifts every item position in the list by the header count.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.mf_header_layout_b, null, false);
        this.title = (MFTextView) header.findViewById(R.id.title);
        this.message = (MFTextView) header.findViewById(R.id.message);
        header.findViewById(R.id.line_divider1).setVisibility(View.GONE);
        this.subMessage = (MFTextView) header.findViewById(R.id.sub_message);
        MFTextView messageView = this.message;
        // The message and sub message are hidden whenever the header layout provides them; the
        // null checks cover a layout without those ids.
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
        }
        MFTextView subMessageView = this.subMessage;
        if (subMessageView != null) {
            subMessageView.setVisibility(View.GONE);
        }
        this.secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        this.primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        this.listView = (ListView) view.findViewById(R.id.listView);
        // The header is added here, before bindPageData sets any adapter on the list.
        this.listView.addHeaderView(header);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_additional_plan_details_fragment;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        final ListResponsePageModel listResponsePageModel = (ListResponsePageModel) pageData;
        // With a null item list nothing is bound, no adapter is attached and no scroll happens.
        if (listResponsePageModel.getItemList() != null) {
            this.adapter.setData(listResponsePageModel.getItemList());
            this.adapter.setSelectedTitle(listResponsePageModel.getHeading());
            this.adapter.setHighlightColor(listResponsePageModel.getFooterText());
            // The hooks run before setAdapter, so the item layout is chosen before the list asks
            // for any row views.
            prepareAdapter();
            this.listView.setAdapter(this.adapter);
            this.listView.setSelectionAfterHeaderView();
            // Scroll to the item whose title matches the selected title once the list is laid out
            this.listView.post(new Runnable() {
                @Override
                public void run() {
                    // Example: with one header and the heading matching the item at index 2, the
                    // target position is 3; with no match findTitleIndex gives 0, so the list goes
                    // to the first item after the header.
                    int index = AdditionalPlanDetailsFragment.this.findTitleIndex(listResponsePageModel.getItemList(), listResponsePageModel.getHeading()) + AdditionalPlanDetailsFragment.this.listView.getHeaderViewsCount();
                    AdditionalPlanDetailsFragment.this.listView.smoothScrollToPosition(index);
                    AdditionalPlanDetailsFragment.this.listView.setSelection(index);
                }
            });
        }
    }

    /**
     * Runs setItemLayout, onDataBound and onViewsReady in that order; only setItemLayout does any
     * work here, the other two are empty hooks for subclasses.
     */
    protected void prepareAdapter() {
        setItemLayout();
        onDataBound();
        onViewsReady();
    }

    protected void setItemLayout() {
        this.adapter.setLayoutResId(R.layout.setup_list_item);
    }

    protected void onDataBound() {
    }

    protected void onViewsReady() {
    }

    /**
     * Returns the first index whose title matches the given title ignoring case, or 0 when nothing
     * matches or the given title is empty, so a miss looks the same as a match at index 0.
     */
    private int findTitleIndex(List<ListItemModel> itemList, String title) {
        for (int i = 0; i < itemList.size(); i++) {
            if (!TextUtils.isEmpty(itemList.get(i).getTitle()) && !TextUtils.isEmpty(title) && itemList.get(i).getTitle().toLowerCase().equalsIgnoreCase(title.toLowerCase())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected boolean shouldTrackAction() {
        return false;
    }
}
