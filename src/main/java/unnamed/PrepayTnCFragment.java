/*
 * Shows a terms and conditions page from a PrepayCreateProfileTnCModel passed in the fragment
 * arguments. initFragment binds the web view, then fills the title, heading text, message and
 * terms body from the model's page and sets up the two buttons. Both buttons only navigate back;
 * their titles come from the page's button map. getPageType and onSetScreenHeading read the model
 * without checks, so the arguments must have supplied one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfileTnCModel;

import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayTnCFragment extends PrepayBaseFragment {

    private MFWebView webView2;
    PrepayCreateProfileTnCModel tnCModel = null;
    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static String KEY = "Terms and Conditions";

    public static PrepayTnCFragment newInstance(
            PrepayCreateProfileTnCModel prepayCreateProfileTnCModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY, prepayCreateProfileTnCModel);

        PrepayTnCFragment fragment = new PrepayTnCFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getPageType() {
        return tnCModel.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The web view must be bound before loadTermsContent writes the terms into it.
        webView2 = (MFWebView)view.findViewById(AppResources10.Id.screenData);
        loadTermsContent();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when either the model or its page is missing.
        if(tnCModel != null && tnCModel.getPageModel() != null) {
            return tnCModel.getPageModel().getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_info_screen_fragment;
    }

    @Override public void loadFragmentArguments() {
        if (getArguments() != null) {
            tnCModel = getArguments().getParcelable(KEY);
        }
    }

    private void loadTermsContent() {
        if (tnCModel != null) {
            setTitle(tnCModel.getPageModel().getScreenHeading());
            // A null title becomes an empty string, and the terms body is linked into the web view
            // only when it is non-empty.
            setTitleText(tnCModel.getPageModel().getTitle() != null ? tnCModel.getPageModel().getTitle() : "");
            setMessageText(tnCModel.getPageModel().getMessage(),null);
            if (!TextUtils.isEmpty(tnCModel.getTermsText())) {
                webView2.linkText(tnCModel.getTermsText(), null);
            }
            setupButtons();

            // This runs after setupButtons, so this listener replaces the one set there and keeps
            // the back navigation on the primary button.
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override public void onSetScreenHeading() {
        setTitle(tnCModel.getPageModel().getScreenHeading());
    }

    private void setupButtons() {
        // The map's "PrimaryButton" entry supplies the secondary button's title and
        // "SecondaryButton" the primary's. Both entries must exist, since their titles are read
        // without checks.
        pendingSecondaryAction = tnCModel.getPageModel().getButtonMap()
                .get("PrimaryButton");
        pendingPrimaryAction = tnCModel.getPageModel().getButtonMap()
                .get("SecondaryButton");

        primaryButton.setText(pendingPrimaryAction.getTitle());
        secondaryButton.setText(pendingSecondaryAction.getTitle());
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
