/*
 * Shows a screen where the user gives a day count for each destination in the model's destination
 * list, then submits those counts through the plan presenter. The fragment reads its model from
 * its arguments and fills the header, title, message and up to two buttons from the page model. It
 * then seeds a map from destination to count string, with every count at "0", and passes that same
 * map instance to a TravelDaysAdapter. The primary button's click handler and
 * updatePrimaryButtonState both read that same map. The presenter field is filled by injection and
 * is first used by the button clicks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysModel;
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class PrepayAddTravelDaysFragment extends PrepayBaseFragment {

    private PrepayAddTravelDaysModel model;
    private MFRecyclerView recyclerView;
    /**
     * Destination name to day count, kept as strings. LinkedHashMap keeps the destination list's
     * order. The map is built only while null, so it persists across initFragment calls for as
     * long as this instance lives.
     */
    private Map<String, String> travelDayCounts;

    PrepayPlanPresenter presenter;

    public static PrepayAddTravelDaysFragment newInstance(PrepayAddTravelDaysModel model) {
        Bundle bundle = new Bundle();
        // This key must match the one read in loadFragmentArguments.
        bundle.putParcelable("model_bundle", model);
        PrepayAddTravelDaysFragment fragment = new PrepayAddTravelDaysFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("model_bundle");
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when there is no page model, so no analytics extras are sent.
        return model.getPageModel34() != null ? model.getPageModel34().getAnalyticsData() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        setHeaderTitle(model.getPageModel34().getScreenHeading());
        setTitleText(model.getPageModel34().getTitle());
        setMessageText(model.getPageModel34().getMessage(), null);

        if (model.getPageModel34().getButtonMap() != null) {
            pendingPrimaryAction = (Action) model.getPageModel34().getButtonMap().get("PrimaryButton");
            if (pendingPrimaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                // The button starts in the same state that updatePrimaryButtonState sets when
                // every count is zero.
                primaryButton.setButtonState(3);
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads travelDayCounts when clicked, so it sends the counts as they are
                        // at that moment, not as they were when the listener was made.
                        presenter.submitTravelDays(pendingPrimaryAction, travelDayCounts);
                    }
                });
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            pendingSecondaryAction = (Action) model.getPageModel34().getButtonMap().get("SecondaryButton");
            if (pendingSecondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setButtonState(1);
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the action before handing it and the page's extra params to the
                        // presenter.
                        getBasePresenter().logAction(pendingSecondaryAction);
                        presenter.handleSecondaryAction(pendingSecondaryAction, model.getPageModel34().getExtraParams());
                    }
                });
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }

        // Skips reseeding when the map already exists, so counts entered before the view was
        // rebuilt are kept.
        if (travelDayCounts == null) {
            travelDayCounts = new LinkedHashMap<>();
            // Every destination starts at "0". A name that appears twice becomes one key.
            for (String key : model.getModuleModel().getDestinationList().getDestinations()) {
                travelDayCounts.put(key, "0");
            }
        }

        recyclerView = view.findViewById(R.id.prepay_add_travel_days_recycler_view);
        // The adapter gets this fragment and the same map instance, not a copy.
        TravelDaysAdapter adapter = new TravelDaysAdapter(this.model, this, travelDayCounts);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_add_travel_days_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public void updatePrimaryButtonState() {
        // Enable the primary button as soon as any count is non-zero
        for (String value : travelDayCounts.values()) {
            // Each value must parse as an int, or this throws NumberFormatException. Example:
            // {"A":"0","B":"3"} reaches B, sets state 2 and stops. All "0", or an empty map, falls
            // through to state 3.
            if (Integer.parseInt(value) != 0) {
                primaryButton.setButtonState(2);
                return;
            }
        }
        primaryButton.setButtonState(3);
    }
}
