/*
 * Shows a pre-order link page: a title, an optional message, an embedded web view and up to two
 * action buttons, all read from a cached page model passed in through the fragment arguments.
 * newInstance stores the model in a Bundle, loadFragmentArguments reads it back into pageModel,
 * and initFragment binds the views and then fills them through populateModel. populateModel sets
 * the text, configures the web view and wires the buttons. The buttons keep their actions in
 * fields that onClick reads later, sending a "back" action to onBackPressed and any other action
 * to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.preorder.models.PreOrderLinkPageModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderPageCacheResponseModel;

import java.util.Map;

/**
 * A fragment class to show web view based information.
 */
public class PreOrderWebViewFragment extends AnalyticsFragment implements View.OnClickListener {


    /**
     * Set only by loadFragmentArguments; when it or its link page is null, the views are bound but
     * left unfilled, and getPageType reports an empty string.
     */
    PreOrderPageCacheResponseModel pageModel;
    MFTextView titleText;
    MFTextView messageText;
    LinearLayout middleContainer;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    /**
     * Set only when the page supplies the matching action, so onClick ignores taps on a button
     * whose action never arrived.
     */
    Action primaryAction;
    Action secondaryAction;
    LinearLayout footerContainer;
    MFWebView webView;
    View progressBar;

    /**
     * Create a new bundle instance and instantiate the fragment
     *
     * @return a new instance of fragment initialized with arguments
     */
    public static PreOrderWebViewFragment newInstance(PreOrderPageCacheResponseModel cacheResponseModel) {
        PreOrderWebViewFragment fragment = new PreOrderWebViewFragment();
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments, or the fragment starts with no
        // page model.
        args.putParcelable("BUNDLE_PRE_ORDER_PAGE", cacheResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pre_order_web_view_layout;
    }

    @Override
    public String getPageType() {
        return pageModel != null ? pageModel.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments pageModel stays null, and each later reader of it checks for null
        // before use.
        if (getArguments() != null) {
            pageModel = getArguments().getParcelable("BUNDLE_PRE_ORDER_PAGE");
        }
    }

    @Override
    public void initFragment(View view) {
        // The views are looked up before populateModel runs, because populateModel and its helpers
        // write to these fields.
        super.initFragment(view);
        titleText = (MFTextView) view.findViewById(R.id.tv_pre_order_web_title);
        messageText = (MFTextView) view.findViewById(R.id.tv_pre_order_web_message);
        webView = (MFWebView) view.findViewById(R.id.wv_pre_order_web_title);
        progressBar = view.findViewById(R.id.pre_order_web_progress_bar);
        footerContainer = (LinearLayout) view.findViewById(R.id.footerBtnContainer);
        middleContainer = (LinearLayout) view.findViewById(R.id.middleContainer);
        primaryButton = (RoundRectButton) view.findViewById(R.id.primaryActionButton);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.secondaryActionButton);

        if (pageModel != null && pageModel.getLinkPage() != null) {
            populateModel(pageModel.getLinkPage());
        }
    }

    @Override
    protected Map<String, String> getExtraAnalyticsInfo() {
        // Falls back to the base class's analytics when the model, its link page or that page's
        // analytics map is missing.
        if (pageModel != null && pageModel.getLinkPage() != null && pageModel.getLinkPage().getAnalyticsData() != null) {
            return pageModel.getLinkPage().getAnalyticsData();
        } else {
            return super.getExtraAnalyticsInfo();
        }
    }

    /**
     * Connects fragment with view model of the response
     *
     * @param preOrderWebViewModel the link page to show
     */
    private void populateModel(PreOrderLinkPageModel preOrderWebViewModel) {
        setTitle(CommonUtils.notNull(preOrderWebViewModel.getScreenHeading()));
        titleText.setText(CommonUtils.notNull(preOrderWebViewModel.getTitle()));
        // A null message hides the message view with View.GONE, which also removes the space it
        // would take in the layout.
        if (preOrderWebViewModel.getMessage() != null) {
            messageText.setText(CommonUtils.notNull(preOrderWebViewModel.getMessage()));
        } else {
            messageText.setVisibility(View.GONE);
        }

        setupWebView(preOrderWebViewModel);
        populateButtons(preOrderWebViewModel);
    }

    private void populateButtons(PreOrderLinkPageModel preOrderWebViewModel) {
        // A missing button map hides the whole footer; otherwise each button is shown or hidden
        // depending on whether its own action is present.
        if (preOrderWebViewModel.getButtonMap() != null) {
            setupPrimaryButton(preOrderWebViewModel);
            setupSecondaryButton(preOrderWebViewModel);
        } else {
            // The new params carry no RelativeLayout rules and zero margins, so they replace
            // whatever positioning the layout file gave middleContainer.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            middleContainer.setLayoutParams(layoutParams);
            footerContainer.setVisibility(View.GONE);
        }
    }

    protected void setupWebView(PreOrderLinkPageModel preOrderWebViewModel) {
        // The link URL is checked first and the link text is used only when the URL is null. When
        // both are null nothing is loaded, but the settings and client below are still applied.
        if (preOrderWebViewModel.getLinkUrl() != null) {
            webView.linkText(preOrderWebViewModel.getLinkUrl(), null);
        } else if (preOrderWebViewModel.getLinkText() != null) {
            webView.loadUrl(preOrderWebViewModel.getLinkText() + "android");
        }

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // The progress bar is hidden and the web view made visible each time a page finishes, so
        // the spinner shows only until the first page completes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });

    }

    private void setupPrimaryButton(PreOrderLinkPageModel preOrderWebViewModel) {
        if (preOrderWebViewModel.getPrimaryAction() != null) {
            primaryAction = preOrderWebViewModel.getPrimaryAction();
            primaryButton.setButtonState(2);
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

    }

    private void setupSecondaryButton(PreOrderLinkPageModel preOrderWebViewModel) {
        if (preOrderWebViewModel.getSecondaryAction() != null) {
            secondaryAction = preOrderWebViewModel.getSecondaryAction();
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setButtonState(1);
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }


    /**
     * a callback method when a view is clicked. this method is inherited from {@link View.OnClickListener}
     *
     * @param view - an instance of the view from the UI
     */
    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id. A tap does nothing when its action is unset or no
        // base presenter is available; this also holds for "back" actions, even though they never
        // use the presenter.
        if (view.getId() == R.id.primaryActionButton) {
            if (primaryAction != null && getBasePresenter() != null) {
                handleAction(primaryAction.getActionType(), primaryAction);
            }
        } else if (view.getId() == R.id.secondaryActionButton) {
            if (secondaryAction != null && getBasePresenter() != null) {
                handleAction(secondaryAction.getActionType(), secondaryAction);
            }
        }
    }

    private void handleAction(String actionType, Action primaryAction) {

        // The comparison ignores case, so "Back" or "BACK" also triggers onBackPressed; the action
        // passed in may come from either button.
        if ("back".equalsIgnoreCase(actionType)) {
            this.onBackPressed();
        } else {
            getBasePresenter().executeAction(primaryAction);
        }
    }

}
