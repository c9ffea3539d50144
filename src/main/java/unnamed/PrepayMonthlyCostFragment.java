/*
 * Shows a monthly cost list for one of two parcelled model types, a breakdown model or a cost
 * description model, chosen by runtime type in loadFragmentArguments. Whichever model is set
 * decides the adapter built in initFragment, the page model used for the header and analytics, and
 * the page type. Row dividers come from createDivider, which builds one sequence entry per module.
 * onLatestResponse swaps in a newer model of either type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyBrkDwnModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyCostDescPRModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment to display breakdown of monthly cost
 */

public class PrepayMonthlyCostFragment extends PrepayBaseFragment {

    private PrepayMonthlyBrkDwnModel monthlyBrkDwnModel;
    private PrepayMonthlyCostDescPRModel monthlyCostDescModel;
    private PrepayHistoryAdapter2 costDescAdapter;
    private PrepayMonthlyCostsAdapter brkDwnAdapter;
    private MFRecyclerView recyclerView;
    private PrepayPageModel pageModel;
    private Parcelable monthlyCostParcelable;

    BasePresenter presenter;

    public static PrepayMonthlyCostFragment newInstance(Parcelable monthlyCost) {
        //Bundle args
        Bundle args = new Bundle();
        args.putParcelable("MONTHLY_COST", monthlyCost);
        //Fragment Init
        PrepayMonthlyCostFragment fragment = new PrepayMonthlyCostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The argument is read once to test its type, then fetched again as that type. If it
            // is neither model type, both models and pageModel stay null.
            monthlyCostParcelable = getArguments().getParcelable("MONTHLY_COST");

            if (monthlyCostParcelable instanceof PrepayMonthlyBrkDwnModel) {
                monthlyBrkDwnModel = getArguments().getParcelable("MONTHLY_COST");
                pageModel = monthlyBrkDwnModel.getSummaryPage();
            } else if (monthlyCostParcelable instanceof PrepayMonthlyCostDescPRModel) {
                monthlyCostDescModel = getArguments().getParcelable("MONTHLY_COST");
                pageModel = monthlyCostDescModel.getBalancePageMap();
            }
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Requires the pageModel set by loadFragmentArguments.
        setHeaderTitle(pageModel.getScreenHeading());

        recyclerView = (MFRecyclerView) view.findViewById(AppResources.Id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every case gets this plain divider first; the branches below replace it with a
        // sequence-based divider where they apply.
        recyclerView.setItemDecorator(new MFDividerItemDecoration(
                getContext(),
                getContext().getResources().getDrawable(
                        AppResources.DrawableIds.mf_recycler_view_divider
                ),
                1
        ));

        if (monthlyBrkDwnModel != null) {
            brkDwnAdapter = new PrepayMonthlyCostsAdapter(presenter, getContext(), this, monthlyBrkDwnModel);
            // Only a breakdown page of this type, matched ignoring case, gets the per-line divider
            // and bold titles; other breakdown pages keep the plain divider.
            if (monthlyBrkDwnModel.getPageType().equalsIgnoreCase("monthlyCostDetailsMLPR")) {
                recyclerView.setItemDecorator(createDivider(monthlyBrkDwnModel.getModuleMap().getMonthlyBreakdownDetails().getDetailLines()));
                brkDwnAdapter.setBoldTitle(true);
            }
            recyclerView.setAdapter(brkDwnAdapter);

        } else if (monthlyCostDescModel != null) {
            recyclerView.setItemDecorator(createDivider(monthlyCostDescModel.getBalancePageMap().getModuleList()));
            costDescAdapter = new PrepayHistoryAdapter2(presenter, getContext(), this, monthlyCostDescModel);
            recyclerView.setAdapter(costDescAdapter);
        }
    }

    private DrawableDividerDecoration createDivider(List<ModuleListModel> moduleListModels) {

        // The single drawable sits at index 0, which every module entry in the sequence refers to.
        final int[] dividers = new int[]{R.drawable.mf_recycler_view_divider};

        // One divider entry per module, bracketed by -1 entries at both ends
        List<Integer> list = new ArrayList<>();
        // Three modules give the sequence [-1, 0, 0, 0, -1], and an empty list gives [-1, -1]. The
        // list must be non-null because the loop iterates it.
        list.add(-1);

        for (ModuleListModel model : moduleListModels) {
            list.add(0);
        }

        list.add(-1);

        int[] sequence = Ints.toArray(list);

        final DrawableDividerDecoration decoration = new DrawableDividerDecoration(getContext(), dividers, sequence);
        // The left margin dimension applies to the whole decoration.
        decoration.setMargin(getResources().getDimensionPixelSize(AppResources.Dimen.dimen_brand_refresh_margin_left));
        return decoration;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics extras are null until a page model has been set from either model type.
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(
                getContext().getApplicationContext()
        ).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.fragment_prepay_monthly_cost;
    }

    @Override
    public String getPageType() {
        // Falls back to the cost description model whenever no breakdown model is set.
        if (monthlyBrkDwnModel != null) {
            return monthlyBrkDwnModel.getPageType();
        } else {
            return monthlyCostDescModel.getPageType();
        }
    }

    /**
     * Swaps in the new model and pageModel, then hands the fresh module list to the existing
     * breakdown adapter, or rebuilds the cost-description adapter. Other response types are ignored.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof PrepayMonthlyBrkDwnModel) {
            monthlyBrkDwnModel = (PrepayMonthlyBrkDwnModel) response;
            pageModel = monthlyBrkDwnModel.getSummaryPage();
            // Reuses brkDwnAdapter, which initFragment creates only when the fragment began with a
            // breakdown model. The description branch instead builds a new adapter and reattaches
            // it.
            brkDwnAdapter.setModules(monthlyBrkDwnModel.getModuleMap().getMonthlyBreakdownDetails().getDetailLines());
        } else if (response instanceof PrepayMonthlyCostDescPRModel) {
            monthlyCostDescModel = (PrepayMonthlyCostDescPRModel) response;
            pageModel = monthlyCostDescModel.getBalancePageMap();
            costDescAdapter = new PrepayHistoryAdapter2(presenter, getContext(), this, monthlyCostDescModel);
            recyclerView.setAdapter(costDescAdapter);
        }
    }

}
