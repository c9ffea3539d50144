/*
 * Shows the details of an add-on: a header and title from the page model, a primary button that
 * closes the screen, and a recycler list of feature entries. newInstance packs the
 * PrepayAddOnsSeeDetailsModel into the fragment's argument Bundle. loadFragmentArguments reads it
 * back into the page model, feature list and page type, and initFragment then binds the views from
 * those fields. The presenter, base presenter and log fields are filled through the Dagger
 * component in injectFragment, and the base presenter is handed on to the feature adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListDynamicListObjectModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsSeeDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;
import java.util.Map;

public class PrepayAddOnsSeeDetailsFragment extends PrepayBaseFragment implements
        View.OnClickListener {

    private static final String TAG = PrepayAddOnsSeeDetailsFragment.class.getSimpleName();

    BasePresenter basePresenter;

    UserPreferences presenter;

    LogHandler log;

    private PrepayAddOnsSeeDetailsModel addOnsSeeDetailsModel;
    private List<PrepayAddOnsFeatureModelListDynamicListObjectModel> featureModelList;
    private PrepayPageModel pageModel;

    private RoundRectButton primaryButton;
    private MFRecyclerView descriptionRecyclerView;
    private PrepayAddOnsFeatureAdapter featureAdapter;

    private String pageType;

    public PrepayAddOnsSeeDetailsFragment() {
    }

    public static PrepayAddOnsSeeDetailsFragment newInstance(
            PrepayAddOnsSeeDetailsModel pageModel) {

        MobileFirstApplication.getLogHandler().d(TAG,
                "Inside newInstance function.");

        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads; the model travels as a
        // Parcelable inside the arguments Bundle.
        args.putParcelable("BUNDLE_SCREEN_INFO_ADDONS_SEE_DETAILS", pageModel);
        PrepayAddOnsSeeDetailsFragment fragment = new PrepayAddOnsSeeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        MobileFirstApplication.getLogHandler().d(TAG,
                "Inside loadFragmentArguments function.");

        Bundle args = getArguments();

        // initFragment reads pageModel, which only this method sets, so arguments must be loaded
        // before the views are initialised.
        if (args != null) {
            MobileFirstApplication.getLogHandler().d(TAG,
                    "LoadfragmentArguments is called>>>");

            addOnsSeeDetailsModel = args
                    .getParcelable("BUNDLE_SCREEN_INFO_ADDONS_SEE_DETAILS");

            pageModel = addOnsSeeDetailsModel.getPage();

            featureModelList = addOnsSeeDetailsModel.getFeatureList();


            pageType = pageModel.getPageType();
        }
    }

    @Override
    public void initFragment(View view) {
        MobileFirstApplication.getLogHandler().d(TAG, "Inside initFragment function.");

        super.initFragment(view);

        // Add Header title.
        setHeaderTitle(pageModel.getScreenHeading());

        // Set title text.
        setTitleText(pageModel.getTitle());

        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.prepay_account_addons_see_details_button);

        // The button is configured only when the page has a button map; it takes its text from the
        // "PrimaryButton" action, is put in state 2, and a tap acts like Back.
        if(pageModel.getButtonMap() != null) {
            Action primarybuttonMap = pageModel.getButtonMap().get("PrimaryButton");
            primaryButton.setText(primarybuttonMap.getTitle());
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }

            });
        }

        descriptionRecyclerView = (MFRecyclerView) view.findViewById(AppResources10.Id.prepay_account_addon_see_details_description_recycler_view);
        // The vertical LinearLayoutManager is set before setAdapter so the list can lay out its
        // rows.
        descriptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        setAdapter();

    }

    private void setAdapter(){
        MobileFirstApplication.getLogHandler().d(TAG, "Inside setAdapter function.");

        List<PrepayAddOnsFeatureModelListDynamicListObjectModel> items = featureModelList;
        // A null or empty feature list leaves the recycler without an adapter, so no rows are
        // shown.
        if (items != null && items.size() > 0) {
            featureAdapter = new PrepayAddOnsFeatureAdapter(this.featureModelList,getContext(),basePresenter);
            descriptionRecyclerView.setAdapter(featureAdapter);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // No analytics extras are reported until the page model has been loaded.
        if(pageModel != null) {
            return pageModel.getAnalyticsData();
        }else {
            return null;
        }
    }


    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_account_addons_see_details;
    }

    @Override
    public void injectFragment() {
        // Injection goes through the component built from the application context, which fills
        // basePresenter, presenter and log.
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return pageType;
    }
}
