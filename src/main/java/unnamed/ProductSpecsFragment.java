/*
 * Shows a product's specification page, using the SpecsDetailsModel held by the parent class and a
 * PageModel for the heading. initFragment inflates the specs layout, sets the heading and title
 * from the page model, and inflates a spec page item. It then lets RetailUtils.bindSpecsView fill
 * that item within the container and sets the spec title. It replaces the parent's initFragment
 * entirely and calls only prepareProgressBar from the base.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;

public class ProductSpecsFragment extends ProductDetailsFragment {
    PageModel pageModel;
    private String screenHeading;

    public static ProductSpecsFragment newInstance(SpecsDetailsModel specsDetails, PageModel pageModel) {
        ProductSpecsFragment fragment = new ProductSpecsFragment();
        fragment.setSpecsDetails(specsDetails);
        fragment.setPageModel(pageModel);
        Bundle args = new Bundle();
        // The page model goes into the arguments under the same key that getPageType returns.
        args.putParcelable("moreSpecifications", pageModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View parentView) {
        View viewGroup = getLayout(AppResources10.Layout2.fragment_product_detail_more_info_specs, (ViewGroup) parentView);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // pageModel and the specs details are used here without checks, so newInstance must have
        // set both before the fragment initialises.
        setScreenHeading(pageModel.getScreenHeading());
        setTitle(pageModel.getScreenHeading());
        LinearLayout itemSpecsPage =
                (LinearLayout) inflater.inflate(AppResources10.Layout2.item_product_detail_spec_page_view, (LinearLayout) viewGroup, false);
        RetailUtils.bindSpecsView(getContext(), itemSpecsPage, getSpecsDetails(), ((LinearLayout) viewGroup), true);
        TextView specTitle = ((TextView) itemSpecsPage.findViewById(AppResources10.Id.item_product_detail_spec_page_view_title));
        specTitle.setText(getSpecsDetails().getTitle2());
        // Calls prepareProgressBar instead of the parent's initFragment, which would inflate the
        // more-info review layout.
        super.prepareProgressBar(parentView);

    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public String getPageType() {
        return "moreSpecifications";
    }
}
