/*
 * Shows the balance review from a model read out of the fragment arguments. newInstance writes the
 * model, loadFragmentArguments takes its balance page as the page model, and initFragment fills
 * the header, adds rows into page_rows and wires the two buttons through bindButton. Because
 * pageModel is only set after the model itself was read, a non-null pageModel means the model is
 * present too.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewBalanceModuleModel;

import java.util.Map;

/**
 * The review-balance screen of the prepay bill flow.
 * The page's screen heading goes to the header, its title and message to the header view, the
 * balance total and the balance rows of the module under it (BalanceListAdapter), and its "PrimaryButton" and
 * "SecondaryButton" actions to the right and left buttons; a tap runs the action through the base
 * presenter.
 */
public class ReviewBalanceBundler extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_REVIEW_BALANCE";
    private PrepayReviewBalanceModel prepayReviewBalanceModel;
    private PrepayPageModel pageModel;

    public static ReviewBalanceBundler newInstance(PrepayReviewBalanceModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        ReviewBalanceBundler fragment = new ReviewBalanceBundler();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayReviewBalanceModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayReviewBalanceModel != null) {
                // The balance page is used as it is; there is no inner page model to unwrap here.
                pageModel = prepayReviewBalanceModel.getBalancePage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayReviewBalanceModel != null ? prepayReviewBalanceModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Returning here also protects the model reads below: once pageModel is non-null,
        // prepayReviewBalanceModel cannot be null.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        PrepayReviewBalanceModuleModel module = prepayReviewBalanceModel.getBalanceModule();
        if (module != null && module.getBalanceInfo() != null) {
            // The total row is added only when the module carries balance info; its note and
            // amount both come from that object.
            PrepayPageRows.addValueRow(this, (LinearLayout) view.findViewById(R.id.page_rows), module.getBalanceInfo().getBalanceNote(), module.getBalanceInfo().getAmount());
        }
        // The list is added only when the module, its PR model and its payment balance modules all
        // exist; the total row, when present, is added to page_rows before it.
        if (module != null && module.getBalancePR() != null && module.getBalancePR().getPaymentBalanceModules() != null) {
            // The adapter gets the base presenter, the module list, null in its fourth slot, the
            // whole module and the model's page map.
            PrepayPageRows.addList((LinearLayout) view.findViewById(R.id.page_rows), new BalanceListAdapter(getBasePresenter(), getContext(),
                    module.getBalancePR().getPaymentBalanceModules(), null, module, prepayReviewBalanceModel.getBalancePageMap()));
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        // A missing button map and a missing key both leave action null. Example: a map holding
        // only "PrimaryButton" gives the secondary button no action, so that button is hidden.
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            // GONE rather than INVISIBLE, so the hidden button takes up no room.
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is fetched when the button is tapped, not when it is bound; if
                // there is none, the tap does nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // The extras are the page model's analytics data, or null when there is no page model.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
