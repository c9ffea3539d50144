/*
 * Shows order details as a vertical list. newInstance stores the response under
 * BUNDLE_SCREEN_INFO, and loadFragmentArguments reads it back as an OrderDetailsModel.
 * initFragment then passes the model's page and basePresenter to an OrderDetailsAdapter inside a
 * RecyclerView. basePresenter is package-private so OrderDetailsFragmentMembersInjector can assign
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderDetailsModel;

public class OrderDetailsFragment extends BaseFragment {
    BasePresenter basePresenter;
    private OrderDetailsModel orderDetails;
    private RecyclerView recyclerView;

    public static OrderDetailsFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        // The stored response is later read as an OrderDetailsModel, so the caller must pass that
        // subtype or the assignment in loadFragmentArguments fails with a ClassCastException.
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            orderDetails = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.order_details_rne_fragment;
    }

    @Override
    public String getPageType() {
        // orderDetails stays null when no arguments were set, so this method and initFragment then
        // throw NullPointerException.
        return orderDetails.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        recyclerView = rootView.findViewById(AppResources10.Id.order_details_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new OrderDetailsAdapter(orderDetails.getPage(), basePresenter));

    }
}
