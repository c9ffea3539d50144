/*
 * Shows the loyalty intro screen: a header, a message, a logo loaded from a URL and a single
 * button that dispatches the primary action through basePresenter. The response model travels in
 * the arguments bundle and is read in loadFragmentArguments before initFragment binds views.
 * setBackground fills the host activity's background container with either a video or an image
 * from the model, and analytics reports fixed category values.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpLandingResponseModel;

import java.util.HashMap;
import java.util.Map;

public class VerizonUpLandingFragment extends MobileFirstBaseFragment2 {
    /**
     * Read in loadFragmentArguments; null without arguments, and initFragment, setBackground and
     * getPageType dereference it.
     */
    private VerizonUpLandingResponseModel responseModel;
    private ImageLoader mImageLoader;
    private RoundRectButton gotItButton;
    protected BasePresenter basePresenter;
    private final String TAG = "VerizonUpLandingFragment";
    public static VerizonUpLandingFragment newInstance(VerizonUpLandingResponseModel bundleModel) {
        VerizonUpLandingFragment verizonUpLandingFragment = new VerizonUpLandingFragment();
        Bundle bundle = new Bundle();
        // Must match the key read in loadFragmentArguments.
        bundle.putParcelable("VERIZON_UP_RESPONSE_BUNDLE", bundleModel);
        verizonUpLandingFragment.setArguments(bundle);
        return verizonUpLandingFragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor and restores their
     * arguments, which is why the model travels in the bundle.
     */
    public VerizonUpLandingFragment() {

    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.verizonup_landing_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("VERIZON_UP_RESPONSE_BUNDLE");
        }
    }

    @Override
    public void initFragment(View view) {
        mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        // The legal text and opted-in flag fill the same header slots that the confirmation screen
        // fills with its tab key and enrolled flag.
        setupHeader(responseModel.getLegalText(), responseModel.isOptedIn(),responseModel.getHeader(), getString(AppResources10.Font2.verizon_up_title));
        changeStatusBarColor(getResources().getColor(AppResources10.Color2.black));
        // A colour int of 0 is fully transparent, so the toolbar shows the background beneath it.
        changeToolbarColor(0);
        gotItButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_got_it);
        // setupGotItButton reads the action's title directly, so the model needs a non-null
        // primary action.
        setupGotItButton(gotItButton, responseModel.getPrimaryAction());
        ((MFTextView) view.findViewById(AppResources10.Id.enrollment_msg)).setText(responseModel.getMsg());
        ImageView logo = (ImageView) view.findViewById(AppResources10.Id.verizonUpLogo);
        // The width parameter is appended to the logo URL; Volley shows the progress drawable
        // while loading and the error drawable on failure.
        mImageLoader.get(responseModel.getLogoUrl() + CommonUtils.getPngAlphaWidthParam(getContext(), 2f),
                ImageLoader.getImageListener(logo, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
    }

    @Override
    public void setBackground(View view) {
        // With no attached activity there is no background container, so nothing is done.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        RelativeLayout backgroundVideoRL = ((BaseActivity) getActivity()).getCustomizedBackgroundContainer();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // A video path takes precedence; only without one is the description used as the image
        // source, and with no container neither branch runs.
        if (responseModel.getVideoPath() != null && backgroundVideoRL != null) {
            backgroundVideoRL.setVisibility(View.VISIBLE);
            // Inflates into the container with attach set to true, so the returned view is the
            // container itself.
            View view2 = inflater.inflate(AppResources10.Layout2.customized_background_layout_with_video, backgroundVideoRL, true);
            VideoView videoPlayer = (VideoView) view2.findViewById(AppResources10.Id.backgroundVideo);
            RelativeLayout myRL = (RelativeLayout) view2.findViewById(AppResources10.Id.backgroundVideoRL);
            // Returns only when both views are absent.
            if (videoPlayer == null && myRL == null) {
                return;
            }

            myRL.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.VISIBLE);
            setupVideoBackground(videoPlayer, responseModel.getVideoPath());
        } else if (responseModel.getDescription() != null && backgroundVideoRL != null) {
            backgroundVideoRL.setVisibility(View.VISIBLE);
            // The same video layout is inflated, but only its top image view is used.
            View view2 = inflater.inflate(AppResources10.Layout2.customized_background_layout_with_video, backgroundVideoRL, true);
            ImageView bgPlayer = view2.findViewById(AppResources10.Id.topBackground);
            if (bgPlayer == null) {
                return;
            }
            bgPlayer.setVisibility(View.VISIBLE);
            setupImageBackground(bgPlayer, responseModel.getDescription());

        }
    }

    private void setupGotItButton(RoundRectButton gotItButton, final Action btnAction) {
        gotItButton.setText(btnAction.getTitle());
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                basePresenter.executeAction(btnAction);
            }
        });
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Fixed subcategory paths, independent of the model's contents.
        Map<String, Object> map = new HashMap<>();
        map.put("vzwi.mvmapp.SubCategory", "/mf/loyalty");
        map.put("vzwi.mvmapp.subSubCategory", "/mf/loyalty/intro");
        return map;
    }
}
