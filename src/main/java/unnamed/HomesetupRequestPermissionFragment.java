/*
 * Shows a permission-request screen whose title, message, header and buttons all come from a
 * parcelable model passed in the fragment arguments. newInstance stores the model, and
 * initFragment reads it back, binds the views and fills them from the model's parser. Button taps
 * and swipes look up an action by key in the parser's button map. A back action pops the fragment
 * stack, and any other action goes to the injected presenter to request the next page. The model
 * field is shared by every callback, and several of them check it and its parser for null before
 * use.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupPermissionModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParser;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.Map;

public class HomesetupRequestPermissionFragment  extends BaseFragment3 implements View.OnClickListener {
    WelcomeHomesetupPresenter presenter;
    private MFTextView titleView, descriptionView;
    private RoundRectButton primaryButton, secondaryButton;
    private FivegHomeSetupPermissionModel permissionModel;

    public static HomesetupRequestPermissionFragment newInstance(FivegHomeSetupPermissionModel fiveGHomeSetupPermissionModel) {
        HomesetupRequestPermissionFragment homesetupRequestPermissionFragment = new HomesetupRequestPermissionFragment();
        Bundle bundle = new Bundle();
        // The key, including its trailing space, must match the one read in loadFragmentArguments
        // and initFragment, or the model comes back null.
        bundle.putParcelable("HomesetupRequestPermissionFragment ", fiveGHomeSetupPermissionModel);
        homesetupRequestPermissionFragment.setArguments(bundle);
        return homesetupRequestPermissionFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the fragment visible once its view exists, which re-enables the host's navigation
        // features and sets its header from the model.
        setUserVisibleHint(true);

    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        permissionModel = getArguments().getParcelable("HomesetupRequestPermissionFragment ");
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        permissionModel = getArguments().getParcelable("HomesetupRequestPermissionFragment ");
        // If the first read yields null, loadFragmentArguments reads the same key again; a model
        // that is still null leaves every view unbound.
        if(permissionModel==null){
            loadFragmentArguments();
        }
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        // Without a model no views are looked up, so the view fields stay null and the buttons get
        // no click listeners.
        if(permissionModel == null){
            return;
        }
        titleView = rootView.findViewById(R.id.textViewTitle);
        descriptionView = rootView.findViewById(R.id.textViewDescription);
        primaryButton= rootView.findViewById(R.id.btn_primary);
        secondaryButton = rootView.findViewById(R.id.btn_secondary);

        populateContent();
    }

    private void populateContent() {
        HomesetupCommonParser parser = permissionModel.getParser();
        if(parser != null) {
            String title = parser.getTitle();
            String description = parser.getMessage();
            // Buttons are set up before the texts; a null or empty title or message keeps whatever
            // text the layout already has.
            setupButtons(parser.getButtonMap());

            if (!TextUtils.isEmpty(title))
                titleView.setText(title);
            if (!TextUtils.isEmpty(description))
                descriptionView.setText(description);
        }
    }

    private void setupButtons(Map<String, HomesetupActionMapModel> buttonMap) {
        if (buttonMap == null){
            return;
        }

        HomesetupActionMapModel primaryButtonAction =buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction());
        HomesetupActionMapModel secondaryButtonAction = buttonMap.get(ActionKey.SECONDARY_BUTTON.getAction());

        // The secondary button is only shown when the server sends an action for it
        if(secondaryButtonAction != null) {
            secondaryButton.setText(secondaryButtonAction.getTitle());
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setOnClickListener(this);
        }else {
            secondaryButton.setVisibility(View.GONE);
        }

        // Unlike the secondary button, the primary one keeps its layout visibility; without an
        // action it keeps its layout text and gets no click listener.
        if(primaryButtonAction !=null) {
            primaryButton.setText(primaryButtonAction.getTitle());
            primaryButton.setOnClickListener(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome",
                "HomesetupRequestPermissionFragment  setUserVisibleHint " + isVisibleToUser);

        // The header name is only set when permissionModel and its parser are non-null.
        if ((isVisibleToUser) && getActivity() != null ){
            if ((getActivity() != null)
                    && (getActivity() instanceof HeaderSetter)) {
                FileLogger2.debug("5GHome",
                        "HomesetupRequestPermissionFragment  Enable Navigation Feature");
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                if (permissionModel != null && permissionModel.getParser() != null) {
                    ((HeaderSetter) getActivity()).setHeaderName(permissionModel.getParser().getScreenHeading());
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_request_permission;
    }

    @Override
    public String getPageType() {return permissionModel.getPageType();
    }

    @Override
    public void onSwipeLeft() {
        // Swipes use the same button-map lookup as taps, so a swipe does nothing unless the map
        // holds an action under the swipe key.
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public String getParentPageType() {
        if(permissionModel != null && permissionModel.getParser() != null) {
            return permissionModel.getParser().getParentPageType();
        }
        // An empty string, not null, is returned when there is no model or parser.
        return "";
    }

    @Override
    public void sendSupportPayload(){
        // Hands the parser's payload map to the shared SupportPayloadUtils instance; nothing is
        // set when the model, parser or payload is null.
        if(permissionModel != null && permissionModel.getParser() != null && permissionModel.getParser().getSupportPayload() != null ) {
            SupportPayloadUtils.getInstance().setSupportPayload(permissionModel.getParser().getSupportPayload());
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload(){
        if(permissionModel != null && permissionModel.getParser() != null && permissionModel.getParser().getSupportPayload() != null ) {
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return permissionModel.getParser().getSupportPayload();
        }
        // Callers get null, not an empty map, when no payload is available.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; this listener is only registered on buttons that
        // bindViews has already found.
        if (v.getId() == primaryButton.getId()){
            performAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (v.getId() == secondaryButton.getId()) {
           performAction(ActionKey.SECONDARY_BUTTON.getAction());
        }
    }

    private void performAction(String key){
        HomesetupCommonParser parser = permissionModel != null ? permissionModel.getParser() : null;
        if (parser == null || parser.getButtonMap() == null) {
            return;
        }
        // The map values are HomesetupActionMapModel, so each one is usable as an Action; a key
        // with no entry makes the tap or swipe a no-op.
        Action action = parser.getButtonMap().get(key);
        if(action != null) {
            // Injecting here fills presenter from the members injector before it is used below.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // A page type equal, ignoring case, to the back action key pops this fragment off the
            // stack at once instead of requesting a page; for example, a secondary button whose
            // action carries the back key returns to the previous screen.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }


    @Override
    public void injectFragment() {
        // Injects this fragment through the component found from the application context.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        new HashMap<>();
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onBaseResume() {
    }

    @Override
    public void onBasePause() {
    }
}
