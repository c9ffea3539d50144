/*
 * Shows the final confirmation screen from a response model passed through the arguments.
 * loadFragmentArguments extracts the page model. initFragment fills the header, description and
 * row title, sets up the primary button, and lists the row items through ChangeMdnConfirmAdapter.
 * The primary button hands its action to the injected presenter. getAdditionalInfoForAnalytics
 * adds the page's analytics map to what is reported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmRowItemModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationPageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChangeMdnConfirmationFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    HomePresenter presenter;
    MFTextView rowTitle;
    MFTextView description;
    MFRecyclerView bulletList;
    ChangeMdnConfirmAdapter bulletAdapter;
    MFHeaderView headerView;
    RoundRectButton primaryButton;
    List<ChangeMdnConfirmRowItemModel> rowItems;
    ChangeMdnConfirmationBaseResponseModel responseModel;
    ChangeMdnConfirmationPageModel pageModel;


    /**
     * The key here must match the one loadFragmentArguments reads.
     */
    public static ChangeMdnConfirmationFragment newInstance(Parcelable responseModel) {
        Bundle args = new Bundle();
        args.putParcelable("CHANGE_MDN_CONFIRMATION", responseModel);
        ChangeMdnConfirmationFragment fragment = new ChangeMdnConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("CHANGE_MDN_CONFIRMATION");
            if (responseModel != null) {
                pageModel = responseModel.getPageModel4();
            }
        }
    }

    @Override
    public void initFragment(View rootView){
        super.initFragment(rootView);
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        description = (MFTextView) rootView.findViewById(AppResources10.Id.description);
        rowTitle = (MFTextView) rootView.findViewById(AppResources10.Id.row_title);

        bulletList = (MFRecyclerView) rootView.findViewById(AppResources10.Id.bulletPoints);
        // setHasFixedSize tells the RecyclerView that content changes don't alter its own size, so
        // it can skip relayout on updates.
        bulletList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bulletList.setLayoutManager(layoutManager);

        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        // The button is active from the start in state 2, since this screen does not wait for any
        // input.
        primaryButton.setButtonState(2);
        primaryButton.setOnClickListener(this);

        // The page texts are set only when loadFragmentArguments found a page model.
        if (pageModel != null) {

            rowTitle.setText(pageModel.getTitle4());
            headerView.setTitle(pageModel.getTitle());
            description.setText(pageModel.getMessage());
            // Without a button map, the button keeps the layout's default text, although onClick
            // still reads pageModel.
            if(pageModel.getButtonMap()!=null){
                primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            }

            // The list items come from the page model and are handed to the adapter together with
            // the presenter.
            rowItems = pageModel.getRowItems();
            setupBulletPoints();
        }
    }

    private void setupBulletPoints(){
        // A null or empty list sets no adapter, so the list shows nothing.
        if (rowItems != null && rowItems.size() > 0) {
            bulletAdapter = new ChangeMdnConfirmAdapter(rowItems,presenter);
            bulletList.setAdapter(bulletAdapter);
        }
    }

    @Override
    public void injectFragment(){
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.change_mdn_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void onClick(View v) {
        // The click needs a non-null pageModel. The map's "PrimaryButton" action is passed on as
        // it is, even if it is null.
        if (v == primaryButton&&pageModel.getButtonMap()!=null) {

            Action buttonAction = pageModel.getButtonMap().get("PrimaryButton");
            presenter.handleAction(buttonAction);
                }
    }

    /**
     * Always returns a map, empty when there is no response, page model or analytics data. For
     * example, analytics data {k=v} yields a map holding just k=v.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap();
        if (responseModel != null) {
            if (responseModel.getPageModel4() != null) {
                Map<String, String> mdnMap = responseModel.getPageModel4().getAnalyticsData();
                if (mdnMap != null) {
                    map.putAll(mdnMap);
                }
            }
        }

        return map;
    }
}
