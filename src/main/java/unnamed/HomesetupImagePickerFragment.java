/*
 * Shows a home-setup screen with a title and two tappable images, built from a parcelable
 * image-picker model passed through the fragment arguments. initFragment reads the model, binds
 * the views, sets the header and loads both images, then updateMenu may swap in a navigation
 * fragment described by a cached JSON module map. Each image view holds its link as the view tag,
 * so a tap turns that link into an OpenPageAction for the injected presenter. Swipes instead look
 * up an action in the image picker's button map. The presenter and cache repository are
 * package-private fields filled by the matching members injector.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupGridImagePickerModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.ExtenderImageLink;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that holds the views and handle the click action of home setup grid
 * view.
 *
 */
public class HomesetupImagePickerFragment extends BaseFragment3  implements View.OnClickListener {

    /**
     * Package-private so the members injector in the same package can assign it; image taps and
     * swipe actions both go through it.
     */
    WelcomeHomesetupPresenter presenter;
    /**
     * Source of the cached module-map JSON read by updateMenu; assigned by the members injector.
     */
    CacheRepository cacheRepository;
    private MFTextView titleText;
    private ImageView imageView, miniImageView;
    private MFTextView descriptionText;
    /**
     * Parcelable page data, null until read from the arguments; most methods check it before use.
     */
    private FivegHomeSetupGridImagePickerModel model;

