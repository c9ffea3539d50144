/*
 * Lets the user pick one module from a list and then runs that module's primary action.
 * loadFragmentArguments unpacks a PrepayTransferOwnerShipSuspendAOToAOModel stored under
 * "CHOOSE_BALANCE_PAYMENT" into its page model and module map. initFragment sets the header and
 * primary button, then fills a RecyclerView through an OwnershipAdapter. A selection from the
 * adapter updates selectedIndex and the button state. Pressing the button logs and executes the
 * selected module's action through the injected presenter.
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
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayTransferOwnerShipSuspendAOToAOModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayTransferOwnershipFragment2 extends PrepayBaseFragment implements View.OnClickListener, PlanActionListener {

	/**
	 * Replaced in initFragment by the module map's list; the list is read by index with
	 * selectedIndex.
	 */
	List<ModuleListModel> modules =new ArrayList<>();
	PrepayTransferOwnerShipSuspendAOToAOModel transferModel;
	PrepayPageModel pageModel;

	PrepaySelectTransferSendFundModuleMapModel moduleMapModel;
	BasePresenter presenter;

	private OwnershipAdapter moduleAdapter;

	RoundRectButton primaryButton;
	private MFRecyclerView paymentOptionsList;
	/**
	 * Starts at -1, meaning nothing is selected; setupList compares it with initialIndex (0)
	 * before restoring a selection.
	 */
	private int selectedIndex = -1;
	private int initialIndex = 0;
	/**
	 * Set to this in initFragment and passed to the adapter as its owning fragment.
	 */
	PrepayTransferOwnershipFragment2 fragmentSelf;

	@Override
	public void injectFragment() {
		ComponentLocator
				.componentOf(getContext().getApplicationContext())
				.inject(this);

	}

	public static PrepayTransferOwnershipFragment2 newInstance(Parcelable modal) {
		Bundle args = new Bundle();
		args.putParcelable("CHOOSE_BALANCE_PAYMENT", modal);

		PrepayTransferOwnershipFragment2 fragment = new PrepayTransferOwnershipFragment2();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Reads the page model and module map straight from the unpacked model, so the parcel must
	 * hold a transfer model whenever arguments exist.
	 */
	@Override
	public void loadFragmentArguments() {

		if (getArguments() != null) {
			transferModel = getArguments().getParcelable("CHOOSE_BALANCE_PAYMENT");
			pageModel = transferModel.getBasePage();
			moduleMapModel = transferModel.getTransferFundModuleMap();

		}

	}

	@Override
	public void initFragment(View view) {
		super.initFragment(view);
		setTitleText(transferModel.getBasePage().getTitle());
		setMessageText(transferModel.getBasePage().getMessage(), null);
		primaryButton=(RoundRectButton)view.findViewById(R.id.btn_left);
		// The label comes from the page-level "PrimaryButton" action. The click itself runs the
		// selected module's own "PrimaryButton" action.
		primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
		primaryButton.setButtonState(3);
		primaryButton.setOnClickListener(this);

		fragmentSelf=this;

		paymentOptionsList = (MFRecyclerView)view.findViewById(R.id.paymentOptions);
		paymentOptionsList.setHasFixedSize(true);

		LinearLayoutManager mLayoutManager= new LinearLayoutManager(getContext());
		paymentOptionsList.setLayoutManager(mLayoutManager);

		paymentOptionsList.setItemDecorator(new MFDividerItemDecoration(getContext(),getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 0));
		modules=moduleMapModel.getModuleList();
		setupList();

	}

	@Override
	protected Map<String, String> getAnalyticsExtras() {
		if(pageModel!=null){
			return  pageModel.getAnalyticsData();
		}
		return null;

	}


	/**
	 * The adapter is created only for a non-empty module list. Selection is restored only once
	 * selectedIndex is 0 or more, so on the first setup with -1 nothing is checked.
	 */
	private void setupList() {
		if (modules != null && modules.size() > 0) {
			moduleAdapter = new OwnershipAdapter(fragmentSelf, modules, this);
			paymentOptionsList.setAdapter(moduleAdapter);
		}

		if (selectedIndex >= initialIndex && moduleAdapter != null) {
			moduleAdapter.selectRadio(selectedIndex);
		}
	}


	@Override
	public int getLayout() {
		return R.layout.prepay_transfer_ownership_suspendao_ao;
	}

	@Override
	public String getPageType() {
		return transferModel.getPageType();

	}

	@Override
	public void onItemSelected(int position, String taskType) {

		moduleAdapter.selectRadio(position);


		boolean pressedSecurelink=false;

		for (ModuleListModel  moduleListModel:modules){
			if (moduleListModel.getFootnote().equals("true")) {
				pressedSecurelink=true;
			}
		}


		if (pressedSecurelink) {
			if ((primaryButton.getButtonState()== 3)){
				primaryButton.setButtonState(2);
			}

		}else{
			primaryButton.setButtonState(3);
		}


		// Recorded after the button update, so onClick and setLinkName use this position.
		selectedIndex = position;
	}


	/**
	 * Builds the analytics link name from the selected module's title and the action title. For
	 * example, module "Transfer" with action "Continue" gives "Transfer:Continue".
	 */
	protected void setLinkName(Action action){
		Map<String, String> map = new HashMap<>();

		map.put("vzdl.page.linkName", modules.get(selectedIndex).getTitle()+ ":" +action.getTitle());
		action.setLogMap(map);
	}


	/**
	 * Relies on selectedIndex pointing at a valid module; the link name is attached before the
	 * presenter logs the action and then executes it.
	 */
	@Override
	public void onClick(View v) {
		if(v== primaryButton){
			Action action=modules.get(selectedIndex).getButtonMap().get("PrimaryButton");
			setLinkName(action);
			presenter.logAction(action);
			presenter.executeAction(action);
		}

	}

	@Override
	public void onCancel() {

	}


	/**
	 * Records the index even when the selection is cleared; the state is 2 only when selected and
	 * the button exists, and 3 otherwise.
	 */
	public void updatePrimaryButton(boolean selected, int index){
		selectedIndex = index;
		if(selected && primaryButton != null){
			primaryButton.setButtonState(2);
			return;
		}
		primaryButton.setButtonState(3);
	}
}
