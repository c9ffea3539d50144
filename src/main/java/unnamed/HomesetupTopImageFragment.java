/*
 * Shows one setup screen with an image, heading, description, prefix text and a primary button,
 * all read from a parcelable top-image model that newInstance stores in the arguments.
 * initFragment reads the model and binds the views. onViewCreated forces the visible hint, which
 * sets the header and, on the barcode page, requests camera permission; it then passes the page's
 * auto-action flag to handleAutoAction. A click or a left swipe picks a key, looks up the matching
 * Action in the model's button map, and then either pops the back stack or hands the Action to the
 * presenter.
 */
package unnamed;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderTopImageModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomesetupTopImageFragment  extends BaseFragment3 implements View.OnClickListener {
    private MFTextView descriptionText;
    private MFTextView titleText;
    private MFTextView imageTitleText;
    private MFTextView titlePrefixText;
    private ImageView topImage;
    private RoundRectButton primaryButton;
    /**
     * Compared case-insensitively with the top image's page type; only the matching page requests
     * or checks camera permission here.
     */
    private final String findBarCodePageType = "fivegHomeSetupWifiExtenderFindBarCode";
    private FivegHomeSetupExtenderTopImageModel topImageModel;

    /**
     * Filled by field injection when injectFragment or performAction calls inject(this) on the
     * located component.
     */
    @Inject
    WelcomeHomesetupPresenter presenter;


    public HomesetupTopImageFragment() {
    }

    /**
     * initFragment and loadFragmentArguments read the model back under this same key string, so
     * all three must stay in step.
     */
    public static HomesetupTopImageFragment newInstance(FivegHomeSetupExtenderTopImageModel model) {
        HomesetupTopImageFragment fragment = new HomesetupTopImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HomesetupTopImageFragment", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // If nothing is found, loadFragmentArguments retries the read after its superclass step;
        // if the model is still null, bindViews returns early and leaves the layout unfilled.
        topImageModel = getArguments().getParcelable("HomesetupTopImageFragment");

        if(topImageModel == null) {
            loadFragmentArguments();
        }
        bindViews(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forcing the hint here runs the header and permission setup before trackPageLoad fires
        // any auto action.
        setUserVisibleHint(true);
        trackPageLoad();
    }

    private void trackPageLoad() {
        // Any non-null flag is passed on, true or false alike, so handleAutoAction decides what
        // false means.
        if (topImageModel != null && topImageModel.getTopImage() != null && topImageModel.getTopImage().getAutoAction() != null) {
            Boolean autoAction = topImageModel.getTopImage().getAutoAction();
            String pageType = topImageModel.getTopImage().getPageType();
            handleAutoAction(autoAction.booleanValue(), pageType);
        }
    }

    private void bindViews(View view) {
        if(topImageModel == null) return;

        topImage = (ImageView) view.findViewById(R.id.networkImage);
        imageTitleText = (MFTextView) view.findViewById(R.id.textview_image_title);
        titleText = (MFTextView) view.findViewById(R.id.textViewTitle);
        descriptionText = (MFTextView) view.findViewById(R.id.textViewTitleDescription);
        titlePrefixText = (MFTextView) view.findViewById(R.id.textViewTitlePrefix);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        // The fragment is its own listener; onClick acts only on the primary button's id.
        primaryButton.setOnClickListener(this);

        imageTitleText.setText(topImageModel.getTopImage().getImageTitle());
        String descTitle = topImageModel.getTopImage().getDescriptionHeading();
        String description = topImageModel.getTopImage().getDescription();
        String imageUrl = topImageModel.getTopImage().getImageURL();

        // "PrimaryButton" titles the button and "Links" supplies the prefix text; both are looked
        // up on each bind.
        Action mainAction = topImageModel.getTopImage().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
        Action learAction = topImageModel.getTopImage().getButtonMap().get(ActionKey.LINKS_BUTTON.getAction());

        // An empty or null heading or description hides its view instead of showing blank text,
        // whereas the image title is set with no such check.
        if (!TextUtils.isEmpty(descTitle))
            titleText.setText(descTitle);
        else
            titleText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(description))
            descriptionText.setText(description);
        else
            descriptionText.setVisibility(View.GONE);

        // With no primary Action, the button keeps its layout text; a click with that key then
        // finds nothing, and performAction does nothing.
        if(mainAction!=null)
            primaryButton.setText(mainAction.getTitle());

        if(learAction!=null)
            titlePrefixText.setText(learAction.getTitle());
        else
            titlePrefixText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(imageUrl)) {
            // Any URL containing "http", https included, loads remotely; any other value is
            // treated as a drawable name.
            if (imageUrl != null && (imageUrl.contains("http"))) {
                CommonUtils.loadImage(getContext(), imageUrl, topImage, 0, 0);
            } else {
                // Local image resolved as a resource by name
                String prefix = ImageLoader4.getResourcePrefix(getContext());
                // With a null type and package, prefix plus imageUrl must form a full
                // package:type/name identifier; no match yields id 0.
                int drawableId = getResources().getIdentifier(prefix + imageUrl, null, null);
                topImage.setImageResource(drawableId);
            }
        }
    }

    private void requestPermission() {
        if (isFindBarCodePage()) {
            String[] perms = {Manifest.permission.CAMERA};
            if (!PermissionUtils2.hasAllPermissions((AppCompatActivity) getActivity(), perms)) {
               // Requested through the fragment, so the result comes back to this fragment with
               // request code 18; nothing is asked if the permission is already held.
               requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
            }
        }
    }

    private boolean isCameraPermissionGranted() {
        String[] cameraPermission = {Manifest.permission.CAMERA};
        return PermissionUtils2.hasAllPermissions((AppCompatActivity) getActivity(), cameraPermission);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "HomesetupTopImageFragment setUserVisibleHint " + isVisibleToUser);
        // Only becoming visible with an attached activity updates the header and requests
        // permission; hiding just logs and calls the superclass.
        if (isVisibleToUser && ((HeaderSetter) getActivity()) != null) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeaderName();
            requestPermission();
        }
    }

    private boolean isFindBarCodePage() {
        String pageType = topImageModel.getTopImage().getPageType();
        return !TextUtils.isEmpty(pageType) && pageType.equalsIgnoreCase(findBarCodePageType);
    }

    private void updateHeaderName() {
        if (topImageModel != null && getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(topImageModel.getTopImage().getScreenHeading());
        }
    }


    @Override
    public int getLayout() {
        return R.layout.homesetup_extender_top_image;
    }

    @Override
    public String getPageType() {
        // Reads the outer model's page type, while the barcode check and auto action use the top
        // image's own page type.
        return topImageModel.getPageType();
    }

    @Override
    public void onSwipeLeft(){
        // Mirrors a click, except that without permission it looks up "PermissionDenied" while a
        // click looks up "CameraPermissionDenied", so the map needs both keys for both gestures to
        // act.
        if(isFindBarCodePage() && !isCameraPermissionGranted()) {
            performAction(ActionKey.PERMISSION_DENIED.getAction());
        } else {
            performAction(ActionKey.PRIMARY_BUTTON.getAction());
        }

    }
    @Override
    public String getParentPageType() {
        // Falls back to an empty string, not null, when the model or top image is missing.
        if (topImageModel != null && topImageModel.getTopImage() != null) {
            return topImageModel.getTopImage().getParentPageType();
        }
        return "";
    }

    @Override
    public void sendSupportPayload() {
        // With no payload, this stores nothing and leaves whatever SupportPayloadUtils already
        // holds.
        if (topImageModel != null && topImageModel.getTopImage() != null && topImageModel.getTopImage().getSupportPayload() != null) {
            HashMap<String, String> payload = topImageModel.getTopImage().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    @Override
    public HashMap<String,String> getSupportPayload() {
        if (topImageModel != null && topImageModel.getTopImage() != null && topImageModel.getTopImage().getSupportPayload() != null) {
            HashMap<String, String> payload = topImageModel.getTopImage().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return payload;
        }
        // Null means no payload here, unlike getParentPageType, which falls back to an empty
        // string.
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == primaryButton.getId()) {
            // Primary button
            if (isFindBarCodePage() && !isCameraPermissionGranted()) {
                FileLogger2.debug("5GHome", "HomesetupTopImageFragment Permission denied ");
                performAction(ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction());
            } else {
                performAction(ActionKey.PRIMARY_BUTTON.getAction());
            }
        }
    }

    private void performAction(final String action ) {
        // An unknown key leaves mainModel null, and the whole call does nothing.
        final Action mainModel = topImageModel.getTopImage().getButtonMap().get(action);

        if(mainModel!=null) {
            // Injecting again here sets presenter before use, whether or not injectFragment ran
            // earlier.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);

            // A page type equal to "back" in any case pops the back stack at once instead of
            // requesting a new page.
            if (mainModel.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(mainModel);
            }
        }
    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext())
                .inject(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> data = new HashMap<>();
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Same key as newInstance; initFragment calls this only after its own read came back null.
        topImageModel = getArguments().getParcelable("HomesetupTopImageFragment");
    }
}
