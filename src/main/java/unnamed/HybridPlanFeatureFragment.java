/*
 * Shows a plan's feature items in a LinearListView backed by HybridPlanAdapter2. The adapter is
 * created during fragment creation, before any view exists, so bindPageData can give it data and
 * attach it to the bodyContainer found in initViews. Binding reaches the adapter only through
 * getFeatureAdapter, so subclasses can swap it by overriding createFeatureAdapter or the getter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.HybridPlanFeaturePageModel;

public class HybridPlanFeatureFragment extends SetupBaseFragment {

    protected LinearListView bodyContainer;
    protected HybridPlanAdapter2 featureAdapter;

    public static HybridPlanFeatureFragment newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        HybridPlanFeatureFragment fragment = new HybridPlanFeatureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
        createFeatureAdapter();
    }

    protected void createFeatureAdapter() {
        featureAdapter = new HybridPlanAdapter2(getContext());
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        bodyContainer = (LinearListView) v.findViewById(AppResources10.Id.bodyContainer);
    }


    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_hybrid_plan_feature_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Casting null is allowed in Java, so a null page passes the cast, skips the data step and
        // still reaches the list setup below.
        HybridPlanFeaturePageModel featurePageModel = (HybridPlanFeaturePageModel) pageData;
        if (featurePageModel != null && featurePageModel.getFeatureItems() != null) {
            getFeatureAdapter().setData(featurePageModel.getFeatureItems());
        }
        // The divider thickness and adapter are set even when there are no feature items, so the
        // list shows whatever data the adapter already holds.
        bodyContainer.setDividerThickness(0);
        bodyContainer.setAdapter(getFeatureAdapter());
    }

    protected HybridPlanAdapter2 getFeatureAdapter() {
        return featureAdapter;
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder builder) {
        // The body is added before the base sequence is built, so it enters the sequence ahead of
        // anything the base implementation adds.
        builder.addViewToAnimationSeq(bodyContainer);
        super.createEnterAnimationSequence(builder);
    }

    /**
     * No request parameters are provided for any key.
     */
    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
}
