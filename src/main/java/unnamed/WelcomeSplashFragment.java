package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupFullImageResponseModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Welcome Splash Screen fragment
 * Displays a single view containing image, title, description and two buttons - left and right
 */
public class WelcomeSplashFragment extends BaseFragment3 implements View.OnClickListener {

    private String mPageType = WelcomeSplashFragment.class.getName();
    /**
     * Each instance holds its own model, loaded from its own arguments. An instance with no
     * arguments keeps no model.
     */
    private FivegHomeSetupFullImageResponseModel pageModel;
    public static String TAG = "jwo";

    private MFTextView titleText, descriptionText, bottomDescriptionText, swipeMessageText;
    private RoundRectButton leftButton, rightButton;
    private ImageView backgroundImage;
    ConstraintLayout splashLayout;
    WelcomeHomesetupPresenter presenter;


    /**
     * Mandatory public no-argument constructor
     */
    public WelcomeSplashFragment() {
        FileLogger2.debug("5GHome", "NewCustWelcomeSplashScreen constructor is called");
    }

    /**
     * Creates a new instance of the fragment with the given model as its argument
     */
    public static WelcomeSplashFragment newInstance(FivegHomeSetupFullImageResponseModel model) {
        // Bundle to store the data to be passed around
        Bundle bundle = new Bundle();
        // This key must match the one read back in loadFragmentArguments, or pageModel stays
        // unchanged.
        bundle.putParcelable("ITEM_INFO", model);
        // Create new instance of the fragment
        WelcomeSplashFragment fragment = new WelcomeSplashFragment();
        // Pass the bundle to the fragment
        fragment.setArguments(bundle);
        // Return the instance of the fragment
        return fragment;
    }

    /**
     * Retrieve data in bundle and store it for later use by the fragment
     */
    @Override
    public void loadFragmentArguments() {
        // If arguments were set
        if (getArguments() != null)
            pageModel = getArguments().getParcelable("ITEM_INFO");
    }

    /**
     * Initialize the fragment view after it has been created
     * Bind UI elements and populate them with data from the model
     */
    @Override
    public void initFragment(View view) {
        // Arguments load before bindViews because bindButtons reads pageModel. A
        // NullPointerException here is only logged, and the steps after the failing one do not
        // run. Other exceptions, such as a bad color string, are not caught.
        try {
            super.initFragment(view);
            loadFragmentArguments();
            FileLogger2.debug("5GHome", "NewCustWelcomeSplashScreen initFragment called ");
            bindViews(view);
            populateContent();
        } catch (NullPointerException e) {
            FileLogger2.error("5GHome", e.getMessage());
        }
    }

    /**
     * Initialize the UI elements in the fragment
     */
    private void bindViews(View view) {

        titleText = view.findViewById(R.id.textViewtitleDialog);
        descriptionText = view.findViewById(R.id.textViewDescription);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        bottomDescriptionText = view.findViewById(R.id.bottom_description);
        splashLayout = view.findViewById(R.id.idSplashScreenBackground);
        backgroundImage = view.findViewById(R.id.imgSpashBackground);
        swipeMessageText = view.findViewById(R.id.textViewSwipeMessage);

        // Both buttons share this listener, and onClick tells them apart by view id, so the two
        // ids in the layout must differ.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        bindButtons();
    }

    /**
     * Populate all UI fields with data from the model
     */
    private void populateContent() {
        if (pageModel != null) {
            descriptionText.setText(pageModel.getPageInfo().getMessage());
            titleText.setText(pageModel.getPageInfo().getTitle());
            String imgUrl = pageModel.getPageInfo().getImageURL();
            ImageLoader4.loadImage(getContext(), backgroundImage, imgUrl);

            // Set the text colors
            String textColor = pageModel.getPageInfo().getTextColor();
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB", for example "#FFFFFF".
            // Any other format throws IllegalArgumentException, which the catch in initFragment
            // does not handle.
            if (textColor != null) {
                titleText.setTextColor(Color.parseColor(textColor));
                descriptionText.setTextColor(Color.parseColor(textColor));
                bottomDescriptionText.setTextColor(Color.parseColor(textColor));
            }

            bindDescription();
        }

    }

    /**
     * Populates the text on the bottom, or hides it if there is none
     */
    private void bindDescription() {
        if (pageModel.getPageInfo().getDescription() != null) {
            bottomDescriptionText.setTextWithVisibility(pageModel.getPageInfo().getDescription());
        } else {
            bottomDescriptionText.setVisibility(View.GONE);
        }
    }


    /**
     * Populates the content for the left and right buttons
     * Includes the button labels, and the right button's background and text colors
     */
    private void bindButtons() {
        // With no button map, both buttons keep their layout defaults. The right button is
        // restyled only for a primary action. The left button is hidden when there is no secondary
        // action.
        if(pageModel.getPageInfo().getButtonMap() != null)
        {
            // Take the primary Action from the button map and use it to set the label text and colors
            Action action = pageModel.getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            if (action != null) {
                rightButton.setText(action.getTitle());
                rightButton.setBackgroundColor(Color.parseColor(pageModel.getPageInfo().getPrimaryButtonBackgroundColor()));
                rightButton.setTextColor(Color.parseColor(pageModel.getPageInfo().getPrimaryButtonTextColor()));
            }
            // Hide the left button if there is no secondary action in the button map
            Action action1 = pageModel.getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
            if (action1 != null)
                leftButton.setText(action1.getTitle());
            else
                leftButton.setVisibility(View.GONE);
        }


    }


