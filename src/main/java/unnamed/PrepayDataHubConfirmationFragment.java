/*
 * Shows a data hub confirmation screen built from a parcelled landing tab model. newInstance
 * stores the model in the arguments, and loadFragmentArguments unpacks its intercept page.
 * initFragment then binds the message, image and primary button through loadData, which also
 * records in UserPreferences that the intercept was shown. onViewCreated reports a page view that
 * mixes fixed flow values with the page's own analytics data. The primary button hands the whole
 * landing tab model back to the presenter, and back presses do nothing on this screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDatHubInterceptPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class PrepayDataHubConfirmationFragment extends PrepayBaseFragment {

    /**
     * Set by PrepayDataHubConfirmationFragment_MembersInjector. This field, progressController and
     * imageLoaderHolder are not private, so that injector in the same package can assign them
     * directly.
     */
    BasePresenter basePresenter;

    @Override
    public void injectFragment() {
        // Uses the attached fragment's application context, so getContext() must be non-null when
        // injection runs.
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Only used here to flag the data hub intercept as shown once loadData runs.
     */
    UserPreferences progressController;

    private PrepayDatHubInterceptPageModel interceptPageModel;

    private MFTextView confirmationMessage;

    NetworkImageView networkImage;

    PrepayDataHubLandingTabModel landingTabModel;

    protected NetworkRequestor2 imageLoaderHolder;

    /**
     * The parcelable is expected to be a PrepayDataHubLandingTabModel, because
     * loadFragmentArguments reads it back under the same key as that type.
     */
    public static PrepayDataHubConfirmationFragment newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_INTERCEPT_RESPONSE", parcelable);
        PrepayDataHubConfirmationFragment fragment = new PrepayDataHubConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments()!= null) {
            Bundle arguments = getArguments();
            // The intercept page cached from this model is what loadData, tagPageView, getPageType
            // and getAnalyticsExtras all read.
            landingTabModel = arguments
                    .getParcelable("BUNDLE_INTERCEPT_RESPONSE");
            landingTabModel.setFragmentTag("");
            this.interceptPageModel = landingTabModel.getInterceptPage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tagPageView();
    }

    @Override
    public void tagPageView() {
        Map<String, Object> data = new HashMap<>();
        // The two fixed flow entries go in first, so any key of the same name in the page's
        // analytics data overwrites them through putAll.
        data.put("vzdl.page.flowName", "miniguide");
        data.put("vzdl.page.flowType", "miniguide");
        if (this.interceptPageModel != null && this.interceptPageModel.getPrepayPageModel() != null &&
                this.interceptPageModel.getPrepayPageModel().getAnalyticsData() != null) {
            data.putAll(this.interceptPageModel.getPrepayPageModel().getAnalyticsData());
        }

        if (getAnalyticsUtil() != null) {
            getAnalyticsUtil().trackPageView(this.interceptPageModel.getPageType(), data);
        }
    }

    @Override
    public void initFragment(View baseView) {
        super.initFragment(baseView);
        confirmationMessage = (MFTextView)baseView.findViewById(AppResources10.Id.confirmationMessage1);
        networkImage = baseView.findViewById(AppResources10.Id.networkImage);
        // The error and default images use the same drawable, so both an empty URL and a failed
        // Volley load show the load-error picture.
        networkImage.setErrorImageResId(AppResources10.DrawableIds.mf_imageload_error);
        networkImage.setDefaultImageResId(AppResources10.DrawableIds.mf_imageload_error);
        // loadData writes into confirmationMessage and networkImage, so it has to run after these
        // lookups.
        loadData();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_data_hub_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        return interceptPageModel.getPageType();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Picks the actions out of the page's button map, binds the text and image, and marks the
     * intercept as shown. It reads interceptPageModel and its page model without null checks, so
     * loadFragmentArguments must already have set them.
     */
    private void loadData() {
        if (getActivity() instanceof PrepayHomeActivity) {
            ((PrepayHomeActivity) getActivity()).setHeaderName(interceptPageModel.getPrepayPageModel().getHeader());
        }
        PrepayPageModel page = interceptPageModel.getPrepayPageModel();
        pendingSecondaryAction = page.getButtonMap().get("SecondaryButton");
        // The intercept is flagged as shown as soon as the screen binds, before the user presses
        // anything.
        progressController.setDataHubPrepayInterceptShown(true);
        pendingPrimaryAction = page.getButtonMap().get("PrimaryButton");
        // When the page has no PrimaryButton entry, the callCustCareButton action labels the
        // button instead. If neither entry exists, the primary button is left unbound.
        if (pendingPrimaryAction == null) {
            pendingPrimaryAction = page.getButtonMap().get("callCustCareButton");
        }

        setTitleText(page.getTitle());
        // The message view is only made visible for a non-empty description; otherwise it keeps
        // the visibility the layout gives it.
        if (!TextUtils.isEmpty(page.getDescription())) {
            confirmationMessage.setText(page.getDescription());
            confirmationMessage.setVisibility(View.VISIBLE);
        }


        if (pendingPrimaryAction != null) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click publishes the whole landing tab model rather than executing
                    // pendingPrimaryAction, whose title only labels the button.
                    basePresenter.publishResponseEvent(landingTabModel);
                }
            });
            primaryButton.setButtonState(2);
        }
        secondaryButton.setVisibility(View.GONE);

        // The Volley load needs both a non-empty URL and an injected image loader. The Glide load
        // below only needs a non-null URL, so with a usable URL both libraries target the same
        // view.
        if (!org.apache.http.util.TextUtils.isEmpty(interceptPageModel.getImageUrl()) && imageLoaderHolder != null) {
            networkImage.setImageUrl(interceptPageModel.getImageUrl(),
                    imageLoaderHolder.getImageLoader());
        }

        if (interceptPageModel.getImageUrl() != null) {
            // Spaces are percent-encoded before Glide sees the URL, e.g. img/data hub.png becomes
            // img/data%20hub.png; no other characters are changed.
            String encodedUrl = interceptPageModel.getImageUrl().replaceAll(" ",
                    "%20");

            RequestBuilder<Drawable> requestBuilder =
                    Glide.with(getContext()).load(encodedUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide apply the error
                            // drawable or the loaded image to the target itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // After a successful load, the view and the encoded URL are passed to
                            // ImageLoadHelper.setTagIfAbsent.
                            ImageLoadHelper.setTagIfAbsent(networkImage, encodedUrl);
                            return false;
                        }
                    }).placeholder(AppResources10.DrawableIds.mf_imageload_error)
                            .error(AppResources10.DrawableIds.mf_imageload_error);

            requestBuilder.into(networkImage);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Gives null when no intercept model was loaded; otherwise it gives the page's analytics
        // map.
        return interceptPageModel != null ? interceptPageModel.getPrepayPageModel()
                .getAnalyticsData() : null;
    }
}
