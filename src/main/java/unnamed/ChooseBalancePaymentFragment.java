/*
 * Shows a list of options drawn from a parceled send-funds model and lets the user pick one before
 * the primary button runs that option's own action. newInstance stores the model in the arguments
 * bundle. loadFragmentArguments unpacks it into page and module maps, and initFragment then reads
 * those fields to set the title, message and button and to build the SendFundsAdapter over the
 * module list. Selections arrive through onItemSelected or setPrimaryState, which record
 * selectedIndex and switch the primary button between states 2 and 3. On click, the option at
 * selectedIndex supplies the action, which is tagged for analytics, logged and executed by the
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
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundPageMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseBalancePaymentFragment extends PrepayBaseFragment implements View.OnClickListener , PlanActionListener
{
	/**
	 * Filled by the members injector when injectFragment runs; onClick uses it to log and execute
	 * the chosen option's action.
	 */
	@javax.inject.Inject
	BasePresenter presenter;
	/**
	 * Set to this fragment in initFragment and passed as the first argument to SendFundsAdapter.
	 */
	ChooseBalancePaymentFragment self;
	PrepayPageModel pageModel;
	PrepaySelectTransferSendFundModel balanceModel;
	PrepaySelectTransferSendFundModuleMapModel moduleMap;
	PrepaySelectTransferSendFundPageMapModel pageMap;

	RoundRectButton primaryButton;
	RoundRectButton secondaryButton;

	private MFRecyclerView paymentOptionsView;

	private SendFundsAdapter optionsAdapter;

	/**
	 * -1 means nothing is chosen; updateOptions only re-applies a value of at least minIndex (0),
	 * so by default no row is marked.
	 */
	private int selectedIndex = -1;
	private int minIndex = 0;

	/**
	 * Starts empty rather than null; initFragment replaces it with the module map's list, which
	 * may itself be null.
	 */
	List<ModuleListModel> moduleList = new ArrayList<>();

	public static ChooseBalancePaymentFragment newInstance(Parcelable data) {

		Bundle args = new Bundle();
		args.putParcelable("CHOOSE_BALANCE_PAYMENT", data);
		ChooseBalancePaymentFragment fragment = new ChooseBalancePaymentFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		// With no arguments, every model field stays null.
		if (getArguments() != null)
		{
			balanceModel = getArguments().getParcelable("CHOOSE_BALANCE_PAYMENT");
			pageModel = balanceModel.getPrepayPage();
			moduleMap = balanceModel.getModuleMap();
			pageMap = balanceModel.getPageMap();
		}
	}

	@Override
	public void initFragment(View convertView) {
		super.initFragment(convertView);
		setTitleText(balanceModel.getPrepayPage().getTitle());
		setMessageText(balanceModel.getPrepayPage().getMessage(), null);

		primaryButton = convertView.findViewById(R.id.btn_right);
		secondaryButton = convertView.findViewById(R.id.btn_left);
		// Only one button is used, so the left one is hidden.
		secondaryButton.setVisibility(View.GONE);
		primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
		// Starts in state 3; onItemSelected or setPrimaryState move it to state 2.
		primaryButton.setButtonState(3);
		primaryButton.setOnClickListener(this);
		self = this;
		paymentOptionsView= convertView.findViewById(R.id.paymentOptions);
		paymentOptionsView.setHasFixedSize(true);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		paymentOptionsView.setLayoutManager(mLayoutManager);
		paymentOptionsView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 0));
		moduleList = moduleMap.getModuleList();
		updateOptions();
	}

	@Override
	protected Map<String,String>  getAnalyticsExtras(){
		if(pageModel != null)
			return pageModel.getAnalyticsData();

		return null;
	}

	private void updateOptions()
	{
		// An adapter is built only for a non-empty list; otherwise optionsAdapter stays null and
		// the selection step below is skipped.
		if(moduleList != null && moduleList.size() > 0)
		{
			optionsAdapter = new SendFundsAdapter(self, moduleList, this, balanceModel);
			paymentOptionsView.setAdapter(optionsAdapter);
		}

		// Re-applies a selection recorded before the views existed, e.g. an earlier
		// setPrimaryState(true, 1) leaves selectedIndex at 1, so row 1 is marked here.
		if(selectedIndex >= minIndex && optionsAdapter != null)
		{
			optionsAdapter.selectRadio(selectedIndex);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.prepay_choose_balance_payment;
	}

	@Override
	public String getPageType() { return balanceModel.getPageType(); }

	@Override
	public void onItemSelected(int index, String label) {
		// The footnote check scans every module, not just the chosen one: with footnotes "false"
		// and "true", picking row 0 still moves state 3 to 2.
		optionsAdapter.selectRadio(index);
		// the primary button is enabled only when some module is flagged "true"
		boolean isModuleEnabled = false;
		for(ModuleListModel moduleListModel: moduleList)
		{
			if(moduleListModel.getFootnote().equals("true"))
				isModuleEnabled = true;
		}
		if(isModuleEnabled)
		{
			if(primaryButton.getButtonState() == 3)
				primaryButton.setButtonState(2);
		}
		else
			primaryButton.setButtonState(3);
		selectedIndex = index;
	}

	protected void applyActionLog(Action action){
		Map<String,String> logMap = new HashMap<String,String>();
		// The link name is "<chosen option title>:<action title>"; selectedIndex must point to a
		// valid row.
		logMap.put("vzdl.page.linkName", moduleList.get(selectedIndex).getTitle() + ":" + action.getTitle());
		action.setLogMap(logMap);
	}

	@Override
	public void onClick(View view) {
		if(view == primaryButton)
		{
			// The action comes from the chosen module's own button map, not the page's, so a row
			// must have been selected first.
			Action action = moduleList.get(selectedIndex).getButtonMap().get("PrimaryButton");
			applyActionLog(action);
			// Logging comes before execution.
			presenter.logAction(action);
			presenter.executeAction(action);
		}
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void injectFragment() {
		AppComponent4 appComponent = ComponentLocator.componentOf(getContext().getApplicationContext());
		appComponent.inject(this);
	}

	public void setPrimaryState(boolean state, int index){
		// The index is stored even when the button does not exist yet, so updateOptions can mark
		// it later; true gives state 2, false gives state 3.
		this.selectedIndex = index;
		if(primaryButton != null)
			primaryButton.setButtonState(state ? 2 : 3);
	}
}
