package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * One page of the service transfer pager. It holds the page's action and its position, and once
 * the page's response has arrived shows that response's own fragment (a ChildPageFragment) inside
 * itself. Built by ServiceTransferPagerAdapter.
 */
public class TransferPageFragment extends BaseFragment {

    private static final String KEY_ACTION = "transferPageAction";

    private Action action;
    private int position;
    private BaseResponse response;

    public static TransferPageFragment newInstance(Action action) {
        TransferPageFragment fragment = new TransferPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_transfer_page;
    }

    @Override
    public String getPageType() {
        return action != null ? action.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            action = getArguments().getParcelable(KEY_ACTION);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        showResponse();
    }

    public void setPagePosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Keeps the page's response; it is shown at once when the view exists, otherwise when the
     * view is built.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        this.response = baseResponse;
        showResponse();
    }

    private void showResponse() {
        if (response == null || !isAdded() || getView() == null) {
            return;
        }
        ResponseHandlingEvent event = response.buildResponseHandlingEven();
        Fragment page = event != null ? event.getFragment() : null;
        if (page != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.transfer_page_container, page)
                    .commitAllowingStateLoss();
        }
    }
}
