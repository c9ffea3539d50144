/*
 * Draws a DeviceHeaderListModel in a recycler list and handles its call to action. The model comes
 * through the arguments bundle and is read in loadFragmentArguments. initFragment then builds a
 * HeaderAndLinksAdapter from the model, the injected presenter, and this fragment as listener.
 * onActionClicked is that listener's callback. onLatestResponse swaps in a newer header list: it
 * updates the existing adapter, or creates one when the first build had no model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.routermanagement.models.DeviceHeaderListModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

/**
 * Page of a device header with its links: the header, text and action rows and the call to action
 * are drawn by HeaderAndLinksAdapter. The call to action asks for confirmation when the page has
 * a confirm operation, and otherwise opens its page.
 */
public class DeviceHeaderPageFactory extends BaseFragment4 implements HeaderAndLinksAdapter.Listener {

    /**
     * Bundle key written by newInstance and read by loadFragmentArguments.
     */
    private static final String KEY = "DEVICE_HEADER_LIST";

    /**
     * Filled in by injectFragment through the component locator; handed to the adapter and used to
     * open pages.
     */
    DeviceLandingPresenter presenter;

    private DeviceHeaderListModel headerListModel;
    private MFRecyclerView recyclerView;
    private HeaderAndLinksAdapter adapter;

    public static Fragment newInstance(DeviceHeaderListModel model) {
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        DeviceHeaderPageFactory fragment = new DeviceHeaderPageFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.devicefgnetworkfragment;
    }

    @Override
    public String getPageType() {
        return headerListModel != null ? headerListModel.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            headerListModel = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = (MFRecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without a model the list stays empty until onLatestResponse supplies one and creates the
        // adapter.
        if (headerListModel != null) {
            adapter = new HeaderAndLinksAdapter(getContext(), headerListModel, presenter, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onActionClicked() {
        if (headerListModel == null) {
            return;
        }
        // A confirm operation takes precedence. When it is present, the dialog is shown and the
        // open page action is not run, even if both are set.
        if (headerListModel.getConfirmOperation() != null) {
            displayConfirmationDialog(headerListModel.getConfirmOperation());
        } else if (headerListModel.getOpenPageAction() != null && presenter != null) {
            presenter.executeOpenPage(headerListModel.getOpenPageAction());
        }
    }

    /**
     * A newer header list of the same page replaces the shown one.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // The base handling runs first for every response type, before the header list check.
        super.onLatestResponse(baseResponse);
        if (baseResponse instanceof DeviceHeaderListModel) {
            headerListModel = (DeviceHeaderListModel) baseResponse;
            // The existing adapter is reused when there is one. A new adapter is made only when
            // initFragment found no model, and nothing is built if the view does not exist yet.
            if (adapter != null) {
                adapter.updateHeader(headerListModel);
            } else if (recyclerView != null) {
                adapter = new HeaderAndLinksAdapter(getContext(), headerListModel, presenter, this);
                recyclerView.setAdapter(adapter);
            }
        }
    }
}
