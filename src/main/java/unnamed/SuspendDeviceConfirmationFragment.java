/*
 * Shows a confirmation screen for suspending a device: a header, a list of actions and up to two
 * buttons. The model travels through the arguments under KEY. initFragment copies its primary and
 * secondary actions into fields and wires the confirm button, then bindData fills the header, the
 * list and the buttons. Each button passes its action and that action's page type to the injected
 * SuspendDevicePresenters. Back navigation asks the presenter to open the device landing page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendDeviceConfirmationModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

public class SuspendDeviceConfirmationFragment extends BaseFragment {
    /**
     * Arguments key shared by newInstance and loadFragmentArguments.
     */
    private static String KEY = "SUSPEND_DEVICE_CONFIRMATION";

    private SuspendDeviceConfirmationModel model;
    private MFHeaderView headerView;

    private LinearListView listView;

    private RoundRectButton leftButton;
    private RoundRectButton rightButton;

    private Action primaryAction;
    private Action secondaryAction;


    /**
     * Set by SuspendDeviceConfirmationFragment_MembersInjector when injectFragment runs.
     */
    SuspendDevicePresenters presenter;

    public static SuspendDeviceConfirmationFragment newInstance(SuspendDeviceConfirmationModel model) {
        SuspendDeviceConfirmationFragment fragment = new SuspendDeviceConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_suspend_device_confirmation;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        listView = (LinearListView) view.findViewById(R.id.linearlist);
        leftButton =  (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        // The model is read here without a null check, so it must already have been loaded from
        // the arguments; bindData guards against null only later.
        primaryAction = model.getPrimaryAction();
        secondaryAction = model.getSecondaryAction();
        // The listener is attached before bindData, so it exists whatever the model holds;
        // bindData only sets the button's title and state.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked(v);
            }
        });
        bindData();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if(getArguments() != null){
            model = getArguments().getParcelable(KEY);
        }
    }

     void onConfirmClicked(View view) {
        // Acts only when the view passed in is the right button.
        if(view == rightButton){
            presenter.handleOpenPageAction(primaryAction, primaryAction.getPageType());
        }
    }

    @Override
    public void onBackPressed() {
        presenter.openDeviceLanding();
    }

    private void bindData(){
        if(model != null) {
            setTitle(model.getScreenHeading());
            headerView.setTitle(model.getTitle() != null ? model.getTitle() : "");
            headerView.setMessage(model.getMessage() != null ? model.getMessage() : "");
            setupListAdapter();
            // Without a secondary action the left button is hidden and gets no listener.
            if(secondaryAction != null) {
                leftButton.setText(secondaryAction.getTitle());
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleOpenPageAction(secondaryAction, secondaryAction.getPageType());
                    }
                });
            } else
                leftButton.setVisibility(View.GONE);
            if(primaryAction != null) {
                rightButton.setText(primaryAction.getTitle());
                rightButton.setButtonState(2);
            }
        }
    }

    private void setupListAdapter(){
        // One row for each entry of model.getActions(), drawn by ActionListAdapter.
        ActionListAdapter adapter = new ActionListAdapter(getActivity(), model.getActions());
        listView.setAdapter(adapter);
    }
}
