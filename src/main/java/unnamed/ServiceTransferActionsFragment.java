/*
 * Reads the service transfer model from the arguments, builds the pager adapter from it and swaps
 * in newer models as they arrive. The adapter takes whatever model holds when createPagerAdapter
 * runs, so loadFragmentArguments has to come first. getPageAt answers null until the adapter
 * exists.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.servicetransfer.BaseServiceTransferModel;

/**
 * Service transfer screen for a response whose page has actions: one pager page per action
 * (ServiceTransferPagerAdapter), starting at the page's current page. A later service transfer
 * response replaces the model, and the pages take its fallback response.
 */
public class ServiceTransferActionsFragment extends PagerContainerFragment {
    private static final String KEY_MODEL = "ServiceTransferActionsFragment.model";
    private BaseServiceTransferModel model;
    private ServiceTransferPagerAdapter adapter;

    public static ServiceTransferActionsFragment newInstance(BaseServiceTransferModel model) {
        ServiceTransferActionsFragment fragment = new ServiceTransferActionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageType() {
        // Null until the arguments have been read.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
            // A model without a page leaves the pager at its default position.
            if (model != null && model.getPage() != null) {
                setCurrentPosition(model.getPage().getCurrentPage());
            }
        }
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        adapter = new ServiceTransferPagerAdapter(getChildFragmentManager(), model);
        return adapter;
    }

    @Override
    protected Fragment getPageAt(int position) {
        return adapter != null ? adapter.getFragmentAt(position) : null;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Responses of other types are ignored, and so is any response that arrives before the
        // adapter is built; the model field then keeps its old value.
        if (baseResponse instanceof BaseServiceTransferModel && adapter != null) {
            model = (BaseServiceTransferModel) baseResponse;
            // The adapter gets the new model before notifyDataSetChanged, so the pages are rebuilt
            // from it, and only then is the position moved.
            adapter.setModel(model);
            adapter.notifyDataSetChanged();
            if (model.getPage() != null) {
                setCurrentPosition(model.getPage().getCurrentPage());
            }
        }
    }
}
