/*
 * Shows a bill-settings screen made of a header title, an optional discount message and a list of
 * setting links, where tapping a link hands that link's action to the detail presenter. The first
 * data comes from the macro response passed in the arguments bundle, which initFragment reads
 * through initData and populateHeader. Later data arrives from events on the injected bus or
 * through onLatestResponse. Each of these stores the new model in the shared fields
 * billSettingsResponse and links, then rebuilds the adapter. The bus is registered in onResume and
 * unregistered in onPause, so events are handled only while the fragment is resumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingLink;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.security.InvalidParameterException;
import java.util.List;

public class BillSettingsFragment extends BaseFragment implements BillSettingsAdapter.OnSettingClickListener {

    private MFHeaderView headerView;
    private MFTextView bottomWarningMessageView;
    private RecyclerView billSettingOptions;
    private BillSettingsAdapter adapter;
    protected BillSettingsDetailPresenter detailPresenter;
    protected EventBus2 stickyEventBus;
    private CurrentBillMacroResponse macroResponse;
    private BillSettingsResponseModel billSettingsResponse;
    private List<BillSettingLink> links;
    boolean viewCreated = false;

    /**
     * A null argument is rejected here instead of producing a fragment with nothing to show; the
     * value is stored under the key that loadFragmentArguments reads back.
     */
    public static BillSettingsFragment newInstance(CurrentBillMacroResponse macroResponse) {
        if (macroResponse == null) {
            throw new InvalidParameterException("No base response available for view b to create");
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
            BillSettingsFragment fragment = new BillSettingsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_bill_settings;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, macroResponse stays null, so initFragment skips initData and
        // populateHeader and the list stays empty until an event or onLatestResponse supplies
        // data.
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
        }
    }

    // Sticky event carrying refreshed bill settings; consumed and rendered into the list
    public void onEventMainThread(BillSettingsContainer response) {
        // Removes the sticky event so that registering again in a later onResume does not hand the
        // same settings to this fragment a second time.
        stickyEventBus.removeStickyEvent(response);
        this.billSettingsResponse = response.getBillSettings();
        // If the container carries no settings, links keeps its previous value and setupAdapter
        // rebuilds the list from the old links.
        if (billSettingsResponse != null) {
            links = this.billSettingsResponse.getSettingsModuleMap().getBillSettingsModule().getLinks();
        }
        setupAdapter();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the container event, this payload goes through onLatestResponse, which also writes
     * the settings back into the macro response and refreshes the header.
     */
    public void onEventMainThread(BillSettingsPayload response) {
        stickyEventBus.removeStickyEvent(response);
        onLatestResponse(response.getBillSettings());

    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View v) {
        headerView = (MFHeaderView) v.findViewById(AppResources10.Id.headerContainer);
        bottomWarningMessageView = (MFTextView) v.findViewById(AppResources10.Id.bottomWarningMsgView);
        billSettingOptions = (RecyclerView) v.findViewById(AppResources10.Id.billSettingOptions);
        billSettingOptions.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        billSettingOptions.setLayoutManager(llm);
        if (macroResponse != null) {
            initData();
            populateHeader();
        }
        // onLatestResponse checks this flag so it touches the header and list only after the views
        // above have been looked up.
        viewCreated = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the request code in the bundle and clears the target before the superclass saves
        // state; initFragmentCreation later restores the code with a null target fragment.
        outState.putInt("REQ_CODE", getTargetRequestCode());
        this.setTargetFragment(null, -1);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("REQ_CODE")) {
            this.setTargetFragment(null, savedInstanceState.getInt("REQ_CODE"));
        }
    }

    private void initData() {
        // This is the same "billSettings" key that onLatestResponse writes. A missing result or an
        // exception result leaves billSettingsResponse, links and the warning message unchanged.
        DataResult dataResult = (DataResult) this.macroResponse.getDataResults().get("billSettings");
        if(dataResult == null || dataResult.isException()){
            return;
        }
        billSettingsResponse = (BillSettingsResponseModel) dataResult.getData();
            links = this.billSettingsResponse.getSettingsModuleMap().getBillSettingsModule().getLinks();
            // The message is shown when it is non-empty; otherwise it is cleared and hidden, so
            // text from an earlier response does not stay on screen after a refresh.
            if(StringUtils2.isNotEmpty(billSettingsResponse.getApoDiscountMessage())) {
                bottomWarningMessageView.setText(billSettingsResponse.getApoDiscountMessage());
                bottomWarningMessageView.setVisibility(View.VISIBLE);
            } else {
                bottomWarningMessageView.setText("");
                bottomWarningMessageView.setVisibility(View.GONE);
            }
    }

    private void populateHeader() {
        // setupAdapter runs first so the notification and list are built before the title is set.
        // The title is made focusable for accessibility, and the header's message line is always
        // hidden.
        if(billSettingsResponse != null) {
            setupAdapter();
            headerView.setTitle(billSettingsResponse.getSettingsPage().getTitle());
            headerView.getTitle().setFocusable(true);
            headerView.getTitle().setFocusableInTouchMode(true);
            headerView.getTitle().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            headerView.getMessage().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered check prevents a second registration when onResume runs again without a
        // matching onPause; onPause performs the same check before unregistering.
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    private void setupAdapter() {
        // The notification is built from the model's notification together with its business error
        // and is shown before the list is rebuilt.
        if(billSettingsResponse != null && billSettingsResponse.getNotification() != null) {
            displayNotification(NotificationFactory.createNotification(getContext(), getEventBus(),  billSettingsResponse.getNotification(), billSettingsResponse.getBusinessError(), getAnalyticsUtil(), detailPresenter), billSettingsResponse);
        }
        // A fresh adapter is created on every call that has non-empty links; with null or empty
        // links the existing adapter stays attached and keeps showing the earlier rows.
        if(links != null && links.size() > 0) {
             adapter = new BillSettingsAdapter(getContext(), links, this);
            billSettingOptions.setAdapter(adapter);
        }
    }

    @Override
    public String getPageType() {
        return "billSettings";
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        if(response != null) {
            billSettingsResponse = (BillSettingsResponseModel)response;
            // Puts the macro response back into the arguments under the key that
            // loadFragmentArguments reads.
            if(getArguments() != null) {
                getArguments().putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
            }
            if(response instanceof BillSettingsResponseModel) {
                billSettingsResponse = (BillSettingsResponseModel)response;
                // Replacing the "billSettings" entry matters because initData reads from
                // macroResponse. Without this step, initData would reload the old model and
                // overwrite the one just received.
                macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(billSettingsResponse));
            }
            initData();
            if(viewCreated) {
                populateHeader();
            }
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // position indexes the same links list the current adapter was built from, so the action
        // executed belongs to the row that was tapped.
        OpenPageAction action = links.get(position).getAction();
        detailPresenter.executeAction(action);
    }
}
