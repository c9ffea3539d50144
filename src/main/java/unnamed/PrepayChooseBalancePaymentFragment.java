/*
 * Shows a list of balance payment options and turns the chosen option into an action. A
 * PrepayChooseBalancePaymentModel arrives either as a Parcelable argument or in a later server
 * response, and is unpacked into the page, module and page-map fields. initFragment wires both
 * buttons and the recycler, copies the option list and ILD list out of the module, and builds the
 * adapter. Selections come back through onItemSelected, which stores selectedPosition and sets the
 * primary button state. onClick then uses that position either to publish a refill or add-card
 * model locally or to pass the item's action to the injected presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayChooseBalancePaymentFragment extends PrepayBaseFragment implements View.OnClickListener, PlanActionListener {
    BasePresenter presenter;
    private PrepayPaymentOptionsAdapter optionsAdapter;
    /**
     * -1 means nothing is selected; setupOptionsAdapter only re-selects positions at or above
     * firstPosition (0).
     */
    private int selectedPosition = -1;
    PrepayChooseBalancePaymentPageMapModel pageMapModel;
    RoundRectButton primaryButton;
    PrepayPageModel pageModel;
    PrepayChooseBalancePaymentModel balanceModel;
    PrepayChooseBalancePaymentModuleModel moduleModel;
    /**
     * Starts as an empty list and is replaced only when the module supplies balance payment lists,
     * while ildItems stays null until the module has ILD links.
     */
    List<PrepayChooseBalancePaymentModuleListModel> moduleItems = new ArrayList();
    List<PrepayAddNewILDListItemModel> ildItems;
    RoundRectButton secondaryButton;
    /**
     * Self reference handed to the adapter; it is set before every setupOptionsAdapter call.
     */
    PrepayChooseBalancePaymentFragment fragment;
    private int firstPosition = 0;
    private MFRecyclerView optionsRecycler;

    /**
     * The model is stored under "CHOOSE_BALANCE_PAYMENT", the same key loadFragmentArguments reads
     * back.
     */
    public static PrepayChooseBalancePaymentFragment newInstance(Parcelable parcelable) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("CHOOSE_BALANCE_PAYMENT", parcelable);
        PrepayChooseBalancePaymentFragment prepayChooseBalancePaymentFragment = new PrepayChooseBalancePaymentFragment();
        prepayChooseBalancePaymentFragment.setArguments(arguments);
        return prepayChooseBalancePaymentFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // initFragment reads balanceModel without a null check, so the fragment expects to be
        // created through newInstance with arguments.
        if (getArguments() != null) {
            this.balanceModel = (PrepayChooseBalancePaymentModel) getArguments().getParcelable("CHOOSE_BALANCE_PAYMENT");
            this.pageModel = this.balanceModel.getPage();
            this.moduleModel = this.balanceModel.getModule();
            this.pageMapModel = this.balanceModel.getPageMap();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (this.balanceModel.getTopBarNotification() != null) {
            postTopNotification(this.balanceModel.getTopBarNotification(), this.balanceModel.getTopBarNotification().getDisableType());
        }
        setTitleText(this.balanceModel.getPage().getTitle());
        setMessageText(this.balanceModel.getPage().getMessage(), null);
        this.primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        // The page's button map must contain a "PrimaryButton" entry; the button starts in state
        // 3, the state onItemSelected uses when it is not enabled.
        this.primaryButton.setText(this.pageModel.getButtonMap().get("PrimaryButton").getTitle());
        this.primaryButton.setButtonState(3);
        this.primaryButton.setOnClickListener(this);
        this.secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        // Without a page-level "SecondaryButton" entry the left button is hidden and gets no click
        // listener.
        if (this.pageModel.getButtonMap().get("SecondaryButton") != null) {
            this.secondaryButton.setText(this.pageModel.getButtonMap().get("SecondaryButton").getTitle());
            this.secondaryButton.setButtonState(1);
            this.secondaryButton.setOnClickListener(this);
        } else {
            this.secondaryButton.setVisibility(View.GONE);
        }
        this.fragment = this;
        this.optionsRecycler = (MFRecyclerView) view.findViewById(AppResources10.Id.paymentOptions);
        this.optionsRecycler.setHasFixedSize(true);
        this.optionsRecycler.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider), 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.optionsRecycler.setLayoutManager(linearLayoutManager);
        // Each list is replaced only when the module provides it, so a missing section keeps the
        // previous value.
        if (this.moduleModel.getBalancePaymentPr() != null) {
            this.moduleItems = this.moduleModel.getBalancePaymentPr().getModuleLists();
        }
        if (this.moduleModel.getIldModuleLinks() != null) {
            this.ildItems = this.moduleModel.getIldModuleLinks().getListItems();
        }
        setupOptionsAdapter();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayPageModel prepayPageModel = this.pageModel;
        // With no page model no analytics extras are returned.
        if (prepayPageModel != null) {
            return prepayPageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        super.processServerResponse(baseResponse);
        handleResponse(baseResponse);
    }

    /**
     * Responses of any other type are ignored, leaving the current models and adapter in place.
     */
    private void handleResponse(BaseResponse baseResponse) {
        this.fragment = this;
        if (baseResponse instanceof PrepayChooseBalancePaymentModel) {
            this.balanceModel = (PrepayChooseBalancePaymentModel) baseResponse;
            this.pageModel = this.balanceModel.getPage();
            this.moduleModel = this.balanceModel.getModule();
            this.pageMapModel = this.balanceModel.getPageMap();
            if (this.moduleModel.getBalancePaymentPr() != null) {
                this.moduleItems = this.moduleModel.getBalancePaymentPr().getModuleLists();
            }
            if (this.moduleModel.getIldModuleLinks() != null) {
                this.ildItems = this.moduleModel.getIldModuleLinks().getListItems();
            }
            // Clears the selection to -1 before the adapter is rebuilt, so the new list starts
            // with nothing selected and the primary button in state 3.
            updateButtonStates(false, -1);
            setupOptionsAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the primary button back to state 3 on every resume while keeping the remembered
        // selection.
        updateButtonStates(false, this.selectedPosition);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        handleResponse(baseResponse);
    }

    private void setupOptionsAdapter() {
        // A new adapter is built on each call from the current lists, replacing whatever the
        // recycler showed before.
        this.optionsAdapter = new PrepayPaymentOptionsAdapter(this.fragment, this.moduleItems, this.ildItems, this, presenter);
        this.optionsRecycler.setAdapter(this.optionsAdapter);
        int position = this.selectedPosition;
        // A stored position of 0 or more is applied to the new adapter; -1 skips this.
        if (position >= this.firstPosition) {
            PrepayPaymentOptionsAdapter prepayPaymentOptionsAdapter = this.optionsAdapter;
            if (prepayPaymentOptionsAdapter != null) {
                prepayPaymentOptionsAdapter.selectItem(position);
            }
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_choose_balance_payment;
    }

    @Override
    public String getPageType() {
        return this.balanceModel.getPageType();
    }

    @Override
    public void onItemSelected(int index, String title) {
        this.optionsAdapter.selectItem(index);
        // Without ILD items the primary button is always enabled
        boolean enabled = true;
        // The footnote flag starts true and is cleared only when moduleItems is non-empty; then
        // any item whose footnote is "true" sets it again. Every item must have a non-null
        // footnote for equals to be called.
        boolean footnote = true;
        if (this.moduleItems != null && this.moduleItems.size() != 0) {
            footnote = false;
            for (ModuleListModel moduleListModel : this.moduleItems) {
                if (moduleListModel.getFootnote().equals("true")) {
                    footnote = true;
                }
            }
        }
        // Only a non-empty ILD list ties enabled to the flag. For example, module items with
        // footnotes ["false"] and ILD items ["false"] give footnote false, so the button goes to
        // state 3. With no module items, the flag stays true and the button is enabled.
        if (this.ildItems != null && this.ildItems.size() != 0) {
            for (ModuleListModel moduleListModel2 : this.ildItems) {
                if (moduleListModel2.getFootnote().equals("true")) {
                    footnote = true;
                }
            }
            enabled = footnote;
        }
        if (enabled) {
            // Enabling only moves the button from state 3 to state 2; any other state is left as
            // it is.
            if (this.primaryButton.getButtonState() == 3) {
                this.primaryButton.setButtonState(2);
            }
        } else {
            this.primaryButton.setButtonState(3);
        }
        // onClick and attachLogMap both index into the lists with this position.
        this.selectedPosition = index;
        trackRadioSelection(title);
    }

    /**
     * For a page type "P" and label "Card", this sends link name "radio:Card" and page link name
     * "P|radio:Card".
     */
    private void trackRadioSelection(String paymentLabel) {
        HashMap<String, Object> trackData = new HashMap<>();
        String currentPage = getPageType();
        String linkName = "radio:" + paymentLabel;
        trackData.put("vzdl.page.linkName", linkName);
        trackData.put("vzdl.page.pageLinkName", currentPage + "|" + linkName);
        getAnalyticsUtil().trackAction(linkName, trackData);
    }

    protected void attachLogMap(Action action) {
        // The log entry is "item title:action title". Both lists are indexed with the same
        // selectedPosition, and when both are non-empty the ILD map, set second, replaces the
        // module one.
        if (this.moduleItems != null && this.moduleItems.size() > 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.page.linkName", this.moduleItems.get(this.selectedPosition).getTitle() + ":" + action.getTitle());
            action.setLogMap(map);
        }
        if (this.ildItems != null && this.ildItems.size() != 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.page.linkName", this.ildItems.get(this.selectedPosition).getTitle() + ":" + action.getTitle());
            action.setLogMap(map);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.primaryButton) {
            // A non-empty ILD list takes precedence. Its selected item's action is executed and
            // moduleItems is ignored.
            if (this.ildItems != null && this.ildItems.size() != 0) {
                // The log map is attached before executeAction so that it travels with the action.
                attachLogMap(this.ildItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton"));
                presenter.executeAction(this.ildItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton"));
                return;
            }
            // The chosen item's "PrimaryButton" action decides the route through its page type,
            // compared without regard to case.
            Action action = this.moduleItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton");
            attachLogMap(action);
            if (this.moduleItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("refillCardPR") || this.moduleItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("sendFundsEnterRefillPR")) {
                // Refill page types do not go through executeAction; a refill model is built from
                // the page map's refill page and published directly, with logAction called
                // separately to record the click.
                PrepayRefillCardModel prepayRefillCardModel = new PrepayRefillCardModel(this.pageMapModel.getRefillCardPr().getPageType(), this.pageMapModel.getRefillCardPr().getScreenHeading());
                prepayRefillCardModel.setRefillCard(this.pageMapModel.getRefillCardPr());
                presenter.logAction(action);
                presenter.publishResponseEvent(prepayRefillCardModel);
            } else if (this.moduleItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("addNewCardPR") || this.moduleItems.get(this.selectedPosition).getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("sendFundsAddCreditOrDebitPR")) {
                // Add-card page types are handled the same way, combining the page map's add-card
                // page with the module's credit or debit data.
                PrepayAddCreditCardModel prepayAddCreditCardModel = new PrepayAddCreditCardModel(this.balanceModel.getPageMap().getAddCreditCardPr().getPageType(), this.balanceModel.getPageMap().getAddCreditCardPr().getScreenHeading());
                prepayAddCreditCardModel.setPrepayPageModel(this.balanceModel.getPageMap().getAddCreditCardPr());
                prepayAddCreditCardModel.setAddCreditOrDebitModel(this.balanceModel.getModule().getAddCreditOrDebitPr());
                presenter.logAction(action);
                presenter.publishResponseEvent(prepayAddCreditCardModel);
            } else {
                // Any other page type is handed to the presenter as a normal action.
                presenter.executeAction(action);
            }
        } else if (view == this.secondaryButton) {
            // The secondary button uses the page-level action, so it works whether or not an
            // option is selected.
            Action action2 = this.pageModel.getButtonMap().get("SecondaryButton");
            presenter.executeAction(action2);
        }
    }

    @Override
    public void injectFragment() {
        // The component is looked up from the application context; injection fills presenter
        // through the members injector.
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public void updateButtonStates(boolean footnote, int selected) {
        // Always overwrites selectedPosition. The button gets state 2 only when footnote is true,
        // and state 3 otherwise.
        this.selectedPosition = selected;
        if (!footnote || this.primaryButton == null) {
            this.primaryButton.setButtonState(3);
        } else {
            this.primaryButton.setButtonState(2);
        }
    }

    @Override
    public void onCancel() {
    }
}
