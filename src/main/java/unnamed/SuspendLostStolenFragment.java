/*
 * The model goes in as a parcelable argument under KEY, loadFragmentArguments reads it back, and
 * initFragment then draws the screen from it, so getPageType and every handler depend on that
 * order. The adapter reports each choice to onItemSelected, which stores the label id and changes
 * the primary button's state. Button clicks go through onButtonClick, which either opens a page
 * through the presenter, shows a confirmation dialog, or submits the chosen label id. The dialog's
 * confirm button then runs the confirmation's own primary action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

/**
 * Suspend options screen (lost, stolen, ...): header, one radio row per option
 * (LostStolenOptionAdapter) and two buttons. The primary button stays disabled until an option is
 * chosen; it then opens the option's confirmation popup when the page holds one under the option's
 * label id, or submits the label id with the primary action. An option's "tell me more" link shows
 * the page's tell-me-more page. Built by SuspendLostStolenModel.buildResponseHandlingEven.
 */
public class SuspendLostStolenFragment extends BaseFragment implements PlanActionListener, ConfirmationDialogFragment.OnConfirmationDialogEventListener {
    private static final String KEY = "SUSPEND_LOST_STOLEN";
    /**
     * Stays null when the fragment has no arguments; getPageType and initFragment use it without a
     * check, so the arguments must be set as newInstance sets them.
     */
    private SuspendLostStolenModel model;
    private LostStolenOptionAdapter optionAdapter;
    private RoundRectButton rightButton;
    /**
     * Label id of the option chosen last; it is null until the first onItemSelected call.
     */
    private String selectedLabelId;

    /**
     * Filled by SuspendLostStolenFragment_MembersInjector during injectFragment; it is
     * package-private so that injector can assign it directly.
     */
    SuspendDevicePresenters presenter;

    public static SuspendLostStolenFragment newInstance(SuspendLostStolenModel model) {
        SuspendLostStolenFragment fragment = new SuspendLostStolenFragment();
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
        return R.layout.fragment_reconnect;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitle(model.getScreenHeading());
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        headerView.setTitle(model.getTitle());
        headerView.setMessage(model.getMessage());
        // The fragment itself is the adapter's listener: row choices arrive in onItemSelected and
        // the tell-me-more link arrives in onCancel.
        optionAdapter = new LostStolenOptionAdapter(model.getOptionList(), getActivity(), this);
        ((ListView) view.findViewById(R.id.list_view)).setAdapter(optionAdapter);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        bindButton(rightButton, model.getPrimaryAction());
        // The primary button starts in state 3, and only onItemSelected moves it to state 2.
        rightButton.setButtonState(3);
        bindButton((RoundRectButton) view.findViewById(R.id.btn_left), model.getSecondaryAction());
    }

    private void bindButton(RoundRectButton button, final Action action) {
        // A null action hides the button with GONE, so it takes no space in the layout, and no
        // click listener is set on it.
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is passed on so that onButtonClick can tell the primary button
                // from the secondary button by identity.
                onButtonClick(v, action);
            }
        });
    }

    private void onButtonClick(View button, Action action) {
        // Identity check against rightButton: any other button opens its action's page directly.
        // For the primary button, if the chosen label id has an entry in the confirmation map,
        // that entry is shown as a dialog with this fragment as its listener. Otherwise the label
        // id is submitted with the primary action.
        if (button != rightButton) {
            presenter.handleOpenPageAction(action, action.getPageType());
        } else if (model.getConfirmOperations() != null && model.getConfirmOperations().get(selectedLabelId) != null) {
            displayConfirmationDialog(model.getConfirmOperations().get(selectedLabelId), null).setOnConfirmationDialogEventListener(this);
        } else {
            // The cast requires the primary action to be an OpenPageAction; any other Action
            // subtype throws ClassCastException here.
            presenter.submitWithValue((OpenPageAction) action, action.getPageType(), selectedLabelId);
        }
    }

    @Override
    public void onItemSelected(int position, String labelId) {
        // The label id is stored first so that a later click reads it; the position is passed to
        // the adapter so it can mark that row.
        selectedLabelId = labelId;
        optionAdapter.setSelectedPosition(position);
        rightButton.setButtonState(2);
    }

    /** The adapter's "tell me more" link. */
    @Override
    public void onCancel() {
        // Passes the page's tell-me-more content to the presenter; the result does not depend on
        // which option's link was tapped.
        presenter.publishTellMeMoreModel(model.getTellMeMore());
    }

    @Override
    public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
        // Looks up the confirmation again by selectedLabelId, so this relies on the label id still
        // naming the option whose confirmation was shown.
        Action confirm = model.getConfirmOperations().get(selectedLabelId).getPrimaryAction();
        presenter.handleOpenPageAction(confirm, confirm.getPageType());
    }

    @Override
    public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
    }
}
