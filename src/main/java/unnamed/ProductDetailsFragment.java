/*
 * Hosts a product-details page that can show one review from a review response. initFragment
 * inflates the more-info layout into the parent, binds the review at mPosition into its scroll
 * view when one is present, and then hands over to the base class. The static newInstance returns
 * the purchasing details fragment for a product details response. The specs getter and setter hold
 * data for subclasses such as the specs page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ProductDetailsReviewResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ReviewModel;

import java.util.List;

public class ProductDetailsFragment extends ProgressContainerFragment {
    private SpecsDetailsModel specsDetails;
    private int mPosition;
    ProductDetailsReviewResponseModel reviewResponse;

    /**
     * The purchase flow's product details page, for a product details response.
     */
    public static ProductDetailsFragment newInstance(com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.ProductDetailsResponseModel response) {
        return PurchasingProductDetailsFragment.newInstance(response);
    }

    public void setSpecsDetails(SpecsDetailsModel moelSpecs) {
        specsDetails = moelSpecs;
    }

    public SpecsDetailsModel getSpecsDetails() {
        return specsDetails;
    }

    @Override
    public void initFragment(View parentView) {
        View viewGroup = getLayout(AppResources10.Layout2.fragment_product_detail_more_info, (ViewGroup) parentView);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The review is bound only when a response with a review list exists, mPosition is below
        // the list size, and the entry at that index is a ReviewModel; otherwise the layout is
        // left without a review.
        if (reviewResponse != null && reviewResponse.getReviews() != null) {
            List productReviews = reviewResponse.getReviews();
            if ((mPosition < productReviews.size())) {
                if (productReviews.get(mPosition) instanceof ReviewModel) {
                    ViewGroup reviewPage =
                            (ViewGroup) inflater.inflate(AppResources10.Layout2.item_product_detail_review_page_view_tmpl2, (ScrollView) viewGroup, false);
                    RetailUtils.bindReviewView((ReviewModel) productReviews.get(mPosition), ((ScrollView) viewGroup), reviewPage, true);
                }


            }

        }
        // The base class runs after the layout has been filled.
        super.initFragment(parentView);
    }

    @Override
    public String getPageType() {
        return "productReviews";
    }
}