    /**
     * Returns the layout resource file associated wth this fragment
     */
    @Override
    public int getLayout() {
        // SelfInstallFragment uses this same layout, so the view ids bound here must exist in it
        // for both screens.
        return R.layout.homesetup_newcustomer_launch_page;
    }

    /**
     * Returns the page type of this fragment
     */
    @Override
    public String getPageType() {
        // Use value from model instead of default
        if (pageModel != null)
            mPageType = pageModel.getPageType();
        // When there is no model, the page type falls back to this class's name. Once a model has
        // been seen, its value stays in mPageType.
        FileLogger2.debug(TAG, "pageType set is: "+mPageType);
        return mPageType;
    }

    /**
     * Triggered by a press of the left or right button
     * Call the handleAction() method with either PRIMARY or SECONDARY action key as argument
     */
    @Override
    public void onClick(View v) {
        // If the clicked view is the primary button
        if (rightButton.getId() == v.getId()) {
            FileLogger2.debug("5GHome", "Clicked on Next Button");
            handleAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
        // If the clicked view is the secondary button
        else if (leftButton.getId() == v.getId())
            handleAction(ActionKey.SECONDARY_BUTTON.getAction());
    }


    /**
     * Handle SWIPE_LEFT gesture on the fragment
     */
    @Override
    public void onSwipeLeft() {
        handleAction(ActionKey.SWIPE_LEFT.getAction());
    }

    /**
     * Handle SWIPE_RIGHT gesture on the fragment
     */
    @Override
    public void onSwipeRight() {
        handleAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    /**
     * Called when the fragment is visible
     */
    @Override
    public void onBaseResume() {
        // TAG is only a log label.
        FileLogger2.debug("5GHome", TAG + " baseResumeFragment->");
    }

    /**
     * Called when the fragment is no longer visible
     */
    @Override
    public void onBasePause() {
        FileLogger2.debug("5GHome", TAG + " basePauseFragment->");
    }

    /**
     * Returns the parent page type from the model, or an empty string if there is none
     */
    @Override
    public String getParentPageType() {
        // If model exists, extract the parent page type
        if (pageModel != null && pageModel.getPageInfo() != null)
            return pageModel.getPageInfo().getParentPageType();
        // An empty string, not null, means there is no parent page type.
        return "";
    }

    @Override
    public void sendSupportPayload() {
        // The payload goes to the shared SupportPayloadUtils instance only when the model carries
        // one. Otherwise the instance's earlier payload is left untouched.
        if (pageModel != null && pageModel.getPageModel() != null) {
            if (pageModel.getPageInfo().getSupportPayLoad() != null) {
                HashMap<String, String> supportPayloadData = pageModel.getPageInfo().getSupportPayLoad();
                SupportPayloadUtils.getInstance().setSupportPayload(supportPayloadData);
            }
        }
    }

    /**
     * Looks up the Action for the given key and requests the next page for it.
     */
    private void handleAction(String actionKey) {

        // Retrieve the Action from the model using actionKey
        Action action = pageModel.getButtonMap().get(actionKey);
        // If the action exists
        if (action != null) {
            // The fragment is re-injected before each action so that presenter is set before it is
            // used.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // If Tabs contain fragment of the corresponding pageType
            if (FivegHomeSetupTabsFragment.getInstance().containsPageType(action.getPageType())) {
                // Ignore swipe events for tabbed screens
                if (!actionKey.equalsIgnoreCase(ActionKey.SWIPE_RIGHT.getAction()) && !actionKey.equalsIgnoreCase(ActionKey.SWIPE_LEFT.getAction()))
                    // Request for the page to be displayed
                    presenter.displayAndRequestNextPage(action);
            }
            // Tabs do not contain fragment of the pageType; request for the page directly
            else
                // Request for the page to be displayed
                presenter.displayAndRequestNextPage(action);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", TAG + " onResume called " + getUserVisibleHint());
        // The toolbar is disabled only when the host activity implements HeaderSetter. Other hosts
        // are left as they are.
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) this.getActivity()).disableToolBar();
        }

    }


    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "WelcomeSplashScreen object Injected->");
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", TAG + "setUserVisibleHint " + isVisibleToUser);
        // When visible, a non-null host activity must implement HeaderSetter, because it is cast
        // before the null check.
        if (isVisibleToUser && (HeaderSetter) getActivity()!=null)
        {
            tagPageView();
            ((HeaderSetter)this.getActivity()).hideNavigationFeaturesWrapper(true);
          }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns null, not an empty map, when there is no payload.
        if (pageModel != null && pageModel.getPageModel() != null) {
            if (pageModel.getPageInfo().getSupportPayLoad() != null) {
                 HashMap<String, String> map = pageModel.getPageInfo().getSupportPayLoad();
                FileLogger2.debug("5GHome", TAG + " added support payload");
                return map;
            }
        }
        return null;
    }
    @SuppressWarnings("Unchecked")
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Analytics data is copied into a new map, so callers that change the result do not change
        // the model's map.
        Map additionalInfo = new HashMap();
        // Page analytics data is used only while this page is visible to the user and has data. In
        // every other case the superclass default is returned.
        if(this.getUserVisibleHint()) {
            if (pageModel != null && pageModel.getPageInfo() != null && pageModel.getPageInfo().getAnalyticsData() != null) {
                additionalInfo.putAll(pageModel.getPageInfo().getAnalyticsData());
                return additionalInfo;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }
}
