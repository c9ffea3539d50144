/*
 * Shows a review-cart device list on the order-state screen of its parent class. newInstance
 * stores a ReviewCartResponseModel and a device index. The parent's initFragment binds the header
 * and list views and then calls the overridden populateViews, which sets the header text and
 * screen heading from the page data and attaches a CartStateAdapter built from the model and the
 * index.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartDeviceModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

public class CartReviewFragment extends ProductOrderStateFragment2 {
    private CartResponseModel cartModel;
    private ReviewCartResponseModel reviewCartModel;

    public static CartReviewFragment newInstance(ReviewCartResponseModel reviewCart,int position) {
        Bundle bundle = new Bundle();
        CartReviewFragment fragment = new CartReviewFragment();
        fragment.setReviewCart(reviewCart,position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The position selects which device in the review order's device list is shown.
     */
    private void setReviewCart(ReviewCartResponseModel model,int pos) {
        reviewCartModel = model;
      this.position=pos ;

    }


    private int position;
    @Override
    public void initFragment(View parentView) {
        super.initFragment(parentView);


    }
    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
    }
    @Override
    protected void populateViews() {

        // Each model is handled in its own block, so if both were set, the review-cart block runs
        // last and its header and adapter replace those from cartModel.
        if (cartModel != null && cartModel.getPage() != null) {
            headerText.setText(cartModel.getPage().getTitle());
            setScreenHeading(cartModel.getPage().getScreenHeading());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.Adapter adapter = new CartStateAdapter(cartModel,position);
            recyclerView.setAdapter(adapter);
        }

        if (reviewCartModel != null && reviewCartModel.getPage() != null) {
            headerText.setText(reviewCartModel.getPage().getTitle());
            setScreenHeading(reviewCartModel.getPage().getScreenHeading());

        }
        // The index goes straight into get, so it must be within the device list's range; a null
        // line-item list skips attaching the review adapter.
        if (reviewCartModel != null && reviewCartModel.getModuleMap().getReviewOrderMain().getDevices().get(position).getLineItems() != null) {


                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                RecyclerView.Adapter adapter = new CartStateAdapter(reviewCartModel,position);
                recyclerView.setAdapter(adapter);

        }

    }

}
