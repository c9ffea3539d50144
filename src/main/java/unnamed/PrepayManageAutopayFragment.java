/*
 * Reads the manage-autopay model back from its arguments under the MANAGE_AUTOPAY key and passes
 * it, with its page and this fragment as the ManageAutopayListener, to the adapter. When
 * handleConfirmOperation is called, the confirm path executes the operation's primary action
 * through the base presenter. Injection goes through ComponentLocator, not PrepayInjector.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

/**
 * Manage autopay screen: the autopay page, its modules and the turn-off footer, drawn by
 * PrepayManageAutopayAdapter from the model in the arguments. Turning autopay off asks for
 * confirmation first.
 */
public class PrepayManageAutopayFragment extends PrepayBaseFragment implements ManageAutopayListener {

    private PrepayManageAutopayModel manageAutopayModel;
    private PrepayPageModel pageModel;
    private PrepayManageAutopayAdapter adapter;

    /**
     * Stores any Parcelable under MANAGE_AUTOPAY; loadFragmentArguments reads it back as a
     * PrepayManageAutopayModel, so callers must pass that type.
     */
    public static PrepayManageAutopayFragment newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        args.putParcelable("MANAGE_AUTOPAY", parcelable);
        PrepayManageAutopayFragment fragment = new PrepayManageAutopayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            manageAutopayModel = getArguments().getParcelable("MANAGE_AUTOPAY");
            // The arguments must hold the model, since its page is read here with no null check.
            pageModel = manageAutopayModel.getAutopayPageModel();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The header title is set only when the page exists; the list is still built from the
        // model.
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter needs the module map and page map, so nothing is listed without a model.
        if (manageAutopayModel != null) {
            // The adapter gets the presenter as it is at this point, and pageModel may still be
            // null here.
            adapter = new PrepayManageAutopayAdapter(getBasePresenter(), this, manageAutopayModel, pageModel);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Shows the operation's confirmation dialog; confirming runs its primary action, cancelling
     * only closes the dialog.
     */
    @Override
    public void handleConfirmOperation(final ConfirmOperation confirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation,
                "manage_autopay_popup", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                        PrepayManageAutopayFragment.this.getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_manage_autopay_fragment;
    }

    @Override
    public String getPageType() {
        // Page type comes only from the model, never from the page, unlike the sibling prepay
        // fragments.
        return manageAutopayModel != null ? manageAutopayModel.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        // The graph is looked up through the application context, so getContext must be non-null
        // (the fragment attached) when this runs.
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }
}
