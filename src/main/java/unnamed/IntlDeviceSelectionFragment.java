/*
 * Handles the device choice step of a radio selection list, and the primary button either goes
 * back or submits. A primary action titled "done" or "ok" returns; otherwise the selected items
 * are sent through the presenter. Group pages send the values from getMac, and other pages send
 * the items' ids joined by commas. The secondary button always goes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlDeviceSelectionFragment extends IntlRadioSelectionFragment {

    private static String COMMA = ",";
    @Override
    protected IntlExplorePlanInjectorFactory getRadioAdapter()
    {
        return getListAdapter();
    }
    /**
     * Create instance
     */
    public static IntlDeviceSelectionFragment newDeviceSelectionInstance(final BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_SELECTION", response);
        IntlDeviceSelectionFragment fragment = new IntlDeviceSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentCreation(final Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    protected void createRadioAdapter()
    {
        super.createRadioAdapter();
    }

    @Override
    public void initFragment(final View view) {
        super.initFragment(view);
        // This fragment is the primary button's click listener, so onClick handles it.
        primaryButton.setOnClickListener(this);
    }
    @Override
    protected void onPageContentReady()
    {
        // Swaps in the device row layout once the page content is ready.
        getListAdapter().setItemLayout(R.layout.setup_intl_device_list_item);
    }
    protected DefaultSelectionAdapter getListAdapter() {
        // Assumes the parent created a DefaultSelectionAdapter, and fails with a cast error
        // otherwise.
        return (DefaultSelectionAdapter) radioAdapter;
    }
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> hash = new HashMap();

        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            hash.putAll(pageModel.getAnalyticsData());
        }
        return hash;
    }
    @Override
    public void onClick(View view) {
        if(view == primaryButton) {
            // The title is compared with the localised strings, ignoring case.
            if(pageModel.getPrimaryAction().getTitle().equalsIgnoreCase(getString(R.string.string_done))
                    ||pageModel.getPrimaryAction().getTitle().equalsIgnoreCase(getString(R.string.ok))) {
                onBackPressed();
            }
            else
                submitSelection();
        }
        if(view == secondaryButton)
        {
            onBackPressed();
        }
    }
    private void submitSelection(){
        // The two group page types send a list of getMac values with the primary action's page
        // type. Every other page sends joined ids and the page options.
        if(pageModel.getPageType().equalsIgnoreCase("addOrRemoveDeviceToGroup") || pageModel.getPageType().equalsIgnoreCase("assignDeviceToGroup")){
            presenter.submitPlanList(pageModel.getPrimaryAction(),
                    collectSelectedDeviceNames(),pageModel.getPrimaryAction().getPageType());
        }else {
            String contactId = joinSelectedIds();
            presenter.submitPlanOptions(pageModel.getPrimaryAction(), contactId, pageModel.getOptions(), pageModel.getPageType());
        }
    }

    private String joinSelectedIds() {
        // For example, ids "a", "b" and "c" give "a,b,c". An empty selection gives "".
        String joinedContactIds = "";
        for (int i = 0; i < getListAdapter().getSelectedItems().size(); i++) {
            if (i == 0)
                joinedContactIds = getListAdapter().getSelectedItems().get(i).getId();
            else
                joinedContactIds += COMMA + getListAdapter().getSelectedItems().get(i).getId();
        }
        return joinedContactIds;
    }
    private List<String> collectSelectedDeviceNames() {
        List<String> deviceNames = new ArrayList<>();
        for (int i = 0; i < getListAdapter().getSelectedItems().size(); i++) {
            deviceNames.add(getListAdapter().getSelectedItems().get(i).getMac());
        }
        return deviceNames;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse)
    {
        super.onLatestResponse(baseResponse);
    }
}
