/*
 * withResponse stores the model, and bindPage casts it back from response to draw the screen. The
 * list view is found in initFragment before the superclass setup runs. The radio adapter is
 * created only when the model has selections, and row choices come back to onItemSelected, which
 * updates only the highlighted row.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.device.military.SuspendMilitaryLandingModel;

/**
 * Military suspension landing screen: title, message, one radio row per selection option
 * (RadioSelectionAdapter3: its title and message), primary and secondary buttons. Built by
 * SuspendMilitaryLandingModel.buildResponseHandlingEven through getFragmentClass.
 */
public class SuspendMilitaryLandingFragmentRouter extends SimplePageFragment implements PlanActionListener {

    /**
     * Assigned before super.initFragment runs, so the field is already set for any superclass
     * setup that may bind the page.
     */
    private ListView optionList;
    /**
     * Stays null when the model has no radio selections; this fragment is given as the listener
     * only to this adapter.
     */
    private RadioSelectionAdapter3 optionAdapter;

    public static SuspendMilitaryLandingFragmentRouter getFragmentClass(SuspendMilitaryLandingModel model) {
        return withResponse(new SuspendMilitaryLandingFragmentRouter(), model);
    }

    @Override
    public void injectFragment() {
        // The cast selects the graph's injection method for SimplePageFragment, so the members of
        // that base class are injected.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_options_fragment;
    }

    @Override
    protected void initFragment(View view) {
        optionList = (ListView) view.findViewById(R.id.simple_page_options);
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        SuspendMilitaryLandingModel model = (SuspendMilitaryLandingModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage(model.getMessage());
        // When there are no radio selections, the list gets no adapter and stays empty, but the
        // heading, title, message and buttons are still drawn.
        if (model.getRadioSelections() != null) {
            optionAdapter = new RadioSelectionAdapter3(model.getRadioSelections(), getContext(), this);
            optionList.setAdapter(optionAdapter);
        }
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemSelected(int position, String id) {
        // Only the highlighted row changes: the chosen id is not stored and the buttons are not
        // changed.
        optionAdapter.setSelectedPosition(position);
    }
}
