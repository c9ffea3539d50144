/*
 * Lets the user pick one option from a change-device module list and then run that option's
 * PrimaryButton action. loadFragmentArguments takes the model, its page and its module map from
 * the bundle. initFragment builds the title, the message with an optional clickable details link,
 * the primary button and the list served by PaymentOptionsAdapter3. Selections come back through
 * onItemSelected or updateSelection. Each one records selectedIndex, moves the button between
 * states 3 and 2, and sends a radio-selection analytics event. onClick reads the option at
 * selectedIndex, attaches a log map to its action, then logs and executes it through the injected
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModuleMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user select one of the change-device options.
 */

public class PrepayTransferOwnershipFragment extends PrepayBaseFragment implements View.OnClickListener, PlanActionListener{

    PrepayChangeDeviceModel changeDeviceModel;

    /**
     * Package-visible so the generated members injector can assign it. It is null until
     * injectFragment has run.
     */
    BasePresenter presenter;

    PrepayPageModel pageModel;
    PrepayTransferOwnershipFragment selfRef;
    /**
     * This field hides the inherited primaryButton, so every use in this class refers to the
     * btn_left view found in initFragment.
     */
    RoundRectButton primaryButton;
    MFTextView subTitle;

    /**
     * Creates a new instance holding the given model.
     */
    public static PrepayTransferOwnershipFragment newInstance(Parcelable model){
        Bundle args = new Bundle();
        args.putParcelable("CHOOSE_BALANCE_PAYMENT", model);
        PrepayTransferOwnershipFragment
                fragment = new PrepayTransferOwnershipFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The page and module map are read straight from the model, so a bundle without this
            // key would fail on the next line.
            changeDeviceModel = getArguments().getParcelable("CHOOSE_BALANCE_PAYMENT");
            pageModel = changeDeviceModel.getPage();
            moduleMapModel = changeDeviceModel.getModuleMap();
        }
    }

    private MFRecyclerView paymentOptionsRecycler;

    private PaymentOptionsAdapter3 moduleAdapter;

    /**
     * -1 means no option is chosen. setupPaymentOptions only restores a selection when the index
     * is at least minSelectableIndex (0).
     */
    private int selectedIndex = -1;
    private int minSelectableIndex = 0;
    List<ModuleListModel> moduleList = new ArrayList<>();
    PrepayChangeDeviceModuleMapModel moduleMapModel;

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitleText(pageModel.getTitle());
        subTitle = (MFTextView)view.findViewById(AppResources10.Id.message);
        // With a ViewDetailsLink action, the link title is appended to the message as a clickable
        // span in the style-guide black color. Without it, the plain message is shown only when
        // one exists.
        if(pageModel.getButtonMap().get("ViewDetailsLink") != null){
            subTitle.setText(pageModel.getMessage());
            LinkTextHelper.appendClickable(subTitle,
                    pageModel.getButtonMap().get("ViewDetailsLink").getTitle(),
                    getContext().getResources().getColor(AppResources10.Colors.mf_styleguide_black),
                    new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            // The click looks the link action up again at click time and runs it
                            // through the injected presenter.
                            presenter.executeAction(pageModel.getButtonMap().
                                    get("ViewDetailsLink"));
                        }
                    });
        }
        else if(pageModel.getMessage() != null){
            subTitle.setText(pageModel.getMessage());
        }

        primaryButton =
                (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        // The page's button map must contain a PrimaryButton action. The button starts in state 3
        // until a selection is made.
        primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);
        selfRef = this;
        paymentOptionsRecycler =
                (MFRecyclerView) view.findViewById(AppResources10.Id.paymentOptions);
        paymentOptionsRecycler.setHasFixedSize(true);
        paymentOptionsRecycler.setItemDecorator(new MFDividerItemDecoration(getContext(),
                getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider), 0));
        paymentOptionsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        paymentOptionsRecycler.setLayoutManager(mLayoutManager);
        // This replaces the default empty list. If the module map returns null,
        // setupPaymentOptions skips creating the adapter.
        moduleList = moduleMapModel.getModuleList();
        setupPaymentOptions();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }

        return null;
    }

    private void setupPaymentOptions() {
        if (moduleList != null && moduleList.size() > 0) {
            // The adapter gets this fragment twice, once as selfRef and once as its listener.
            moduleAdapter = new PaymentOptionsAdapter3(selfRef, moduleList, this);
            paymentOptionsRecycler.setAdapter(moduleAdapter);
        }
        // If this runs again on the same instance after a selection, the earlier selectedIndex is
        // reselected in the new adapter.
        if (selectedIndex >= minSelectableIndex && moduleAdapter != null)
            moduleAdapter.selectItem(selectedIndex);
    }


    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_transfer_ownership_suspendao_ao;
    }


    @Override
    public String getPageType() {
        return changeDeviceModel.getPageType();
    }

    @Override
    public void onItemSelected(int adapterPosition, String containerName) {
        // The adapter is told first. The scan below then reads the footnote flags, which are
        // expected to be "true" on selected options.
        moduleAdapter.selectItem(adapterPosition);
        boolean hasSelection = false;
        for(ModuleListModel moduleList: moduleList){
            if(moduleList.getFootnote().equals("true")){
                hasSelection = true;
            }
        }
        if(hasSelection){
            // The button moves from state 3 to 2 only when at least one option has footnote
            // "true". Any other current state is left as it is.
            if(primaryButton.getButtonState() == 3){
                primaryButton.setButtonState(2);
            }
        } else {
            primaryButton.setButtonState(3);
        }
        selectedIndex = adapterPosition;
        trackRadioSelection(adapterPosition, containerName);
    }

    private void trackRadioSelection(int adapterPosition, String itemTitle){
        HashMap<String, Object> extraParam = new HashMap<String, Object>();

        String pageType = getPageType();

        // The link name is "radio:" plus the option's PrimaryButton title, or the container name
        // when the option has none. For example, page type "P" and title "Keep" give linkName
        // "radio:Keep" and pageLinkName "P|radio:Keep".
        String radioSelectLink = "radio:";

        // The option's button map must be non-null here, since only the PrimaryButton entry is
        // checked.
        if(moduleList.get(adapterPosition).getButtonMap().get("PrimaryButton") != null){
            radioSelectLink += moduleList.get(adapterPosition)
                    .getButtonMap()
                    .get("PrimaryButton")
                    .getTitle();
        } else {
            radioSelectLink += itemTitle;
        }

        String linkName = radioSelectLink;

        extraParam.put("vzdl.page.linkName", linkName);
        extraParam.put("vzdl.page.pageLinkName", pageType
                + "|" + linkName);
        getAnalyticsUtil().trackAction(linkName, extraParam);
    }

    protected void setActionLogMap(Action action) {
        HashMap<String, String> linkNameMap = new HashMap<String, String>();
        // The log map's link name is the option title and the action title joined by a colon, for
        // example "Option A:Continue".
        linkNameMap.put("vzdl.page.linkName", moduleList.get(selectedIndex).getTitle() + ":" + action.getTitle());
        action.setLogMap(linkNameMap);
    }


    @Override
    public void onCancel() {

    }

    /**
     * Intercepts Primary Button click.
     */
    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            // This relies on selectedIndex having been set by a selection. The button stays in
            // state 3 until then.
            Action action =
                    moduleList.get(selectedIndex).getButtonMap().get("PrimaryButton");

            // The log map must be attached before logAction so the log carries the option-specific
            // link name.
            setActionLogMap(action);
            presenter.logAction(action);
            presenter.executeAction(action);
        }
    }


    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(
                getContext().getApplicationContext()).inject(PrepayTransferOwnershipFragment.this);
    }
    /**
     * Sets the chosen index directly. When show is true and the button exists, it is put in state
     * 2; otherwise the button goes to state 3.
     */
    public void updateSelection(boolean show, int selectedPos) {
        selectedIndex = selectedPos;
        if (show == true) {
            if (null != primaryButton) {
                primaryButton.setButtonState(2);
                return;
            }
        }
        primaryButton.setButtonState(3);
    }
}
