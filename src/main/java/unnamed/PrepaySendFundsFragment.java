/*
 * Shows the sending member lines from a PrepaySendFundsModel as a selectable list and runs the
 * chosen line's primary action. newInstance stores the model under "SEND_FUNDS".
 * loadFragmentArguments splits it into page and module-map models, and initFragment needs both to
 * be set. initFragment sets the title, message and primary button, then hands the member lines to
 * a PaymentOptionsAdapter2 that gets this fragment as its listener. Each selection comes back
 * through onItemSelected, which updates the button state and selectedIndex. onClick then uses
 * selectedIndex to pick the line whose "PrimaryButton" action is logged and executed through the
 * injected presenter.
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
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySendFundsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySendFundsModuleMapModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

    public class PrepaySendFundsFragment extends PrepayBaseFragment implements View.OnClickListener, PlanActionListener {

        private PrepaySendFundsModel sendFundsModel;
        private PrepayPageModel pageModel;
        private PrepaySendFundsModuleMapModel moduleMapModel;

        /**
         * Set by PrepaySendFundsFragmentInjector after the base-class members are injected.
         */
        BasePresenter presenter;

        RoundRectButton primaryButton;
        PaymentOptionsAdapter2 sendFundsAdapter;
        private MFRecyclerView paymentOptionsView;
        /**
         * Replaced in initFragment by the member lines from the module map, which may be null;
         * setupAdapter checks for that.
         */
        List<ModuleListModel> moduleList = new ArrayList();
        PrepaySendFundsFragment sendFundsFragment;
        /**
         * -1 means no line has been chosen. setupAdapter restores a selection only when the value
         * is at least minSelectableIndex.
         */
        private int selectedIndex = -1;
        /**
         * Only assigned here, so the lowest index setupAdapter will restore stays 0.
         */
        private int minSelectableIndex = 0;

        public static PrepaySendFundsFragment newInstance(Parcelable parcelable) {
            Bundle args = new Bundle();
            args.putParcelable("SEND_FUNDS", parcelable);
            PrepaySendFundsFragment fragment = new PrepaySendFundsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void loadFragmentArguments() {
            if (this.getArguments() != null) {
                // The argument must be a PrepaySendFundsModel, or the cast fails. Without
                // arguments, pageModel and moduleMapModel stay null.
                this.sendFundsModel = (PrepaySendFundsModel) this.getArguments().getParcelable("SEND_FUNDS");
                this.pageModel = this.sendFundsModel.getPage();
                this.moduleMapModel = this.sendFundsModel.getModuleMap();
            }
        }

        @Override
        public void initFragment(View view) {
            super.initFragment(view);
            this.hideTopNotification();
            this.setTitleText(this.pageModel.getTitle());
            this.setMessageText(this.pageModel.getMessage(), null);
            this.primaryButton = (RoundRectButton) view.findViewById(AppR.id.btn_left);
            this.primaryButton.setText(this.pageModel.getButtonMap().get("PrimaryButton").getTitle());
            // Starts in state 3, the state onItemSelected keeps while nothing is selected, so the
            // button cannot act before a choice is made.
            this.primaryButton.setButtonState(3);
            this.primaryButton.setOnClickListener(this);
            // Stored so setupAdapter can pass this fragment to the adapter as its first argument.
            this.sendFundsFragment = this;
            this.paymentOptionsView = (MFRecyclerView) view.findViewById(AppR.id.paymentOptions);
            this.paymentOptionsView.setItemDecorator(new MFDividerItemDecoration(this.getContext(), this.getContext().getResources().getDrawable(AppR.drawable.mf_recycler_view_divider), 0));
            this.paymentOptionsView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            this.paymentOptionsView.setLayoutManager(layoutManager);
            this.moduleList = this.moduleMapModel.getMemberLinesLink().getMemberLines();
            this.setupAdapter();
        }

        @Override
        protected Map<String, String> getAnalyticsExtras() {
            return this.pageModel != null ? this.pageModel.getAnalyticsData() : null;
        }

        /**
         * With a null or empty list no adapter is created, so sendFundsAdapter stays null and the
         * restore step below is skipped.
         */
        private void setupAdapter() {
            if (this.moduleList != null && this.moduleList.size() > 0) {
                this.sendFundsAdapter = new PaymentOptionsAdapter2(this.sendFundsFragment, this.moduleList, this);
                this.paymentOptionsView.setAdapter(this.sendFundsAdapter);
            }
            // Restore a previous selection once the adapter exists
            if (this.selectedIndex >= this.minSelectableIndex && this.sendFundsAdapter != null) {
                this.sendFundsAdapter.selectItem(this.selectedIndex);
            }
        }

        @Override
        public int getLayout() {
            return AppR.layout.prepay_send_funds;
        }

        @Override
        public String getPageType() {
            return this.sendFundsModel.getPageType();
        }

        protected void setActionLogMap(Action action) {
            HashMap map = new HashMap<>();
            map.put("vzdl.page.linkName", this.moduleList.get(this.selectedIndex).getTitle() + ":" + action.getTitle());
            action.setLogMap(map);
        }

        @Override
        public void onClick(View view) {
            if (view == this.primaryButton) {
                // Uses the index recorded by onItemSelected or updatePrimaryButton to find the
                // chosen line's own primary action.
                Action action = this.moduleList.get(this.selectedIndex).getButtonMap().get("PrimaryButton");
                this.setActionLogMap(action);
                this.presenter.logAction(action);
                this.presenter.executeAction(action);
            }
        }

        @Override
        public void onItemSelected(int position, String title) {
            // The adapter marks the item first; the loop then reads each line's footnote, where
            // "true" counts as selected.
            this.sendFundsAdapter.selectItem(position);
            boolean anySelected = false;
            for (ModuleListModel model : this.moduleList) {
                if (model.getFootnote().equals("true")) {
                    anySelected = true;
                }
            }
            // The primary button is enabled only while some option is selected
            if (anySelected) {
                // Moves the button only out of state 3. A button already in another state is left
                // unchanged.
                if (this.primaryButton.getButtonState() == 3) {
                    this.primaryButton.setButtonState(2);
                }
            } else {
                this.primaryButton.setButtonState(3);
            }
            // Recorded after the button update, so onClick and setActionLogMap act on this line.
            this.selectedIndex = position;
            this.trackRadioSelection(title);
        }

        private void trackRadioSelection(String title) {
            HashMap map = new HashMap<>();
            String pageType = this.getPageType();
            String linkName = "radio:" + title;
            map.put("vzdl.page.linkName", linkName);
            map.put("vzdl.page.pageLinkName", pageType + "|" + linkName);
            this.getAnalyticsUtil().trackAction(linkName, map);
        }

        @Override
        public void injectFragment() {
            ComponentLocator.componentOf(this.getContext().getApplicationContext()).inject(this);
        }

        /**
         * Lets a caller set the selection and button state directly. Enabled sets state 2 and
         * returns early; otherwise the button goes to state 3.
         */
        public void updatePrimaryButton(boolean enabled, int position) {
            this.selectedIndex = position;
            if (enabled) {
                if (this.primaryButton != null) {
                    this.primaryButton.setButtonState(2);
                    return;
                }
            }
            this.primaryButton.setButtonState(3);
        }

        /**
         * Cancel from the listener has no effect on this screen.
         */
        @Override
        public void onCancel() {
        }
}
