/*
 * Shows a self-install launch screen for new customers. It fills the title, message, background
 * image, text colors and footer buttons from a NewCustSelfInstallModel, and sends button presses
 * to the injected presenter to request the next page. initViews casts the superclass's
 * screenModel, finds the views, fills them and stores a page key through the preferences helper,
 * so injection must have run before it. bindPageData writes each cache entry carried by the model
 * into the cache repository. Resume disables the host activity's toolbar and hides its navigation
 * features, and back finishes the activity.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewCustSelfInstallModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.Map;

public class SelfInstallFragment extends BaseWelcomeFragment implements View.OnClickListener {

    /**
     * Fallback value that getPageType returns while no model is present; getPageType overwrites it
     * with the model's page type once one exists.
     */
    private String mPageType = WelcomeSplashFragment.class.getName();

    private NewCustSelfInstallModel selfInstallModel;
    public static String TAG = WelcomeSplashFragment.class.getName();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment,
     * normally the main thread. Only the delayed post in onResume uses it.
     */
    Handler handler = new Handler();
    private MFTextView titleText, descriptionText, bottomDescriptionText;
    private RoundRectButton leftButton, rightButton;
    ConstraintLayout splashLayout;
    private ImageView backgroundImage;
    private MFTextView swipeMessageText;
    /**
     * presenter, cacheRepository and sharedPreferencesUtil are package-visible so the generated
     * members injector can assign them, and each stays null until injection runs.
     */
    WelcomeHomesetupPresenter presenter;

    CacheRepository cacheRepository;
    FivegPreferences sharedPreferencesUtil;

    @Override
    public void injectFragment() {
        // Asks the application-level component to inject this fragment. getContext() is
        // dereferenced, so calling this before the fragment is attached throws
        // NullPointerException.
        ComponentLocator2.fromContext(this.getContext().getApplicationContext()).inject(this);
    }

    public static SelfInstallFragment newInstance(BaseResponse baseResponse) {
        Bundle arguments = new Bundle();
        // Arguments survive fragment recreation, so the response travels in the bundle rather than
        // in a field. The response has to be Parcelable for putParcelable.
        arguments.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        SelfInstallFragment selfInstallFragment = new SelfInstallFragment();
        selfInstallFragment.setArguments(arguments);
        return selfInstallFragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The cast expects screenModel, a superclass field, to hold a NewCustSelfInstallModel or
        // null; any other type throws ClassCastException here.
        selfInstallModel = (NewCustSelfInstallModel) screenModel;
        titleText = view.findViewById(R.id.textViewtitleDialog);
        descriptionText = view.findViewById(R.id.textViewDescription);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        bottomDescriptionText = view.findViewById(R.id.bottom_description);
        splashLayout = view.findViewById(R.id.idSplashScreenBackground);
        backgroundImage = view.findViewById(R.id.imgSpashBackground);
        swipeMessageText = view.findViewById(R.id.textViewSwipeMessage);

        // populateContent needs the views found above. loadSavedPageKey uses
        // sharedPreferencesUtil, so injection must already have happened.
        populateContent();
        loadSavedPageKey();

    }

    private void populateContent() {

        if (selfInstallModel != null) {
            // getPageModel11() is dereferenced without a check, so a model whose page model is
            // null throws here.
            descriptionText.setText(selfInstallModel.getPageModel11().getMessage());
            titleText.setText(selfInstallModel.getPageModel11().getTitle());
            String imgUrl = selfInstallModel.getPageModel11().getImageURL();
            ImageLoader4.loadImage(getContext(), backgroundImage, imgUrl);

            // Set the text colors
            String textColor = selfInstallModel.getPageModel11().getTextColor();
            // Color.parseColor accepts forms such as #RRGGBB. For example, "#FFFFFF" turns all
            // three texts white, and a malformed value throws IllegalArgumentException. A null
            // color keeps the layout's own colors.
            if (textColor != null) {
                titleText.setTextColor(Color.parseColor(textColor));
                descriptionText.setTextColor(Color.parseColor(textColor));
                bottomDescriptionText.setTextColor(Color.parseColor(textColor));
            }

            bindDescription();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", TAG + " onResume called ");
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) this.getActivity()).disableToolBar();
        }
        // Runs 100 ms later on the handler's thread. getActivity() is checked again because the
        // fragment may have detached during the delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
                }
            }
        }, 100);
    }

    /**
     * Populates the text on the bottom, or hides it if there is none
     */
    private void bindDescription() {
        // setTextWithVisibility shows the text. A null description hides the view with GONE so it
        // takes no layout space.
        if (selfInstallModel.getPageModel11().getDescription() != null) {
            bottomDescriptionText.setTextWithVisibility(selfInstallModel.getPageModel11().getDescription());
        } else {
            bottomDescriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindFooterModel(SetupFooterModel footerModel) {
        super.bindFooterModel(footerModel);

        // The button map comes from selfInstallModel rather than from the footerModel argument, so
        // initViews must have assigned the model before this runs.
        final Map<String, Action> buttonMap = selfInstallModel.getFooterModel().getButtonActionMap();
        if (buttonMap != null) {
            // Enable the right button and set its colors if there is a primary action
            Action action = buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction());
            if (action != null) {
                rightButton.setButtonState(1);
                // Both colors are parsed from the page model; a null or malformed value makes
                // parseColor throw.
                rightButton.setBackgroundColor(Color.parseColor(selfInstallModel.getPageModel11().getPrimaryButtonColor()));
                rightButton.setTextColor(Color.parseColor(selfInstallModel.getPageModel11().getPrimaryButtonTextColor()));
            }
            // Hide the left button if there is no secondary action in the button map
            Action action1 = buttonMap.get(ActionKey.SECONDARY_BUTTON.getAction());
            if (action1 != null) {
                leftButton.setBackgroundColor(Color.parseColor(selfInstallModel.getPageModel11().getSecondaryButtonColor()));
                leftButton.setBorderColorHighlight(Color.parseColor(selfInstallModel.getPageModel11().getSecondaryButtonColor()));
            } else {
                // With no secondary action the left button is removed from the layout. If the map
                // itself is null, neither button is touched.
                leftButton.setVisibility(View.GONE);

            }

        }


    }


    @Override
    public int getLayout() {
        return R.layout.homesetup_newcustomer_launch_page;
    }

    /**
     * Returns the page type of this fragment
     */
    @Override
    public String getPageType() {
        // Use value from model instead of default
        if (selfInstallModel != null)
            mPageType = selfInstallModel.getPageType();
        // mPageType now holds the model's page type when a model exists; otherwise it keeps its
        // earlier value, which starts as the fallback.
        FileLogger2.debug(TAG, "pageType set is: " + mPageType);
        return mPageType;
    }

    @Override
    protected <T> T getRequestParams(String buttonAlias) {
        // No request parameters are supplied for any button alias.
        return null;
    }

    @Override
    protected boolean shouldShowProgress() {
        // Always asks the base class to show progress.
        return true;
    }

    /**
     * Matches the clicked view by id against the two footer buttons and ignores any other view.
     * The buttons must have been found in initViews, or getId() throws.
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
     * Looks up the Action for the given key and requests the next page for it.
     */
    private void handleAction(String actionKey) {

        // Retrieve the Action from the model using actionKey
        Action action = selfInstallModel.getFooterModel().getButtonActionMap().get(actionKey);
        // If the action exists
        if (action != null) {
            // Re-injects before using presenter, so presenter is set even if injectFragment has
            // not run. If the target page type is already a tab, swipe keys are dropped:
            // PRIMARY_BUTTON still calls displayAndRequestNextPage, but SWIPE_LEFT does not. A key
            // with no action in the map does nothing, and a null map throws.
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
    public <PageData extends SetupPageModel> void bindPageData(PageData responsemodel) {
        // The page data argument is not read; entries come from screenModel. Each SaveToCacheModel
        // goes to cacheRepository in list order. A null list, or a model of another type, caches
        // nothing.
        if (screenModel instanceof NewCustSelfInstallModel) {
            NewCustSelfInstallModel responseModel = (NewCustSelfInstallModel) screenModel;
            if (responseModel.getSaveToCacheModels() != null) {
                for (int i = 0; i < responseModel.getSaveToCacheModels().size(); i++) {
                    cacheRepository.processResponseToCache(responseModel.getSaveToCacheModels().get(i));
                }
            }
        }
    }


    @Override
    public void onPrimaryButtonClicked(View v) {
        super.onPrimaryButtonClicked(v);
    }

    @Override
    public void onSecondaryButtonClicked(View v) {
        super.onSecondaryButtonClicked(v);
    }

    private void loadSavedPageKey() {
        // Passes any non-null key to saveMdnHash on the preferences helper, which must already be
        // injected.
        String pageKey = getSavedPageKey();
        if (pageKey != null)
            sharedPreferencesUtil.saveMdnHash(pageKey);
    }

    @Override
    public void onBackPressed() {
        // Finishes the whole host activity instead of deferring to the base class's back handling.
        getActivity().finish();
        return;
    }

    private String getSavedPageKey() {
        return "";


    }
}
