/*
 * Shows the add-ons page from a parcelled add-ons model. createFragment stores the model,
 * loadFragmentArguments reads it back with its page model, and initFragment binds the texts, one
 * row per feature list of the module map, and the two buttons. Rows go into page_rows only when
 * the model has a module map. Each button runs its action through the base presenter, which is
 * looked up when the button is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsModel;

import java.util.Map;

/**
 * The prepay add-ons screen.
 * The page's screen heading goes to the header, its title and message to the header view, one row
 * per add-on of the module map under it (a tap runs the add-on's action), and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class PrepayAddOnsSeeDetailsFragmentTag extends PrepayBaseFragment {

    /**
     * Must be the same in createFragment and loadFragmentArguments, or the model reads back as
     * null.
     */
    private static final String ARG_MODEL = "BUNDLE_ADDONS";
    private PrepayAddOnsModel prepayAddOnsModel;
    private PrepayPageModel pageModel;

    public static PrepayAddOnsSeeDetailsFragmentTag createFragment(PrepayAddOnsModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayAddOnsSeeDetailsFragmentTag fragment = new PrepayAddOnsSeeDetailsFragmentTag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayAddOnsModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayAddOnsModel != null) {
                pageModel = prepayAddOnsModel.getPrepayPageModel();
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
        return prepayAddOnsModel != null ? prepayAddOnsModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // pageModel is set only when the model loaded, so below this check prepayAddOnsModel is
        // not null.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        if (prepayAddOnsModel.getModuleMap() != null) {
            // The feature lists are passed to addModuleRows as they are, including a null list.
            PrepayPageRows.addModuleRows(this, (LinearLayout) view.findViewById(R.id.page_rows), prepayAddOnsModel.getModuleMap().getFeatureLists());
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    /**
     * Hides the button when there is no action under its key, so a page with only a primary action
     * shows only one button.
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
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each tap; a null presenter makes the tap do nothing.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Null when no page model was loaded.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
