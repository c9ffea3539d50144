/*
 * Shows the manage-add-ons page from a parcelled model. createFragment stores the model in the
 * arguments, loadFragmentArguments reads it back and casts its page model, and initFragment binds
 * the texts, the module rows and the buttons. Rows go into the page_rows container: first the
 * primary and secondary modules, then each module of the add-on breakdown. Each button is bound
 * from the page model's button map and runs its action through the base presenter. Without a page
 * model, the view is left as the base class built it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnManageAddOnsModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModel;

import java.util.Arrays;
import java.util.Map;

/**
 * The manage-add-ons review screen of the prepay account.
 * The page's screen heading goes to the header, its title and message to the header view, the add-
 * on modules and one row per add-on of the breakdown (a tap runs its action) under them, and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class PrepayAddOnsFragment extends PrepayBaseFragment {

    /**
     * Bundle key used both to store the model and to read it back.
     */
    private static final String ARG_MODEL = "BUNDLE_MANAGE_ADDONS";
    private PrepayAddOnsManageAddOnsModel prepayAddOnsManageAddOnsModel;
    private PrepayPageModel pageModel;

    public static PrepayAddOnsFragment createFragment(PrepayAddOnsManageAddOnsModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayAddOnsFragment fragment = new PrepayAddOnsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayAddOnsManageAddOnsModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayAddOnsManageAddOnsModel != null) {
                // PrepayAddOnsManageAddOnsConverter stores the page through BaseResponse.setPageModel.
                pageModel = (PrepayPageModel) prepayAddOnsManageAddOnsModel.getPageModel();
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
        // Falls back to the model's own page type when the page model has none, and returns null
        // when nothing was loaded.
        return prepayAddOnsManageAddOnsModel != null ? prepayAddOnsManageAddOnsModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // pageModel is set only when the model was loaded, so below this check
        // prepayAddOnsManageAddOnsModel is not null.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        PrepayAddOnManageAddOnsModuleMapModel moduleMap = prepayAddOnsManageAddOnsModel.getModuleMap();
        if (moduleMap != null) {
            LinearLayout rows = view.findViewById(R.id.page_rows);
            // Arrays.asList keeps null entries, so a missing primary or secondary module still
            // takes its place in the two-element list.
            PrepayPageRows.addModuleRows(this, rows, Arrays.asList(moduleMap.getPrimaryModule(), moduleMap.getSecondaryModule()));
            if (moduleMap.getAddOnBreakdown() != null) {
                PrepayPageRows.addModuleRows(this, rows, moduleMap.getAddOnBreakdown().getModules());
            }
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    /**
     * Does nothing when the layout has no such button. Hides the button when the page has no
     * button map or no action under the key; otherwise it shows the action's title.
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
                // The presenter is looked up when the button is tapped, not when it is bound, and
                // a null presenter makes the tap do nothing.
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
