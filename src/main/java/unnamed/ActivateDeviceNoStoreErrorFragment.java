/*
 * Shows an error page built from a response model: a title, a user message, a search field and one
 * primary button. Tapping the search field or its container posts an event on the event bus that
 * replaces this page with a store search suggestions fragment. The primary button runs its stored
 * action through the injected presenter. Analytics data combines a fixed page name with the
 * model's extra parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceNoStoreErrorResponseModel;

import java.util.HashMap;
import java.util.Map;

public class ActivateDeviceNoStoreErrorFragment extends BaseProgressFragment2 {

    BasePresenter presenter;

    ActivateDeviceNoStoreErrorResponseModel errorModel;

    MFTextView titleView;
    MFTextView messageView;
    EditText searchField;
    RelativeLayout searchContainer;
    RoundRectButton primaryButton;
    /**
     * This field stays null when the button map has no "PrimaryButton" entry; the click listener
     * checks for that.
     */
    ActionMapModel primaryAction;


    /**
     * The model is held only in a field, not in fragment arguments. bindViews skips binding when
     * it is null; otherwise a model with a page model is required.
     */
    public static ActivateDeviceNoStoreErrorFragment newInstance(ActivateDeviceNoStoreErrorResponseModel responseModel) {
        ActivateDeviceNoStoreErrorFragment fragment = new ActivateDeviceNoStoreErrorFragment();
        fragment.setErrorModel(responseModel);
        return fragment;
    }

    private void setErrorModel(ActivateDeviceNoStoreErrorResponseModel errorModel) {
        this.errorModel = errorModel;
    }


    @Override
    public void injectFragment() {
       MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Returns "" when the model or its page type is null. After openSearchSuggestions has run,
        // it returns "byodSearchSuggestions".
        return errorModel!= null && errorModel.getPageType() != null ? errorModel.getPageType() : "";
    }

    @Override
    public void initFragment(View parent) {
        View view = getLayout(AppResources.Layout.activate_device_layout_no_store_error, (ViewGroup) parent);
        bindViews(view);
        super.initFragment(parent);
    }

    private void bindViews(View view) {

        // The views are looked up before the null-model check, so the fields are set even when
        // there is no model to show.
        titleView = view.findViewById(AppResources.Id.tv_no_shops_error_title);
        messageView = view.findViewById(AppResources.Id.tv_no_shops_error_message);
        searchField = view.findViewById(AppResources.Id.no_shops_search);
        searchContainer =  view.findViewById(AppResources.Id.no_shops_search_parent);
        primaryButton = view.findViewById(AppResources.Id.no_shops_primary_button);

        if (errorModel == null) {
            return;
        }

        // Without a "PrimaryButton" entry, the button keeps its layout text. It still gets a
        // listener, but that listener does nothing.
        if (errorModel.getButtonMap() != null && errorModel.getButtonMap().get("PrimaryButton") != null) {
            primaryButton.setText(CommonUtils.notNull(errorModel.getButtonMap().get("PrimaryButton").getTitle()));
            primaryAction = errorModel.getButtonMap().get("PrimaryButton");
        }

        titleView.setText(CommonUtils.notNull(errorModel.getPageModel().getTitle()));
        messageView.setText(CommonUtils.notNull(errorModel.getUserMessage()));
        // The search field and its surrounding container open the same suggestions page.
        searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchSuggestions();
            }
        });

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(primaryAction != null){
                    presenter.executeAction(primaryAction);
                }
            }
        });

        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchSuggestions();
            }
        });
    }

    private void openSearchSuggestions() {
        // The check is on the error model's own button map. The buttons passed on, however, come
        // from its page model, which is cast to PageModel, so any other page model type throws
        // ClassCastException.
        if(errorModel != null && errorModel.getButtonMap() != null){
            // This changes the page type on the shared model object, which is then posted with the
            // event, so getPageType on this fragment reports the new value from then on.
            errorModel.setPageType("byodSearchSuggestions");
            // The event carries a new suggestions fragment, built from the page model's buttons
            // and an empty string, together with the error model.
            getEventBus().post(ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                    StoreSearchSuggestionsFragment.newInstanceWithButtons(((PageModel) errorModel.getPageModel()).getButtonMap(), ""), errorModel));
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalInfo = new HashMap<>();
        // The fixed page name is put in first, so the putAll below overwrites it if the extras
        // contain a "pageName" key.
        additionalInfo.put("pageName","/mf/account/devices/select device/add a line/activate and connect/not available");
        if(errorModel != null) {
            Map<String, String> extras = errorModel.getExtraParams();
            if (extras != null) {
                additionalInfo.putAll(extras);
            }
        }
        return additionalInfo;
    }

}
