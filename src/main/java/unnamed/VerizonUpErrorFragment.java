/*
 * Shows an error screen from a parcelled response model: a title, a message area that is either a
 * clickable link line or web-view text, and up to two action buttons. Injection through
 * visit(this) supplies basePresenter and analyticsUtil; initFragment binds the views, and onStart
 * reports a page view carrying the error message. Link taps and button taps are dispatched to the
 * presenter, except that back actions use the fragment's own executeAction and dialer or call
 * actions are published as response events.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpErrorResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.HashMap;
import java.util.Map;

public class VerizonUpErrorFragment extends BaseFragment {
    /**
     * Read from arguments in loadFragmentArguments; getPageType, analytics and all binding methods
     * dereference it.
     */
    private VerizonUpErrorResponseModel responseModel;

    protected BasePresenter basePresenter;

    /**
     * Injected, but onStart tolerates it being null and then skips analytics.
     */
    protected AnalyticsReporter analyticsUtil;


    @Override
    public int getLayout() {
        return AppResources10.Layout2.verizonup_error_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    public static VerizonUpErrorFragment newInstance(VerizonUpErrorResponseModel bundleModel) {
        VerizonUpErrorFragment verizonUpErrorFragment = new VerizonUpErrorFragment();
        Bundle bundle = new Bundle();
        // Must match the key read in loadFragmentArguments.
        bundle.putParcelable("ERROR_BUNDLE_RESPONSE", bundleModel);
        verizonUpErrorFragment.setArguments(bundle);
        return verizonUpErrorFragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("ERROR_BUNDLE_RESPONSE");
        }
    }

    @Override
    public void initFragment(View view) {
        // Title first, then the message area, then the buttons; each reads only responseModel and
        // the passed view.
        setTitle(responseModel.getHeader());
        bindErrorMessage(view);
        bindButtons(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (analyticsUtil != null) {
            // Because this runs in onStart, a page view is sent again each time the fragment
            // restarts, for example when the user returns to it.
            trackErrorAnalytics();
        }
    }

    private void trackErrorAnalytics() {
        Map<String, Object> map = new HashMap<>();
        // The error text is sent under "vzdl.error.message" together with the page type.
        map.put("vzdl.error.message", responseModel.getMsg());
        analyticsUtil.trackPageView(responseModel.getPageType(), map);

    }

    private void bindErrorMessage(View view) {
        MFTextView error_header_view = view.findViewById(AppResources10.Id.error_header_view);
        error_header_view.setText(responseModel.getTitle());

        MFTextView mfTextView = (MFTextView) view.findViewById(AppResources10.Id.messageLink);
        MFWebView mfWebView = (MFWebView) view.findViewById(AppResources10.Id.message);
        // Tertiary actions are checked in order as URL, legacy dialer and page link; each builds
        // prefix, clickable title in link colour and postfix on the text view, then shows it and
        // hides the web view.
        if (responseModel.hasTertiaryAction() && responseModel.getTertiaryAction() instanceof OpenURLAction) {
            final OpenURLAction openURLAction = (OpenURLAction) responseModel.getTertiaryAction();
            SpannableTextUtils.appendLinkWithPrefixAndPostFix(openURLAction.getTitlePrefix(), openURLAction.getTitle(), openURLAction.getTitlePostfix(),
                    ResourceUtils2.getColor(getContext(), AppResources10.Color2.link_text_color),
                    mfTextView, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            basePresenter.executeAction(openURLAction);

                        }
                    });

            mfTextView.setVisibility(View.VISIBLE);
            mfWebView.setVisibility(View.GONE);
        } else if (responseModel.hasTertiaryAction() && responseModel.getTertiaryAction() instanceof LegacyOpenDialerAction) {
            LegacyOpenDialerAction dialerAction = (LegacyOpenDialerAction) responseModel.getTertiaryAction();
            // The legacy action is copied field by field into an OpenDialerAction, which the tap
            // publishes as a response event instead of executing.
            final OpenDialerAction openDialerAction = new OpenDialerAction(dialerAction.getPageType(), dialerAction.getTitle(), dialerAction.getAppContext(), dialerAction.getCallNumber(), dialerAction.getPresentationStyle());

            SpannableTextUtils.appendLinkWithPrefixAndPostFix(dialerAction.getTitlePrefix(), dialerAction.getTitle(), dialerAction.getTitlePostfix(),
                    ResourceUtils2.getColor(getContext(), AppResources10.Color2.link_text_color),
                    mfTextView, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            basePresenter.publishResponseEvent(openDialerAction);
                        }
                    });
            mfTextView.setVisibility(View.VISIBLE);
            mfWebView.setVisibility(View.GONE);
        } else if (responseModel.hasTertiaryAction() && responseModel.getTertiaryAction() instanceof OpenPageLinkAction) {
            final OpenPageLinkAction pageLinkAction = (OpenPageLinkAction) responseModel.getTertiaryAction();
            SpannableTextUtils.appendLinkWithPrefixAndPostFix(pageLinkAction.getTitlePrefix(), pageLinkAction.getTitle(),
                    pageLinkAction.getTitlePostfix(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.link_text_color),
                    mfTextView, new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            basePresenter.executeAction(pageLinkAction);
                        }
                    });
            mfTextView.setVisibility(View.VISIBLE);
            mfWebView.setVisibility(View.GONE);
        } else {
            // With no matching tertiary action the web view renders the raw message and the text
            // view keeps its layout visibility.
            mfWebView.linkText(responseModel.getMsg(), null);
        }
    }

    private void bindButtons(View rootView) {

        // The primary action drives the right button and the secondary the left; a missing action
        // hides its button.
        final Action primaryAction = responseModel.getPrimaryAction();
        final Action secondaryAction = responseModel.getSecondaryAction();

        RoundRectButton rightButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        RoundRectButton leftButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);

        if (primaryAction != null) {
            rightButton.setText(primaryAction.getTitle());
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleButtonAction(primaryAction);
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (secondaryAction != null) {
            leftButton.setText(secondaryAction.getTitle());
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleButtonAction(secondaryAction);
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void handleButtonAction(Action action) {
        // The first match wins: an action typed "CALL" whose page type is "back" takes the back
        // branch, since both comparisons ignore case and the back check comes first.
        if ("back".equalsIgnoreCase(action.getPageType()) || "back".equalsIgnoreCase(action.getActionType())) {
            // The fragment's own executeAction from BaseFragment, not the presenter's.
            executeAction(action);
        } else if ("call".equalsIgnoreCase(action.getActionType())) {
            basePresenter.publishResponseEvent(action);
        } else {
            basePresenter.executeAction(action);
        }
    }
}
