/*
 * Landing page that lists orders. It reads a ViewOrdersModel stored under "VIEW_ORDERS", takes its
 * order list for the screen heading, header title and links, and fills a vertical recycler through
 * an OrderGroupAdapter given the injected presenter. setupViews does nothing while model is null.
 * onLatestResponse swaps in a new model and rebuilds the views. The injected sticky event bus has
 * the fragment registered while it is resumed and unregistered when it pauses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersModel;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

public class ViewOrdersFragment extends BaseFragment {

    /**
     * The same key is used by newInstance to store the model and by loadFragmentArguments to read
     * it back.
     */
    private static String KEY = "VIEW_ORDERS";
    ViewOrdersPresenter presenter;
    private MFRecyclerView recyclerView;
    private MFHeaderView headerView;
    private OrderListModel heading;
    private View rootView;
    private ViewOrdersModel model;
    protected EventBus2 stickyEventBus;
    private String GLOBAL_ERROR = "GlobalError";

    public static ViewOrdersFragment newInstance(ViewOrdersModel response) {

        ViewOrdersFragment fragment = new ViewOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                              .visit(this);
    }

    @Override
    public int getLayout() {
        return R.layout.view_orders_landing_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check means a second onResume without a pause never registers the fragment twice.
        if(!stickyEventBus.isRegistered(this)){
            stickyEventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(stickyEventBus.isRegistered(this)){
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public String getPageType() {
        // model must already be loaded here, since it is dereferenced without a null check.
        if (model.getPageType() != null) {
            return model.getPageType();
        }
        return null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        rootView = view;
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        recyclerView = (MFRecyclerView) view.findViewById(R.id.viewOrders_RecyclerViewer);
        setupViews();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
            // heading is derived from model and must stay in step with it; onLatestResponse also
            // sets both together.
            heading = model.getOrderList();
        }
    }

    private void setupViews() {
        if (model != null) {
            CommonUtils.setupProactiveChat(model, rootView, getBasePresenter());
            // When model is non-null its order list must be too, since heading is dereferenced
            // below.
            setTitle(heading.getScreenHeading());
            headerView.setTitle(heading.getTitle());

            OrderGroupAdapter adapter = new OrderGroupAdapter(heading.getLinks(), presenter, getContext());
            LinearLayoutManager mLayoutManger = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            // Auto-measure, together with nested scrolling turned off, lets the list take its full
            // content height inside a scrolling parent. setHasFixedSize(true) tells the recycler
            // that adapter changes do not alter its own size.
            mLayoutManger.setAutoMeasureEnabled(true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(mLayoutManger);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Any other response type is ignored and the current views stay as they are.
        if (response instanceof ViewOrdersModel) {
            model = (ViewOrdersModel) response;
            heading = model.getOrderList();
            setupViews();
        }
    }
}
