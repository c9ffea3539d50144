/*
 * Displays the docs receipt landing screen: a header with the model's title and a vertical,
 * divided list of devices. newInstance stores the landing model in the arguments bundle, and
 * initFragment reads it back under the same key. The page type also comes from that model.
 * basePresenter is filled by dependency injection and handed to the devices adapter, which uses it
 * for row clicks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.receipts.models.DocsReceiptLandingModel;

/**
 * Fragment for Doc Receipt Landing screen
 */
public class DocsReceiptLandingFragment extends BaseFragment {

    private MFRecyclerView devicesList;
    DocsReceiptDevicesAdapter devicesAdapter;
    private String mPageType;
    DocsReceiptLandingModel landingModel;

    BasePresenter basePresenter;

    public static DocsReceiptLandingFragment newInstance(DocsReceiptLandingModel landingPageModel) {

        Bundle args = new Bundle();
        // This key must match the one initFragment reads the model back with.
        args.putParcelable("DOC_RECEIPT_LANDING_PAGE", landingPageModel);
        DocsReceiptLandingFragment fragment = new DocsReceiptLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Fills injected fields such as basePresenter from the application's dependency graph; the
        // adapter later receives whatever basePresenter holds when initFragment runs.
        MobileFirstApplication.dependencyGraphOf(
                getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_docs_receipt_landing;
    }

    @Override
    public void initFragment(View v) {
        landingModel = getArguments().getParcelable("DOC_RECEIPT_LANDING_PAGE");

        MFHeaderView headerView = (MFHeaderView) v.findViewById(R.id.headerViewContainer);
        if (headerView != null) {
            headerView.setTitle(landingModel.getTitle());
            // The message is cleared so the header shows only the title.
            headerView.setMessage("");
        }
        // Stored so getPageType can answer without the model.
        mPageType = landingModel.getPageType();

        devicesList = (MFRecyclerView) v.findViewById(R.id.docs_receipt_fragment_devices_list);
        devicesList.setItemDecorator(
                new MFDividerItemDecoration(getContext(), getContext().getResources()
                        .getDrawable(R.drawable.mf_recycler_view_divider),
                        0));
        devicesList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // With no model or no device list, no adapter is set and the list stays empty; the adapter
        // calls size() on the device list, so it needs a non-null one.
        if (landingModel != null && landingModel.getDevices() != null) {
            devicesAdapter = new DocsReceiptDevicesAdapter(getContext(), landingModel, basePresenter);
            CommonUtils.setRecyclerViewItemAnimation(devicesAdapter, getContext());
            devicesList.setAdapter(devicesAdapter);
        }
    }

    @Override
    public String getPageType() {
        // Null until initFragment has read the model.
        return mPageType;
    }

}
