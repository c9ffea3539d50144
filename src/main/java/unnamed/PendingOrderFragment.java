/*
 * Shows a pending order page with a header, one row per action from the page model, and two
 * buttons. newInstance parcels the response, loadFragmentArguments unpacks it, and initFragment
 * binds the views and fills them from pageModel, storing the button actions, row actions and
 * confirm operations. The primary button only goes back. The secondary button opens a confirmation
 * dialog chosen by the secondary action's page type; confirming runs that confirm operation's
 * primary action through homePresenter, and cancelling dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnPendingOrderBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnPendingOrderPageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class PendingOrderFragment extends BaseFragment implements  View.OnClickListener,
        ConfirmationDialogFragment.OnConfirmationDialogEventListener {

    //Presenter
    HomePresenter homePresenter;

    private MFHeaderView headerView;
    private LinearLayout rowContainer;
    private RoundRectButton primaryButton, secondaryButton;
    private ChangeMdnPendingOrderBaseResponseModel responseModel;
    private ChangeMdnPendingOrderPageModel pageModel;
    /**
     * Kept from initFragment so onClick and onConfirmButtonPressed can use them later.
     */
    private Action primaryAction, secondaryAction;
    private ArrayList<Action> rowActions;
    /**
     * Confirm operations keyed by page type; showConfirmationDialog and onConfirmButtonPressed
     * both look up the secondary action's page type here.
     */
    private HashMap<String, ConfirmOperation> confirmOperations;

    // Create new instance
    public static PendingOrderFragment newInstance(Parcelable parcelableModel) {
        Bundle args = new Bundle();
        // Must match the key read in loadFragmentArguments.
        args.putParcelable("CHANGEMDN_PENDING_DATA", parcelableModel);
        PendingOrderFragment fragment = new PendingOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //Getting Layout
    @Override
    public int getLayout() {
        return R.layout.change_mdn_pending_order;
    }

    //Getting PageType
    @Override
    public String getPageType() {
        // Relies on loadFragmentArguments having found a response; otherwise responseModel is null
        // here.
        return responseModel.getPageType();
    }

    //Loading fragment arguments
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // pageModel stays null if the arguments or the parcel are missing, and initFragment
            // then only binds the views.
            responseModel = getArguments().getParcelable("CHANGEMDN_PENDING_DATA");
            if (responseModel != null) {
                pageModel = responseModel.getPage();
            }
        }
    }

    // Injecting Fragment
    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext()
                .getApplicationContext())
                .inject(this);
    }

    //Inflating xml
    @Override
    public void initFragment(View rootView) {
        // Binding the widgets
        bindViews(rootView);

        // Perform page specific action
        if (pageModel != null) {
            headerView.setTitle(pageModel.getTitle());
            headerView.setMessage(pageModel.getMessage());


            // Both buttons are read from the same map by fixed keys.
            primaryAction = pageModel.getButtonMap().get("PrimaryButton");
            secondaryAction = pageModel.getButtonMap().get("SecondaryButton");

            //setting text for primary and secondary button
            secondaryButton.setText(secondaryAction.getTitle());
            primaryButton.setText(primaryAction.getTitle());

            //setting actions of dynamic rows
            if (pageModel.getActions() != null) {
                rowActions = pageModel.getActions();
            }
            // Each row is a separately inflated layout added in list order; with three actions,
            // three rows appear top to bottom in that order.
            for (int i = 0; i < rowActions.size(); i++) {
                // Inflated without a parent, so rowContainer supplies the layout parameters when
                // the row is added.
                View pendingView = LayoutInflater.from(getContext())
                        .inflate(R.layout.change_mdn_pending_order_row, null);
                MFTextView changeMdnpendingOrderheader = pendingView
                        .findViewById(R.id.change_mdn_pendingHeader);
                MFTextView changeMdnPendingOrderDesc = pendingView
                        .findViewById(R.id.change_mdn_pendingDesc);
                changeMdnpendingOrderheader.setText(rowActions.get(i)
                        .getTitle());
                changeMdnPendingOrderDesc.setText(rowActions.get(i)
                        .getMessage());
                rowContainer.addView(pendingView);
            }

            // confirmOperations is left null when the page has none.
            if (pageModel.getConfirmOperations() != null) {
                confirmOperations = pageModel.getConfirmOperations();
            }
        }
    }

    public void showConfirmationDialog(String pageType) {
        // displayConfirmationDialog receives the operation that matches pageType and null as its
        // second argument.
        ConfirmationDialogFragment fragment =
                displayConfirmationDialog(confirmOperations.get(pageType), null);
        // Registering this fragment routes the dialog's confirm and cancel buttons to the two
        // callbacks below.
        fragment.setOnConfirmationDialogEventListener(this);
    }

    //Binding Views
    private void bindViews(View rootView) {
        headerView = rootView.findViewById(R.id.headerContainer);
        // The secondary button sits on btn_left and the primary button on btn_right.
        secondaryButton = rootView.findViewById(R.id.btn_left);
        primaryButton = rootView.findViewById(R.id.btn_right);
        rowContainer = rootView.findViewById(R.id.change_mdn_pending_item_RowLL);
        secondaryButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
    }

    //To perform cancel action
    @Override
    public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {

        // Looks up the secondary action's page type again, the same key showConfirmationDialog
        // used, so the confirm matches the dialog that was shown.
        ConfirmOperation confirmOperation =
                confirmOperations.get(secondaryAction.getPageType());
        // With no matching operation, pressing confirm does nothing here.
        if (confirmOperation != null) {
            Action cancelAction = confirmOperation.getPrimaryAction();
            homePresenter.handleAction(cancelAction);
        }
    }

    //To perform cancel dialog
    @Override
    public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent; a click matches at most one button.
        if (v == primaryButton) {
            // Goes back without sending any action.
            onBackPressed();
        }

        if (v == secondaryButton) {
            showConfirmationDialog(secondaryAction.getPageType());
        }
    }
}
