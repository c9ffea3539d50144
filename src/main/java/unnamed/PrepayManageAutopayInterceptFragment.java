/*
 * Shows a prepaid autopay intercept screen built from a parcelled
 * PrepayManageAutopayInterceptModel. newInstance stores the model in the arguments,
 * loadFragmentArguments unpacks its page, page map and system params, and initFragment binds
 * views, fills the text and image, then wires the buttons and checkbox. The primary button is
 * enabled only while the autopay checkbox is checked, and updateButtonState reruns from the
 * checkbox listener and on resume to keep the two in sync. A primary click first records terms
 * acceptance in the injected UserPreferences, then passes the button's action to the injected
 * presenter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;

import java.util.Map;

public class PrepayManageAutopayInterceptFragment extends PrepayBaseFragment {

    NetworkImageView networkImage;
    MFTextView descriptionText;
    CircleCheckBox autoPayCheckBox;
    MFWebView termsWebView;
    PrepayManageAutopayInterceptModel interceptModel;
    PrepaySystemParamsModel systemParamsModel;
    /**
     * Set by the members injector, not here; loadData uses it for the Volley image path only when
     * it is non-null.
     */
    protected NetworkRequestor2 imageLoaderSource;
    PrepayManageAutopayInterceptPageModel interceptPageModel;
    PrepayManageAutopayInterceptPageMapModel interceptPageMapModel;
    private ImageLoader imageLoader;

    /**
     * Injected; it receives the button action, the link logging and the terms response published
     * from the web view callback.
     */
    PrepayPaymentPresenter paymentPresenter;
    UserPreferences autopayTncManager;

    public PrepayManageAutopayInterceptFragment() {

    }

    public static PrepayManageAutopayInterceptFragment newInstance(PrepayManageAutopayInterceptModel interceptModel) {
        //Bundle args
        Bundle args = new Bundle();
        // loadFragmentArguments reads the model back under this same key, so the two strings must
        // match.
        args.putParcelable("MANAGE_AUTOPAY_INTERCEPT", interceptModel);
        //Fragment Init
        PrepayManageAutopayInterceptFragment fragment = new PrepayManageAutopayInterceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments every model stays null, but initFragment and getPageType dereference
        // interceptPageModel directly, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            interceptModel = getArguments().getParcelable("MANAGE_AUTOPAY_INTERCEPT");
            systemParamsModel = interceptModel.getSystemParams();
            interceptPageModel = interceptModel.getInterceptPage();
            interceptPageMapModel = interceptModel.getInterceptPageMap();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setHeaderTitle(interceptPageModel.getScreenHeading());
        setTitleText(interceptPageModel.getTitle());
        imageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        // Views must be bound first: loadData writes to them, and setupButtons ends with
        // updateButtonState, which reads autoPayCheckBox.
        bindViews(view);
        loadData();
        setupButtons(view);
        setupCheckBoxListener();
    }

    private void setupButtons(View view) {
        // primaryButton and secondaryButton come from the base class, and each is shown only when
        // the page's button map has a matching entry.
        if (interceptPageModel.getButtonMap().get("PrimaryButton") != null) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setButtonState(2);
            primaryButton.setText(interceptPageModel.getButtonMap().get("PrimaryButton").getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (systemParamsModel != null) {
                        // Acceptance is saved before the action executes; with no system params
                        // the action still runs, but nothing is saved.
                        saveAutopayAcceptance(systemParamsModel.getParams());
                    }
                    paymentPresenter.executeAction(interceptPageModel.getButtonMap().get("PrimaryButton"));
                }
            });

        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (interceptPageModel.getButtonMap().get("SecondaryButton") != null) {
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        // Overrides the state 2 set above when the checkbox starts unchecked, so the initial look
        // follows the checkbox.
        updateButtonState();
    }

    private void setupCheckBoxListener() {
        autoPayCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox view, boolean isChecked) {
                updateButtonState();
            }
        });
    }

    private void updateButtonState() {
        // Checked gives a clickable button in state 2, and unchecked gives an unclickable one in
        // state 3; clearing clickability, not the look, is what blocks clicks.
        if (autoPayCheckBox.isChecked()) {
            primaryButton.setClickable(true);
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setClickable(false);
            primaryButton.setButtonState(3);
        }
    }


    private void loadData() {
        descriptionText.setText(interceptPageModel.getDescription());
        // The header text and the terms button action go to the web view together. A link click
        // comes back through the listener below, which logs the action and publishes the page
        // map's autopay terms model.
        termsWebView.linkText(
                interceptPageModel.getHeaderText(),
                interceptPageModel.getButtonMap().get("termsandCondsButton")
        );
        termsWebView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
            @Override
            public void onClicked(Action action) {
                paymentPresenter.logAction(action);
                paymentPresenter.publishResponseEvent(interceptPageMapModel.getAutopayTncModel());
            }
        });

        // This Volley path runs only for a non-empty URL with an injected image source.
        if (!TextUtils.isEmpty(interceptPageModel.getImageUrl()) && imageLoaderSource != null) {
            networkImage.setImageUrl(interceptPageModel.getImageUrl(), imageLoaderSource.getImageLoader());
        }
        if (interceptPageModel.getImageUrl() != null) {
            // This Glide path runs for any non-null URL, even an empty one. Spaces are encoded
            // first, so "my image.png" becomes "my%20image.png".
            final String imageUrl = interceptPageModel.getImageUrl().replaceAll(" ", "%20");

            Glide.with(getContext()).load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                                  @Override
                                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                      return false;
                                  }

                                  @Override
                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                      // Tags the view with the URL after a successful load.
                                      // Returning false from both callbacks lets Glide still set
                                      // the image or the error drawable itself.
                                      ImageLoadHelper.setTagIfAbsent(networkImage, imageUrl);
                                      return false;
                                  }
                              }

                    )
                    .placeholder(AppResources.DrawableIds.mf_imageload_error)
                    .error(AppResources.DrawableIds.mf_imageload_error)
                    .into(networkImage);
        }
    }

    private void bindViews(View view) {
        networkImage = (NetworkImageView) view.findViewById(AppResources.Id.networkImage);
        networkImage.setErrorImageResId(AppResources.DrawableIds.mf_imageload_error);
        networkImage.setDefaultImageResId(AppResources.DrawableIds.mf_imageload_error);
        descriptionText = (MFTextView) view.findViewById(AppResources.Id.confirmationMessage1);
        autoPayCheckBox = (CircleCheckBox) view.findViewById(AppResources.Id.autoPayCheckBox);
        termsWebView = (MFWebView) view.findViewById(AppResources.Id.autoPayAgreeText);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (interceptPageModel != null) {
            return interceptPageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_manage_autopay_intercept_fragment;
    }

    @Override
    public String getPageType() {
        return interceptPageModel.getPageType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while the base-class primaryButton is unset; otherwise it resyncs the
        // button with the current checkbox state.
        if (primaryButton != null) {
            updateButtonState();
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(
                getContext().getApplicationContext()
        ).inject(this);
    }

    private void saveAutopayAcceptance(Map<String, String> params) {
        // Returns early when a stored value already contains the current page name followed by
        // "P". For a page name "pay", a stored "xpayP" stops the write. With no stored value the
        // check is skipped, and the params value is written, which is null if the key is absent.
        String tncObj = autopayTncManager.getMfAutopayTnCAccepted();
        String existingTncObj = null;
        if (tncObj != null) {
            existingTncObj = SessionStore2.getInstance().getPageName() + "P";
        }
        if (existingTncObj != null && tncObj.contains(existingTncObj)) {
            return;
        }
        if (params != null) {
            autopayTncManager.setMfAutopayTnCAccepted(params.get("userAcceptedMFAutopayTnC"));
        }
    }

}