    public HomesetupImagePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the model under the key "HomesetupImagePickerFragment", and loadFragmentArguments
     * must read it back with the identical string.
     */
    public static HomesetupImagePickerFragment newInstance(FivegHomeSetupGridImagePickerModel model) {
        HomesetupImagePickerFragment fragment = new HomesetupImagePickerFragment();
        Bundle args = new Bundle();
        args.putParcelable("HomesetupImagePickerFragment", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        getArguments();
        // The arguments are read only when no model is set yet, so a model the instance already
        // holds is kept.
        if(model ==null) {
            loadFragmentArguments();
        }
        // Views are bound before setupHeader because setupHeader writes the title into titleText
        // and loadExtenderImages uses both image views.
        bindViews(view);
        setupHeader();
        updateMenu();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        model = getArguments().getParcelable("HomesetupImagePickerFragment");
    }

    private void updateMenu() {
        if (model != null && model.getPageType() != null) {
            FileLogger2.debug("5GHome", "BASE_FRAGMENT updateMenu with 5GHome");
            // The module map is stored as a JSON string in the cache; a missing or empty value
            // leaves the menu unchanged.
            String config = cacheRepository.findStringResourceByKey(new Key("ModuleMap"));
            if (config != null && !config.isEmpty()) {
                PageModuleMapInfo pageInfo = new Gson().fromJson(config, PageModuleMapInfo.class);
                // True only when the JSON parsed to an object that carries an all-steps module.
                boolean pageActionFound = pageInfo == null? false : (pageInfo.getFivegSetupAllStepsModule() == null? false: true);
                FileLogger2.debug("5GHome", "BASE_FRAGMENT updateMenu with 5GHome " + pageActionFound);
                if (pageActionFound) {
                    FivegSetupAllStepsModule albumModule = pageInfo.getFivegSetupAllStepsModule();
                    // A module without a button map, or a fragment detached from its activity,
                    // ends the update with no navigation change.
                    if (albumModule.getButtonMap() == null || getActivity() == null) {
                        return;
                    }
                    ((HeaderSetter)getActivity()).replaceFghsNavigationFragment(albumModule,true);
                }
            }
        }
    }

    private void bindViews(View view) {
        // With no model nothing is bound, and the view fields stay null.
        if (null == model) {
            return;
        }
        imageView = (ImageView) view.findViewById(R.id.extender);
        miniImageView = (ImageView) view.findViewById(R.id.extender_mini);
        titleText = (MFTextView) view.findViewById(R.id.textview_image_title);
        descriptionText = (MFTextView) view.findViewById(R.id.homesetup_description);
    }

    private void setupHeader() {
        if (model != null) {
            // The header is changed only when the hosting activity implements HeaderSetter, but
            // the title text is set either way.
            if (getActivity() instanceof HeaderSetter) {
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                ((HeaderSetter) getActivity()).setHeaderName(model.getImagePicker().getScreenHeading());
            }
            titleText.setText(model.getImagePicker().getTitle());
            // Whenever a model is present, the description view is hidden on this screen.
            descriptionText.setVisibility(View.GONE);
        }
        loadExtenderImages();
    }

    private void loadExtenderImages() {
        // Reads positions 0 and 1 of the link list: the first feeds the large extender image and
        // the second the mini image.
        List<ExtenderImageLink> extenderImageLinks = model.getImagePicker().getLinks();
        FileLogger2.debug("BASE_FRAGMENT", "Device width is: " + CommonUtils.getDeviceWidth(getContext()));
        if (extenderImageLinks != null) {
            String url = "";
            ExtenderImageLink una = extenderImageLinks.get(0);
            if (una != null) {
                // The image URL is built from the link's URL and the current device width, with 0
                // as the last argument.
                url = ImageUtils2.buildImageUrl(una.getImageURL(), CommonUtils.getDeviceWidth(getContext()), 0);
                CommonUtils.loadImage(getContext(), url, imageView, 0, 0);
                // The link is stored as the view tag so onClick can recover it without a separate
                // field per image.
                imageView.setTag(una);
                imageView.setOnClickListener(this);
            }
            ExtenderImageLink dos = extenderImageLinks.get(1);
            if (dos != null) {
                url = ImageUtils2.buildImageUrl(dos.getImageURL(), CommonUtils.getDeviceWidth(getContext()), 0);
                CommonUtils.loadImage(getContext(), url, miniImageView, 0, 0);
                miniImageView.setTag(dos);
                miniImageView.setOnClickListener(this);
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_extender_imagepicker;
    }

    @Override
    public String getPageType() {
        // Reads the model without a check, so it relies on initFragment having loaded it.
        return model.getPageType();
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onSwipeLeft() {
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public String getParentPageType() {
        // Falls back to an empty string when the model or its image picker is missing.
        return null != model && null != model.getImagePicker() ? model.getImagePicker().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Hands the image picker's payload to the shared SupportPayloadUtils instance only when
        // the model, picker and payload are all present.
        if (null != model && null != model.getImagePicker() && null != model.getImagePicker().getSupportPayload()) {
            HashMap<String, String> payload = model.getImagePicker().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Unlike getParentPageType, a missing payload yields null rather than an empty value.
        HashMap<String, String> payload = null;
        if (null != model && null != model.getImagePicker() && null != model.getImagePicker().getSupportPayload()) {
            payload = model.getImagePicker().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
        }
        return payload;
    }

    @Override
    public void onClick(View view) {
        // Both image views send their tagged link to openLink; a view with no tag yields null,
        // which openLink ignores.
        if (view.getId() == imageView.getId()) {
            openLink((ExtenderImageLink) view.getTag());
        } else if (view.getId() == miniImageView.getId()) {
            openLink((ExtenderImageLink) view.getTag());
        }
    }

    private void openLink(ExtenderImageLink link) {
        if (link != null) {
            // The fragment is passed to the locator's inject before the presenter is used.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // The title, page type, app context and presentation style come straight from the
            // link, and its extra parameters are attached before the request is sent.
            OpenPageAction openPageAction = new OpenPageAction(link.getTitle(),
                    link.getPageType(), link.getAppContext(), link.getPresentationStyle());
            openPageAction.setExtraParams(link.getExtraParameters());
            presenter.displayAndRequestNextPage(openPageAction);
        }
    }

    private void performAction(String actionType) {
        // Looks up the swipe key in the image picker's button map; if there is no entry, the swipe
        // does nothing.
        HomesetupActionMapModel action = model.getImagePicker().getButtonMap().get(actionType);
        if (null != action) {
            // A page type equal to the back key, compared ignoring case, pops the back stack at
            // once instead of asking the presenter for a page.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }

    @Override
    public void injectFragment() {
        // Makes the same injection call as openLink, here when the base class asks the fragment to
        // inject itself.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsValues = new HashMap<>();
        // Analytics data comes only from the base class.
        return super.getAdditionalInfoForAnalytics();
    }
}
