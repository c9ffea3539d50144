/*
 * Shows a single product review, picked by position from a review response, inside a scrolling
 * page. newInstance sets the model and position directly and also stores them in the arguments
 * under "productReviews" and "reviewPosition". initFragment can therefore restore both when the
 * fragment is re-created without its fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ProductDetailsReviewResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ReviewModel;

import java.util.List;

public class ProductReviewFragment extends ProgressContainerFragment {

    private int mPosition;

    ProductDetailsReviewResponseModel reviewResponse;


    public void setPosition(int position) {
        mPosition = position;
    }

    private void setReviewResponse(ProductDetailsReviewResponseModel model) {
        this.reviewResponse = model;
    }

    public static ProductReviewFragment newInstance(ProductDetailsReviewResponseModel model, int i) {
        ProductReviewFragment fragment = new ProductReviewFragment();
        fragment.setReviewResponse(model);
        fragment.setPosition(i);
        Bundle args = new Bundle();
        args.putParcelable("productReviews", model);
        args.putInt("reviewPosition", i);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initFragment(View view) {
        View root = getLayout(R.layout.fragment_product_detail_more_info, (ViewGroup) view);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The position is restored together with the model, and only when the model field is
        // empty.
        if (reviewResponse == null && getArguments() != null) {
            reviewResponse = getArguments().getParcelable("productReviews");
            mPosition = getArguments().getInt("reviewPosition");
        }
        ViewGroup itemView;
        if (reviewResponse != null && reviewResponse.getReviews() != null) {
            List moduleModelList = reviewResponse.getReviews();
            // Past the end of the list, or for an item that is not a ReviewModel, nothing is
            // inflated and the page stays empty.
            if (mPosition < moduleModelList.size() && moduleModelList.get(mPosition) instanceof ReviewModel) {
                itemView = (ViewGroup) inflater.inflate(R.layout.item_product_detail_review_page_view_tmpl2, (ViewGroup) root, false);
                // The root must be a ScrollView for this cast; the review item is inflated without
                // attaching and handed to bindReviewView together with the root.
                RetailUtils.bindReviewView((ReviewModel) moduleModelList.get(mPosition), (ScrollView) root, itemView, true);
            }
        }

        super.initFragment(view);
    }


    @Override
    public String getPageType() {
        return "productReviews";
    }

}
