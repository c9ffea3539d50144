/*
 * Shows which service blocks a change would add and which it would remove, as two LinearListViews
 * separated by a divider. initViews finds the views, and bindPageData, which needs them and so
 * must come after it, fills them. The conflict item's primary conflicts go to the Adding list and
 * its secondary conflicts to the Removing list, each through a ServiceBlocksConflictAdapter. Empty
 * or missing lists are hidden.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictItemModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictPageModel;

public class ServiceBlocksConflictFragment extends SetupBaseFragment {
    LinearListView addingList;
    LinearListView removingList;
    View divider;

    public static ServiceBlocksConflictFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ServiceBlocksConflictFragment fragment = new ServiceBlocksConflictFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_service_blocks_conflict;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        addingList = rootView.findViewById(AppResources10.Id.addingList);
        removingList = rootView.findViewById(AppResources10.Id.removingList);
        divider = rootView.findViewById(AppResources10.Id.divider);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData setupPageModel) {
        // A null model, or a null conflict item below, leaves every view as the layout set it. The
        // cast requires a ServiceBlocksConflictPageModel.
        if (setupPageModel == null) return;
        ServiceBlocksConflictItemModel conflictItemModel =
                ((ServiceBlocksConflictPageModel) setupPageModel).getConflictItem();
        if (conflictItemModel !=  null) {
            if (conflictItemModel.getPrimaryConflicts() != null && conflictItemModel.getPrimaryConflicts().size() > 0) {
                addingList.setVisibility(View.VISIBLE);
                ServiceBlocksConflictAdapter adapter = new ServiceBlocksConflictAdapter(getContext(), "Adding", conflictItemModel.getPrimaryConflicts());
                addingList.setAdapter(adapter);

            } else {
                // The divider is hidden only when the adding list is empty, so a full adding list
                // with an empty removing list still shows it.
                divider.setVisibility(View.GONE);
                addingList.setVisibility(View.GONE);
            }

            if (conflictItemModel.getSecondaryConflicts() != null && conflictItemModel.getSecondaryConflicts().size() > 0) {
                removingList.setVisibility(View.VISIBLE);
                ServiceBlocksConflictAdapter adapter = new ServiceBlocksConflictAdapter(getContext(), "Removing", conflictItemModel.getSecondaryConflicts());
                removingList.setAdapter(adapter);
            } else {
                removingList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected <T> T getRequestParams(String input) {
        // This page builds no request body; it returns null for every input.
        return null;
    }
}
