/*
 * Shows a PrepayPageModel taken from a PrepayPaymentMethodModel read out of the arguments.
 * initFragment sets the heading, title and message, then adds rows to page_rows: the method rows
 * first, then the module's button-map actions. Last it binds the two footer buttons. Each button's
 * action is looked up when bound, and the presenter is looked up on each tap. The page model is
 * read once, in loadFragmentArguments, and initFragment binds nothing without it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModuleModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModel;

import java.util.Map;

/**
 * The payment-method screen of the prepay bill landing.
 * The page's screen heading goes to the header, its title and message to the header view, one row
 * per payment method of the module and per action of its button map (a tap runs it) under them,
 * and its "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs
 * the action through the base presenter.
 */
public class PrepayPaymentMethodFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_PAYMENT_METHOD";
    /**
     * Null when the bundle has no model; pageModel then stays null too.
     */
    private PrepayPaymentMethodModel prepayPaymentMethodModel;
    /**
     * Only set from prepayPaymentMethodModel, so a non-null pageModel means that model is non-null
     * as well.
     */
    private PrepayPageModel pageModel;

    public static PrepayPaymentMethodFragment newInstance(PrepayPaymentMethodModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayPaymentMethodFragment fragment = new PrepayPaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayPaymentMethodModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayPaymentMethodModel != null) {
                pageModel = prepayPaymentMethodModel.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type is preferred; the payment method model's type is the fallback.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayPaymentMethodModel != null ? prepayPaymentMethodModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a page, the footer buttons keep whatever state the layout gave them.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        if (prepayPaymentMethodModel.getModule() != null) {
            // If this view is absent, PrepayPageRows returns without adding rows.
            LinearLayout rows = view.findViewById(R.id.page_rows);
            // Method rows are added only for this module subtype; the button-map action rows below
            // are added for any module.
            if (prepayPaymentMethodModel.getModule() instanceof PrepayPaymentMethodModuleModel) {
                PrepayPageRows.addModuleRows(this, rows, ((PrepayPaymentMethodModuleModel) prepayPaymentMethodModel.getModule()).getModuleList());
            }
            // Added after the method rows, so actions appear under the methods.
            PrepayPageRows.addActionRows(this, rows, prepayPaymentMethodModel.getModule().getButtonMap());
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        // pageModel is non-null here because initFragment returns early when it is null. A missing
        // map or key hides the button.
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is looked up at tap time; if it is null, the tap does nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Null when there is no page, so no extras are sent.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
