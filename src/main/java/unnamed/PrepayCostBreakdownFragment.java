/*
 * Builds a cost breakdown screen from a PrepayCostBreakdownModel passed through the argument
 * bundle. initFragment fills the header from the page and from the module's amount, message and
 * description. It then lists the module's links in a vertical MFRecyclerView whose dividers are
 * chosen per row by createDividerDecoration. The page's PrimaryButton and SecondaryButton actions
 * are kept in the inherited pending action fields, and onClick runs them through the base
 * presenter. A primary action of type "back" just navigates back instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModuleLinkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepayCostBreakdownFragment extends PrepayBaseFragment implements View.OnClickListener {

    private PrepayCostBreakdownModel costBreakdownModel;
    private MFRecyclerView recyclerView;

    public static PrepayCostBreakdownFragment newInstance(PrepayCostBreakdownModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PrepayCostBreakdownFragment fragment = new PrepayCostBreakdownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            costBreakdownModel = bundle.getParcelable("model");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // initFragment assumes loadFragmentArguments already set the model and that its page and
        // module map are present. No null checks are made here.
        setHeaderTitle(costBreakdownModel.getPage().getScreenHeading());
        setTitleText(costBreakdownModel.getPage().getTitle());
        String amount = costBreakdownModel.getModuleMap().getModule().getAmount();
        String message = costBreakdownModel.getPage().getMessage();
        // The amount takes the message0 slot when present. For example, amount "25.00" with
        // message "Due today" puts "Due today" in getMessage and "25.00" in message0. With amount
        // null and a message, the message moves into message0 and getMessage is left untouched.
        if (amount == null && message != null) {
            headerView.getMessage0().setTextWithVisibility(message);
        } else {
            headerView.getMessage().setTextWithVisibility(message);
            headerView.getMessage0().setTextWithVisibility(amount);
        }
        headerView.getSubMessage().setTextWithVisibility(costBreakdownModel.getModuleMap().getModule().getDescription());
        headerView.getSubMessage().setMFTypefaceDyamically(getContext().getResources().getString(AppResources10.Font2.font_assist_NHaasGroteskDSStd_75Bd));
        headerView.getSubMessage2().setVisibility(View.GONE);
        recyclerView =
                (MFRecyclerView) view.findViewById(AppResources10.Id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        // The divider indexes are built from the same links list that is handed to the adapter on
        // the next line.
        recyclerView.setItemDecorator(createDividerDecoration(costBreakdownModel.getModuleMap().getModule().getLinks()));
        recyclerView.setAdapter(new PrepayCostBreakdownAdapter(getContext(),
                costBreakdownModel.getModuleMap().getModule().getLinks()));

        PrepayPageModel pageModel = costBreakdownModel.getPage();
        // When the page has no button map, neither button's visibility is changed here.
        if (pageModel.getButtonMap() != null) {
            // These inherited fields are what onClick reads later, so they must be set before the
            // click listener is attached.
            this.pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
            if (this.pendingPrimaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setButtonState(2);
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setOnClickListener(this);
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            this.pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
            if (this.pendingSecondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener(this);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.primaryButton && this.pendingPrimaryAction != null) {
            // The action type is compared case-insensitively, so "Back" or "BACK" also just
            // navigates back, and that action is neither logged nor executed.
            if (!this.pendingPrimaryAction.getActionType().equalsIgnoreCase("back")) {
                getBasePresenter().logAction(this.pendingPrimaryAction);
                getBasePresenter().executeAction(this.pendingPrimaryAction);
            } else {
                onBackPressed();
            }
        } else if (view == this.secondaryButton && this.pendingSecondaryAction != null) {
            getBasePresenter().logAction(this.pendingSecondaryAction);
            getBasePresenter().executeAction(this.pendingSecondaryAction);
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_cost_breakdown_fragment;
    }

    @Override
    public String getPageType() {
        if (costBreakdownModel != null) {
            return costBreakdownModel.getPageType();
        }
        return null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (costBreakdownModel != null && costBreakdownModel.getPage() != null) {
            return costBreakdownModel.getPage().getAnalyticsData();
        }

        return null;
    }

    /**
     * Returns a decoration that picks, for each row, an index into a two-entry drawable array: 0
     * for the thin divider and 1 for the thick one. The decoration's left margin is set from a
     * dimension resource.
     */
    private DrawableDividerDecoration createDividerDecoration(List<PrepayCostBreakdownModuleLinkModel> items) {

        int thinDividerDrawableId = R.drawable.mf_recycler_view_divider;
        int thickDividerDrawableId = AppResources10.DrawableIds.mf_prepay_dark_divider;

        int decorators[] = new int[]{
                thinDividerDrawableId,
                thickDividerDrawableId,
        };
        // Holds one entry per row, in the order the rows are produced from the links.
        List<Integer> decoratorIndexMap = new ArrayList<>();

        for (PrepayCostBreakdownModuleLinkModel item : items) {
            if (item.getModules() != null) {
                for (ModuleListModel module : item.getModules()) {
                    // Each nested module of a link adds a -1 entry, which does not index either
                    // drawable. The loop variable itself is not read.
                    decoratorIndexMap.add(-1);
                }
            }

            if (item.getTitle() != null) {
                // After its nested modules, a link with a title adds 1 (thick) and one without
                // adds 0 (thin). For example, a titled link with two modules followed by an
                // untitled link with none gives [-1, -1, 1, 0].
                decoratorIndexMap.add(1);
            } else {
                decoratorIndexMap.add(0);
            }
        }

        // Ints.toArray unboxes the list, because the decoration constructor takes a primitive int
        // array.
        int[] decoratorIndexArr = Ints.toArray(decoratorIndexMap);

        DrawableDividerDecoration decor = new DrawableDividerDecoration(getContext(), decorators, decoratorIndexArr);
        decor.setMargin(getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left));
        return decor;
    }
}
