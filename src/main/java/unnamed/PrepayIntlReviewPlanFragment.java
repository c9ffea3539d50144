/*
 * Shows the review from the parcelable model passed to newInstance. loadFragmentArguments takes
 * the review page out of the model, and initFragment stops after the base setup when that page is
 * missing. Otherwise it sets the texts, appends the plan rows to the page_rows container and binds
 * the two buttons through this class's own bindButton, not the shared PrepayPageRows helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanNewILDPlanModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlReviewPlanModel;

import java.util.Map;

/**
 * The review screen of an international plan change.
 * The page's screen heading goes to the header, its title and message to the header view, the new
 * plans' name, headline, description and footnote and the line items under them, and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class PrepayIntlReviewPlanFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_INTL_REVIEW_PLAN";
    private PrepayIntlReviewPlanModel prepayIntlReviewPlanModel;
    private PrepayPageModel pageModel;

    public static PrepayIntlReviewPlanFragment newInstance(PrepayIntlReviewPlanModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayIntlReviewPlanFragment fragment = new PrepayIntlReviewPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayIntlReviewPlanModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayIntlReviewPlanModel != null) {
                pageModel = prepayIntlReviewPlanModel.getReviewPage();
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
        // Falls back to the model's type when the page has none; null when neither exists.
        return prepayIntlReviewPlanModel != null ? prepayIntlReviewPlanModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // pageModel is set only from a non-null model, so prepayIntlReviewPlanModel can be used
        // below without its own check.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        if (prepayIntlReviewPlanModel.getModuleMap() != null) {
            LinearLayout rows = view.findViewById(R.id.page_rows);
            // The first and second new plan modules each add four text rows (name, headline,
            // description, footnote), and a null module adds none; line items come after both.
            addIldModuleRows(rows, prepayIntlReviewPlanModel.getModuleMap().getNewIldModule());
            addIldModuleRows(rows, prepayIntlReviewPlanModel.getModuleMap().getSecondNewIldModule());
            if (prepayIntlReviewPlanModel.getModuleMap().getLineItemModule() != null) {
                PrepayPageRows.addModuleRows(this, rows, prepayIntlReviewPlanModel.getModuleMap().getLineItemModule().getLineItems());
            }
        }
        // Buttons are bound after the rows and only when the page exists, because bindButton reads
        // pageModel without a null check.
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    private void addIldModuleRows(LinearLayout rows, PrepayIntlReviewPlanNewILDPlanModuleModel module) {
        if (module != null) {
            PrepayPageRows.addTextRow(this, rows, module.getName());
            PrepayPageRows.addTextRow(this, rows, module.getHeadline());
            PrepayPageRows.addTextRow(this, rows, module.getDescription());
            PrepayPageRows.addTextRow(this, rows, module.getFootnote());
        }
    }

    /**
     * Hides the button when the page's button map is missing or has no action under the key;
     * otherwise shows it with the action's title. Example: a map holding only PrimaryButton leaves
     * the secondary button gone.
     */
    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        // The action is captured at bind time; the presenter is looked up at tap time, and a null
        // presenter makes the tap do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
