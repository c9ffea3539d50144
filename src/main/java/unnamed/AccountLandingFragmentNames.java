/*
 * Builds the prepay account landing page from a PrepayAccountLandingModel passed in the argument
 * bundle. loadFragmentArguments must run before initFragment and getPageType, since it sets both
 * the model and its page. initFragment then fills the header and texts, adds rows to page_rows in
 * a fixed order and binds the two buttons by key. A tap runs the button's action through the base
 * presenter, looked up at tap time.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingPageModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingModel;

import java.util.Map;

/**
 * The prepay account landing screen.
 * The page's screen heading goes to the header, its title and message to the header view, its mdn,
 * account number, plan type and plan details and one row per module link (a tap runs the link's
 * action) under them, and its "PrimaryButton" and "SecondaryButton" actions to the right and left
 * buttons; a tap runs the action through the base presenter.
 */
public class AccountLandingFragmentNames extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_ACCOUNT_LANDING";
    private PrepayAccountLandingModel prepayAccountLandingModel;
    private PrepayPageModel pageModel;

    /**
     * The model is only parceled into the bundle; both fields stay empty until
     * loadFragmentArguments reads it back.
     */
    public static AccountLandingFragmentNames forModel(PrepayAccountLandingModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        AccountLandingFragmentNames fragment = new AccountLandingFragmentNames();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayAccountLandingModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayAccountLandingModel != null) {
                pageModel = prepayAccountLandingModel.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type wins; otherwise the model's type is used, and null when there is no
        // model.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayAccountLandingModel != null ? prepayAccountLandingModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        // The base class's initFragment runs first, even when there is no page to bind.
        super.initFragment(view);
        // No page means no header, rows or button binding.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        LinearLayout rows = view.findViewById(R.id.page_rows);
        PrepayAccountLandingPageModel accountPage = prepayAccountLandingModel.getPage();
        // Rows go in this order: mdn, header text, section title, footer text, then one row per
        // module link.
        PrepayPageRows.addTextRow(this, rows, accountPage.getMdn());
        PrepayPageRows.addTextRow(this, rows, accountPage.getHeaderText());
        PrepayPageRows.addTextRow(this, rows, accountPage.getSectionTitle());
        PrepayPageRows.addTextRow(this, rows, accountPage.getFooterText());
        if (prepayAccountLandingModel.getModuleMap() != null) {
            PrepayPageRows.addModuleRows(this, rows, prepayAccountLandingModel.getModuleMap().getModuleList());
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void bindButton(RoundRectButton button, String key) {
        // A layout without this button skips it.
        if (button == null) {
            return;
        }
        // A missing button map and a missing key both give null and hide the button.
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        // A found action always shows the button, whatever visibility the layout started with.
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is read when tapped, not when bound; if it is null the tap does
                // nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics extras come from the page, or null when there is no page.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
