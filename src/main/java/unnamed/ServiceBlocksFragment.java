/*
 * Lists service blocks, each with a toggle, and sends a change request when a toggle or item
 * action is used. initViews creates the adapter over an empty list, bindPageData swaps in the
 * page's items, and the adapter reports clicks through ServiceBlocksListener. A click stores the
 * item in selectedItem; getRequestParams then builds an AccountUpdateParams from it with the
 * flipped state. The item's own selected flag flips only when the response's business error type
 * is Success; other outcomes just redraw the list from the unchanged flags.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksItemModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksPageModel;

import java.util.ArrayList;

public class ServiceBlocksFragment extends SetupBaseFragment implements ServiceBlocksAdapter.ServiceBlocksListener {
    LinearListView serviceBlocksList;
    /**
     * Starts empty so the adapter has a list before data binds; bindPageData later replaces this
     * reference.
     */
    ArrayList<ServiceBlocksItemModel> items = new ArrayList<>();
    ServiceBlocksAdapter adapter;
    private ServiceBlocksItemModel selectedItem;

    public static ServiceBlocksFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ServiceBlocksFragment fragment = new ServiceBlocksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_service_blocks;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        serviceBlocksList = rootView.findViewById(AppResources10.Id.serviceBlocksList);
        adapter = new ServiceBlocksAdapter(getContext(), items);
        adapter.setListener(this);
        serviceBlocksList.setAdapter(adapter);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData setupPageModel) {
        if (setupPageModel != null) {
            ServiceBlocksPageModel serviceBlocks = (ServiceBlocksPageModel) setupPageModel;
            if (serviceBlocks.getItems() != null) {
                // Both the field and the adapter point at the page's list, so positions reported
                // by the listener index the same list.
                items = serviceBlocks.getItems();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    @Override
    public void onActionException() {
        super.onActionException();
        refreshAdapter();
    }

    @Override
    protected void onModelBound(SetupBaseResponseModel baseModel) {
        super.onModelBound(baseModel);
        handleBusinessError(baseModel.getBusinessError());
    }

    @Override
    protected void showGlobalError(BusinessError businessError) {
        super.showGlobalError(businessError);
        handleBusinessError(businessError);
    }

    private void handleBusinessError(BusinessError businessError) {
        // On Success, selectedItem's flag is flipped to the requested state; any other or missing
        // type only redraws from the stored flags.
        if (businessError != null &&  "Success".equalsIgnoreCase(businessError.getType())) {
            if (selectedItem != null) {
                selectedItem.setSelected(!selectedItem.getSelected());
                refreshAdapter();
            }
        } else {
            refreshAdapter();
        }
    }

    private void refreshAdapter() {
        // adapter is null until initViews runs, so early callbacks do nothing.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected <T> T getRequestParams(String input) {
        AccountUpdateParams updateRequest = new AccountUpdateParams();
        if (selectedItem != null) {
            // The item's description is passed to setSfoId, and enable is the opposite of the
            // current flag, so a selected item sends false. With no selectedItem both fields stay
            // unset.
            updateRequest.setSfoId(selectedItem.getDescription());
            updateRequest.setEnable(!selectedItem.getSelected());
        }

        // Unchecked cast: the caller must expect an AccountUpdateParams.
        return (T) updateRequest;
    }

    @Override
    public void onItemActionClicked(int position) {
        if (items != null) {
            // position must be inside items, or get throws IndexOutOfBoundsException.
            selectedItem = items.get(position);
            performAction(selectedItem.getAction());
        }
    }

    @Override
    public void onItemCheckChanged(int position, boolean checked) {
        if (items != null) {
            selectedItem = items.get(position);
            // The model still holds the old flag, so a difference from checked means a real
            // toggle; a matching value sends nothing.
            if (selectedItem.getSelected() != checked) {
                performAction(getButtonAction2("ToggleButton"));
            }
        }
    }
}
