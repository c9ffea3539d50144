/*
 * Builds a list of title and subtitle rows from an additional-details page model. newInstance
 * stores the response under "BUNDLE_SCREEN_INFO". initViews looks up the container that
 * bindPageData later fills, so initViews must run before any bind. Each bind clears the container
 * and then inflates one row per detail entry.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.PlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.ViewAdditionalDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class AdditionalDetailsFragment2 extends SetupBaseFragment {

    /**
     * Holds one inflated row per detail entry; it stays null until initViews runs.
     */
    LinearLayout detailsContainer;

    public static AdditionalDetailsFragment2 newInstance(final BaseResponse baseResponse) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        final AdditionalDetailsFragment2 fragment = new AdditionalDetailsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_additional_details_fragment;
    }

    @Override
    protected void initViews(android.view.View v) {
        super.initViews(v);
        detailsContainer = (LinearLayout) v.findViewById(AppResources10.Id.details_container);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // The cast throws ClassCastException for any other SetupPageModel subtype, and a null
        // model returns early and leaves the current rows on screen.
        final ViewAdditionalDetailsPageModel detailsPageModel = (ViewAdditionalDetailsPageModel)pageData;
        if (detailsPageModel == null) {
            return;
        }

        // Clearing first makes a repeated bind replace the rows instead of adding to them, so
        // binding three details twice leaves three rows, not six.
        detailsContainer.removeAllViews();
        List<PlanDetailsModel> detailsList = new ArrayList<>();
        detailsList = detailsPageModel.getDetails();
        // The loop dereferences the list returned by getDetails, so a null list throws
        // NullPointerException.
        for (PlanDetailsModel model: detailsList) {
            // The row is inflated without a parent, so it is attached only by the addView call
            // below.
            LinearLayout planDetailsView = (LinearLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.setup_additional_details_list, null);
            MFTextView detailsTitle = (MFTextView) planDetailsView.findViewById(AppResources10.Id.details_title);
            MFTextView  detailsSubtile = (MFTextView) planDetailsView.findViewById(AppResources10.Id.details_subtitle);
            detailsTitle.setText(model.getTitle());
            detailsSubtile.setText(model.getSubtitle());
            detailsContainer.addView(planDetailsView);
        }
    }

    @Override
    public String getPageType() {
        return null;
    }
}
