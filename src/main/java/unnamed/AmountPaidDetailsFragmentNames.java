/*
 * forModel packs the details model into the arguments, and loadFragmentArguments reads it back and
 * takes its page. initFragment draws from both only when that page exists. getPageType and the
 * analytics extras read the same fields, so a fragment built without arguments reports a null page
 * type and no extras.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAmountPaidDetailsModel;

import java.util.Map;

/**
 * The amount-paid details screen of the prepay account.
 * The page's screen heading goes to the header, its title and message to the header view, the
 * amount paid and one row per module link under them, and its "PrimaryButton" and
 * "SecondaryButton" actions to the right and left buttons; a tap runs the action through the base
 * presenter.
 */
public class AmountPaidDetailsFragmentNames extends PrepayBaseFragment {

    /**
     * forModel writes under this key and loadFragmentArguments reads under it; changing only one
     * of them leaves the model null.
     */
    private static final String ARG_MODEL = "BUNDLE_AMOUNT_PAID_DETAILS";
    private PrepayAmountPaidDetailsModel prepayAmountPaidDetailsModel;
    private PrepayPageModel pageModel;

    public static AmountPaidDetailsFragmentNames forModel(PrepayAmountPaidDetailsModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        AmountPaidDetailsFragmentNames fragment = new AmountPaidDetailsFragmentNames();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayAmountPaidDetailsModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayAmountPaidDetailsModel != null) {
                // pageModel is set only from a non-null details model, so a non-null page means
                // the model is there too. initFragment relies on this when it reads the amount.
                pageModel = prepayAmountPaidDetailsModel.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type wins; for example, a page with a null type falls back to the details
        // model's type, and the result is null when neither has one.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayAmountPaidDetailsModel != null ? prepayAmountPaidDetailsModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a page nothing is bound, and the buttons keep the layout's own state.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        LinearLayout rows = view.findViewById(R.id.page_rows);
        PrepayPageRows.addTextRow(this, rows, prepayAmountPaidDetailsModel.getAmount());
        if (prepayAmountPaidDetailsModel.getModuleWithLinks() != null) {
            PrepayPageRows.addModuleRows(this, rows, prepayAmountPaidDetailsModel.getModuleWithLinks().getModuleLinks());
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        // A missing button map or a missing key hides the button. For example, a map holding only
        // "PrimaryButton" shows primaryButton and hides secondaryButton.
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
                // The presenter is fetched at tap time, not when the button is bound; a tap while
                // it is null does nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
