/*
 * Shows a prepay SIM-change instructions model as a vertical list. newInstance puts the model in
 * the argument bundle, loadFragmentArguments reads it back, and initFragment hands it to a
 * PlanDetailsAdapter together with this fragment as the adapter's listener and the base presenter.
 * getPageType reads the model without a null check, so it relies on the arguments having been
 * loaded first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeSimInstructionsModel;

import java.util.Map;

/**
 * Shows the change-SIM instructions in a list.
 */
public class PrepayChangeSimInstructionsFragment extends PrepayBaseFragment
        implements PlanDetailsAdapter.Listener {

    private MFRecyclerView recyclerView;
    private PrepayChangeSimInstructionsModel simInstructionsModel;

    public static PrepayChangeSimInstructionsFragment newInstance(PrepayChangeSimInstructionsModel model) {
        Bundle args = new Bundle();
        // The "PLAN_DETAILS" key must match the key read in loadFragmentArguments, or the model
        // comes back null.
        args.putParcelable("PLAN_DETAILS", model);
        PrepayChangeSimInstructionsFragment fragment = new PrepayChangeSimInstructionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no argument bundle the model stays null, and getPageType and initFragment would
            // then fail on it.
            simInstructionsModel = getArguments().getParcelable("PLAN_DETAILS");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_change_sim_inst_fragment;
    }

    @Override
    public String getPageType() {
        return simInstructionsModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = (MFRecyclerView) view.findViewById(AppResources10.Id.explorePlanDetailsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the whole model and this fragment as its listener, so the footer button
        // click from the list comes back to onFooterButtonClick.
        recyclerView.setAdapter(new PlanDetailsAdapter(simInstructionsModel, getActivity(), this,
                getBasePresenter()));

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (simInstructionsModel != null && simInstructionsModel.getPage() != null) {
            return simInstructionsModel.getPage().getAnalyticsData();
        }

        // Null means no analytics extras when the model or its page is missing.
        return null;
    }

    @Override
    public void onFooterButtonClick() {
        // The footer button does not run a server action. It only navigates back.
        onBackPressed();
    }
}
