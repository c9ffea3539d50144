/*
 * Shows an amount breakdown as a vertical list with dividers between rows. newInstance stores the
 * response in the arguments bundle under "BUNDLE_SCREEN_INFO", and loadFragmentArguments reads it
 * back into breakdownModel. getPageType and initFragment both read that model, so the arguments
 * must be loaded before either runs. initFragment then wires the recycler view with a divider
 * decoration, a linear layout manager and an adapter built from the model, with item animation
 * applied to the adapter before it is attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.AmountBreakdownModel;

public class AmountBreakdownFragment extends BaseFragment {

    private AmountBreakdownModel breakdownModel;

    private MFRecyclerView recyclerView;

    public static AmountBreakdownFragment newInstance(BaseResponse pageModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", pageModel);
        AmountBreakdownFragment instance = new AmountBreakdownFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the model stays null, and the later calls that dereference it would
        // fail.
        if (getArguments() != null) {
            this.breakdownModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.amount_breakdown_rne_fragment;
    }

    @Override
    public String getPageType() {
        // Reads the model stored by loadFragmentArguments, so that method must already have run.
        return breakdownModel.getPageType();
    }

    @Override
    public void initFragment(View currentFragmentView) {
        super.initFragment(currentFragmentView);
        recyclerView = currentFragmentView.findViewById(AppResources10.Id.breakdownRecyclerView);

        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the whole model and builds its rows from it; the fragment keeps no
        // reference to it after attaching.
        BreakdownAdapter3 adapter = new BreakdownAdapter3(breakdownModel);
        CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());
        recyclerView.setAdapter(adapter);
    }
}
