/*
 * Lists reconnect options from a ReconnectModel, lets the user pick one, and opens whatever the
 * picked option maps to. The list adapter reports picks through onItemSelected, which stores the
 * page type, label and index and sets the right button's state. A right-button tap calls
 * openPageForType, which looks the page type up in the model's page map. Depending on what it
 * finds, it shows a confirmation dialog, publishes a reconnect confirmation, or falls back to data
 * from the selected option. Confirming the dialog logs completion analytics and opens the dialog's
 * primary action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectModel;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenOptionListModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTransferNumberModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReconnectFragment extends BaseFragment implements ConfirmationDialogFragment.OnConfirmationDialogEventListener, PlanActionListener {

	private MFTextView faqTitleView;

    private LinearLayout additionalLinksContainer;

    private LinearLayout caretLinksContainer;
	private View divider;

	/**
	 * Refreshed from the model on every openPageForType call; onConfirmButtonPressed reads it and
	 * so relies on that call having run first.
	 */
	private HashMap<String, Parcelable> pageMap;
	/**
	 * Package-private so that ReconnectFragmentInjector can assign it.
	 */
	SuspendDevicePresenters presenter;
	private static String KEY = "RECONNECT_DEVICE";
	private ReconnectModel model;
	private ListView optionListView;
	private MFHeaderView headerView;
	private RoundRectButton rightButton;
	private RoundRectButton leftButton;
	private Action rightAction;
	private Action leftAction;
	private String newline = "\n";
	/**
	 * -1 means no selection; onItemSelected updates it, and setupOptionList reapplies it when the
	 * list is rebuilt.
	 */
	private int selectedIndex = -1;
	private int minOptionCount= 0;
	private KeepBillingOptionAdapter optionAdapter;
	/**
	 * Empty means nothing is selected, and the right button then does nothing.
	 */
	private String pageType = "";
	private String selectedLabel= "";
	private static String APP_CONTEXT = "mobileFirstSS";
	private static String OPEN_PAGE = "openPage";
	private static String PUSH = "push";


	public static ReconnectFragment newInstance(ReconnectModel  model) {
		ReconnectFragment fragment = new ReconnectFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(KEY, model);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_reconnect;
	}

	@Override
	public String getPageType() {
		if(model.getPageType()!=null)
			return model.getPageType();
		return null;
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		HashMap<String, Object> map = new HashMap<>();
		// The model's analytics entries are copied into a fresh map when there is at least one;
		// otherwise the base class result is returned.
		if (model.getAnalyticsData() != null && model.getAnalyticsData().size() > 0) {
			map.putAll(model.getAnalyticsData());
			return map;
		} else {
			return super.getAdditionalInfoForAnalytics();
		}
	}
	@Override
	public void addextraAnalytics(HashMap<String, String> map) {
		super.addextraAnalytics(map);
		// Written after the base entries, so it overwrites any earlier value for this key with
		// "1".
		map.put("vzdl.events.flowinitiated", Integer.toString(1));

	}
	@Override
	public void initFragment(View parentView) {
		super.initFragment(parentView);
		headerView = (MFHeaderView) parentView.findViewById(R.id.headerContainer);
		leftButton = (RoundRectButton) parentView.findViewById(R.id.btn_left);
		rightButton = (RoundRectButton) parentView.findViewById(R.id.btn_right);
		optionListView = (ListView) parentView.findViewById(R.id.list_view);
		faqTitleView = (MFTextView) parentView.findViewById(R.id.faqTitle);
		divider =parentView.findViewById(R.id.divider);
		caretLinksContainer = (LinearLayout) parentView.findViewById(R.id.caretLinksContainer);
		additionalLinksContainer = (LinearLayout) parentView.findViewById(R.id.additionaLinks);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRightButtonClick(v);

			}
		});
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLeftButtonClick(v);

			}
		});
		populateViews();
		// FAQ setup runs after populateViews and only when a model with FAQ details is present.
		if(model != null && model.getFaqDetails()!= null)
			CommonUtils.setupFaqDetails(model.getFaqDetails(),parentView, presenter, getContext());


	}
	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			model = getArguments().getParcelable(KEY);
		}
	}

	private void setLinkName(String rightAction, Action action)
	{
		HashMap<String, String> logMap;
		if(action!=null) {
			logMap = new HashMap<>();
			// Strips every run of characters other than letters, digits, '/', '|', ':', '.' and
			// space, then appends ':' and the title passed in. For example, "Reconnect (now)!"
			// with "Next" gives "Reconnect now:Next". selectedIndex must point at a valid option.
			String linkName = model.getSuspendOptions().get(selectedIndex).getLabel().replaceAll("[^a-zA-Z0-9//|:. ]+", "")+":"+ rightAction;
			logMap.put("vzdl.page.linkName", linkName);
			// Replaces the action's log map with a map that holds only the link name.
			action.setLogMap(logMap);
		}
	}
	private void populateViews() {

		if (model != null) {
			setTitle(model.getScreenHeading());
			headerView.setTitle(model.getTitle());
			headerView.setMessage(model.getMessage());

			leftAction = model.getSecondaryAction();
			rightAction = model.getPrimaryAction();

			// Unlike the right button, the left button's state is never set, so it keeps its
			// layout default.
			if(leftAction!=null) {
				leftButton.setText(leftAction.getTitle());
				leftButton.setVisibility(View.VISIBLE);
			}else
				leftButton.setVisibility(View.GONE);
			if(rightAction!=null){
				rightButton.setText(rightAction.getTitle());
				rightButton.setVisibility(View.VISIBLE);
				// State 3 is the state with no selection; onItemSelected switches it to 2 on a
				// pick and back to 3 on a clear.
				rightButton.setButtonState(3);
			}else
				rightButton.setVisibility(View.GONE);

			setupOptionList(model.getSuspendOptions());
		}
	}

	private void setupOptionList(List<SuspendLostStolenOptionListModel> options){
		// With minOptionCount at 0, a null or empty option list leaves the list view without an
		// adapter.
		if(options != null && options.size() > minOptionCount) {
			this.optionAdapter = new KeepBillingOptionAdapter(options, getActivity(), this);
			optionListView.setAdapter(optionAdapter);
			// The list is resized only when the FAQ details have primary or secondary actions.
			if(model.getFaqDetails()!= null && (model.getFaqDetails().getPrimaryActions()!=null || model.getFaqDetails().getSecondaryActions() != null))
			adjustListViewHeight();
			// Restores an earlier selection when the adapter is rebuilt; while the index is still
			// -1, nothing is selected.
			if(selectedIndex >= minOptionCount && optionAdapter != null)
			optionAdapter.setSelectedPosition(selectedIndex);
		}
	}
    private void onLeftButtonClick(View v)
    {
    	if(leftAction!=null)
        presenter.handleOpenPageAction(leftAction, leftAction.getPageType());
    }
    private void onRightButtonClick(View v){
		// Nothing happens until onItemSelected has stored a non-empty page type.
		if (!TextUtils.isEmpty(pageType))
			openPageForType(pageType);
    }

	@Override
	public void onItemSelected(int position, String pageType) {
		// A negative position clears the selection: the state returns to 3 and the page type and
		// label are emptied. Otherwise the label is read from the model's option at that position.
		if(position< 0)
		{
			rightButton.setButtonState(3);
			optionAdapter.setSelectedPosition(position);
			this.pageType= "";
			this.selectedLabel="";
		}else {
			this.pageType = pageType;
			this.selectedLabel = model.getSuspendOptions().get(position).getLabel();
			rightButton.setButtonState(2);
			optionAdapter.setSelectedPosition(position);
		}
			// Stored in both branches, so a negative value makes the selectedIndex > -1 check in
			// openPageForType fail.
			this.selectedIndex = position;
	}
	private void openPageForType(String pageType){
		pageMap = model.getPageMap();
		// Checks run in order: a ConfirmOperation opens a dialog, and a ReconnectConfirmModel is
		// published to the presenter. Only after that does the code need a selected option, which
		// is used for a ByodTransferNumberModel, a browser URL or a plain open-page action.
		if(pageMap!= null && pageMap.get(pageType) instanceof  ConfirmOperation){
			ConfirmOperation confirmOperation =(ConfirmOperation) pageMap.get(pageType);
			// Registering this fragment as the listener routes the dialog's buttons to
			// onConfirmButtonPressed and onCancelButtonPressed.
			displayConfirmationDialog(confirmOperation,null).setOnConfirmationDialogEventListener(this);
		}else if(pageMap!= null && pageMap.get(pageType) instanceof  ReconnectConfirmModel){
			presenter.publishReconnectConfirm(pageMap.get(pageType));
		} else if (selectedIndex > -1) {
			if (pageMap != null && pageMap.containsKey(pageType) && pageMap.get(pageType) instanceof ByodTransferNumberModel) {
				presenter.publishResponseEvent((BaseResponse) Objects.requireNonNull(pageMap.get(pageType)));
			} else if(StringUtils2.isNotEmpty(model.getSuspendOptions().get(this.selectedIndex).getBrowserUrl())){
				// The selected option's browser URL opens in a webview, pushed with the stored
				// label as its title.
				OpenURLAction openURLAction = new OpenURLAction(pageType,
						selectedLabel,
						APP_CONTEXT,PUSH,
						model.getSuspendOptions().get(this.selectedIndex).getBrowserUrl());
				openURLAction.setOpenInWebview(true);
				presenter.publishResponseEvent(openURLAction);
			} else {
				// A generic open-page action for the page type, carrying the option's extra params
				// when it has any.
				Action action = new Action(OPEN_PAGE, pageType, selectedLabel, APP_CONTEXT, "push");
				if (model.getSuspendOptions().get(this.selectedIndex).getParams() != null)
					action.setExtraParams(model.getSuspendOptions().get(this.selectedIndex).getParams());
				// The analytics link name joins the option label with the right button's title.
				setLinkName(rightAction.getTitle(), action);
				presenter.handleOpenPageAction(action, action.getPageType());
			}
		}
	}

	@Override
	public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
		//Do nothing
	}

	@Override
	public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
		// Looks the entry up again with the current pageType, which must still name the
		// ConfirmOperation that opened the dialog.
		ConfirmOperation confirmOperation =(ConfirmOperation) pageMap.get(pageType);
		HashMap<String, String> logMap = new HashMap<>();
		// The flowcompleted flag is merged with the extra analytics before the primary action's
		// own analytics call and navigation.
		logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
		addextraAnalytics(logMap);
		analyticsActionCall(confirmOperation.getPrimaryAction());
		presenter.handleOpenPageAction(confirmOperation.getPrimaryAction(), confirmOperation.getPrimaryAction().getPageType());
	}

	@Override
	public void onCancel() {
		//Do nothing
	}

	private void adjustListViewHeight() {
		if (optionAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;

		// measure(0, 0) measures each row with no size limit, and the last row's height is added a
		// second time.
		for (int i = 0; i <optionAdapter.getCount(); i++) {
			View listItem = optionAdapter.getView(i, null, optionListView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
			if(i == optionAdapter.getCount()-1)
			totalHeight += listItem.getMeasuredHeight();

		}

		ViewGroup.LayoutParams params = optionListView.getLayoutParams();
		// Dividers between rows are added too; for example, 3 rows of 100px with a 2px divider
		// give 300 + 100 + 2 × 2 = 404px.
		params.height = totalHeight + (optionListView.getDividerHeight() * (optionAdapter.getCount() - 1));
		optionListView.setLayoutParams(params);
		optionListView.requestLayout();
	}


}
