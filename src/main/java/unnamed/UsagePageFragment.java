package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * One tab of the usage pager. It holds the tab's action and, once the tab's page has arrived,
 * shows the page's own fragment inside itself.
 */
public class UsagePageFragment extends BaseFragment {

    private static final String KEY_ACTION = "usagePageAction";

    private Action action;
    private int position;
    private BaseResponse response;

    public static UsagePageFragment newInstance(Action action) {
        UsagePageFragment fragment = new UsagePageFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page;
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showResponse();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Action getAction() {
        return action;
    }

    /**
     * True once the tab's page has been handed over.
     */
    public boolean hasResponse() {
        return response != null;
    }

    /**
     * Keeps the tab's page; it is shown at once when the view exists, otherwise when the view is
     * built.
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
                    .replace(R.id.usage_page_container, page)
                    .commitAllowingStateLoss();
        }
    }
}
