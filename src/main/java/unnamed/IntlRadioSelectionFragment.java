/*
 * Shows a list of radio-style options from an international plan device selection page and submits
 * the chosen ones. Page data comes from the "DEVICE_SELECTION" argument or from a later
 * IntlDeviceSelectionModel response. Each time, populateViews rebuilds the adapter, listeners,
 * texts and buttons from it. Checked changes are written back into the item models, and the
 * primary button joins the selected items' messages and sends them through the injected presenter.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

public class IntlRadioSelectionFragment extends BaseFragment
        implements View.OnClickListener,
        IntlExplorePlanInjectorFactory.OnItemCheckedListener,
        IntlExplorePlanInjectorFactory.OnSelectionChangeListener {

    /**
     * Holds the whole response; onClick reads its button map, while pageModel is its device page.
     */
    private IntlDeviceSelectionModel deviceSelection;
    protected IntlDeviceSelectionPageModel pageModel;

    protected MFHeaderView headerView;

    protected MFTextView customerLinkView;

    protected LinearListView radioList;

    protected MFTextView title;

    protected RoundRectButton leftButton;

    protected RoundRectButton primaryButton;

    protected RoundRectButton secondaryButton;

    IntlExplorePlanPresenter presenter;

    /**
     * Copied from pageModel.isEnabled() in populateViews; when true, clearing the selection forces
     * state 3 on the primary button.
     */
    boolean selectionRequired;
    protected IntlExplorePlanInjectorFactory radioAdapter;


    @Override
    public void loadFragmentArguments() {
        // Both models stay null when there are no arguments.
        if (getArguments() != null) {
            deviceSelection = getArguments().getParcelable("DEVICE_SELECTION");
            pageModel = deviceSelection.getDevicePage();
        }
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    /**
     * Passes the page's secondary action to the adapter only when the page has one.
     */
    protected void createRadioAdapter() {
        if (pageModel.getSecondaryAction() != null) {
            radioAdapter = new DefaultSelectionAdapter(getContext(), presenter, pageModel.getSecondaryAction());
        } else {
            radioAdapter = new DefaultSelectionAdapter(getContext(), presenter);
        }
    }

    protected void attachCheckedListener(IntlExplorePlanInjectorFactory radioAdapter) {
        if (radioAdapter != null) {
            radioAdapter.setOnItemCheckedListener(this);
        }
    }

    protected void attachSelectionListener(IntlExplorePlanInjectorFactory radioAdapter) {
        if (radioAdapter != null) {
            radioAdapter.setOnSelectionChangeListener(this);
        }
    }

    @Override
    public void initFragment(View root) {
        super.initFragment(root);
        headerView = (MFHeaderView) root.findViewById(AppResources10.Id.headerViewContainer);
        customerLinkView = (MFTextView) root.findViewById(AppResources10.Id.customerLink);
        radioList = (LinearListView) root.findViewById(AppResources10.Id.radioList);
        title = (MFTextView) root.findViewById(AppResources10.Id.title);
        leftButton = (RoundRectButton) root.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) root.findViewById(AppResources10.Id.btn_right);
        // Looked up with the same id as leftButton, so both fields point at one view.
        secondaryButton = (RoundRectButton) root.findViewById(AppResources10.Id.btn_left);

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);

        populateViews();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_radio_selection;
    }

    /**
     * Order matters here: the adapter must exist before listeners are attached and before
     * updatePrimaryButtonState asks it for a selection. onLatestResponse calls this again, which
     * replaces the adapter.
     */
    public void populateViews() {
        createRadioAdapter();

        attachCheckedListener(getRadioAdapter());
        attachSelectionListener(getRadioAdapter());

        notifyPageContentReady();

        if (pageModel.getTitle() != null) {
            title.setText(pageModel.getTitle());
        }
        if (pageModel.getMessage() != null) {
            headerView.setMessage(pageModel.getMessage());
        }
        if (pageModel.getItemList() != null) {
            getRadioAdapter().setData(pageModel.getItemList());
        }
        radioList.setAdapter(getRadioAdapter());

        selectionRequired = pageModel.isEnabled();

        updatePrimaryButtonState();


        if (pageModel.getPrimaryAction() != null) {
            customerLinkView.setVisibility(View.VISIBLE);
            customerLinkView.setText(pageModel.getPrimaryAction().getTitle());
            customerLinkView.setPaintFlags(customerLinkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            customerLinkView.setContentDescription(pageModel.getPrimaryAction().getTitle());

            customerLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(pageModel.getPrimaryAction());
                }
            });
        }

        // Because leftButton and secondaryButton are the same view, setupSecondaryButton below
        // shows it again when the page has a back action.
        leftButton.setVisibility(View.GONE);

        // The label comes from the tertiary action; updateButtonForTitle may then override the
        // selection-based state.
        primaryButton.setText(pageModel.getTertiaryAction().getTitle());
        updateButtonForTitle();
        primaryButton.setOnClickListener(this);

        setupSecondaryButton();
    }

    private void setupSecondaryButton() {
        if (pageModel.getBackAction() != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(pageModel.getBackAction().getTitle());
            secondaryButton.setOnClickListener(this);
        }
    }

    /**
     * Calls the onPageContentReady hook, which subclasses may override.
     */
    protected void notifyPageContentReady() {
        onPageContentReady();
    }

    /**
     * Update the state of our button based on whether the adapter reports a selection.
     */
    protected void updatePrimaryButtonState() {
        if (radioAdapter.hasSelection()) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void onItemCheckedChanged(RoundRectCheckBox box, int position, Boolean selected) {
        //save data here
        RadioSelectionArrayItemModel model = pageModel.getItemList().get(position);
        // The position indexes pageModel's item list, so the adapter's positions must match that
        // list; onClick later reads these flags.
        model.setSelected(selected);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    /**
     * Subclasses can override this to provide a different adapter.
     *
     * @return the adapter backing the radio list.
     */
    protected IntlExplorePlanInjectorFactory getRadioAdapter() {
        return radioAdapter;
    }

    protected void onPageContentReady(){}



    @Override
    public void onSelectionDataChanged() {
        // Listeners are attached again in case the adapter's data was replaced, and then the
        // button state is recomputed.
        attachCheckedListener(getRadioAdapter());
        attachSelectionListener(getRadioAdapter());
        updatePrimaryButtonState();
    }

    @Override
    public void onSelectionCleared() {
        // When a selection is required, an empty selection always gives state 3; otherwise the
        // adapter decides.
        if (selectionRequired) {
            primaryButton.setButtonState(3);
        } else {
            updatePrimaryButtonState();
        }
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        sceneBuilder.addViewToAnimationSeq(radioList);
        super.createEnterAnimationSequence(sceneBuilder);
    }


    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            // Does nothing unless the page's button map has a "PrimaryButton" action.
            if (deviceSelection.getDevicePage().getButtonMap() != null && deviceSelection.getDevicePage().getButtonMap().get("PrimaryButton") != null) {
                Action action = deviceSelection.getDevicePage().getButtonMap().get("PrimaryButton");
                String radioItem = "";
                // Joins each selected item's message, each followed by a comma: selected items "A"
                // and "B" give "A,B,", and no selected item gives "".
                for (Object item : pageModel.getItemList()) {
                    if (((RadioSelectionArrayItemModel) item).isSelected()) {
                        radioItem = radioItem + ((RadioSelectionArrayItemModel) item).getMessage() + ",";
                    }
                }
                // The joined string goes to the presenter together with the page type; with
                // nothing selected it is "".
                presenter.submitPlanOptions(action, radioItem, null, pageModel.getPageType());
            }
        } else if (v == secondaryButton) {
            if (deviceSelection.getDevicePage().getButtonMap() != null && deviceSelection.getDevicePage().getButtonMap().get("SecondaryButton") != null) {
                Action action = deviceSelection.getDevicePage().getButtonMap().get("SecondaryButton");
                presenter.routeAction(action);
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Responses of any other type are ignored.
        if (baseResponse instanceof IntlDeviceSelectionModel) {
            this.deviceSelection = (IntlDeviceSelectionModel) baseResponse;
            this.pageModel = this.deviceSelection.getDevicePage();
            this.populateViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateButtonForTitle runs last so its title rule overrides the selection-based state.
        updatePrimaryButtonState();
        updateButtonForTitle();
    }

    private void updateButtonForTitle() {
        // Compared in lower case, so "Done", "GOT IT" or "Ok" also set state 2 whatever the
        // selection; any other title leaves the state unchanged.
        if(pageModel.getTertiaryAction().getTitle().toLowerCase().equals("done")
                || pageModel.getTertiaryAction().getTitle().toLowerCase().equals("got it")
                || pageModel.getTertiaryAction().getTitle().toLowerCase().equals("ok")) {
            primaryButton.setButtonState(2);
        }
    }
}
