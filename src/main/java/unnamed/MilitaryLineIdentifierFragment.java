/*
 * Shows the military line identifier screen: a header with title, subtitle and an optional
 * clickable details link, two message lines, and a device list fed by
 * MilitaryLineIdentifierAdapter. loadFragmentArguments splits the parcelled model into page,
 * module and confirm-operation parts, which initFragment then reads. While resumed, the fragment
 * listens on a sticky event bus. A data-change event for this page's key loads the stored response
 * and refreshes the list and messages through onLatestResponse. The fragment also goes to the
 * adapter as a confirmation-dialog listener whose two callbacks do nothing.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierModel;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierModuleModel;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierPageModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MilitaryLineIdentifierFragment extends BaseFragment implements ConfirmationDialogFragment.OnConfirmationDialogEventListener {

	/**
	 * Runs the details link's action and is handed to the list adapter.
	 */
	@Inject
	BasePresenter presenter;

	private static final String MILITIARY_LINE_IDENTIFIER = "MILITIARY_LINE_IDENTIFIER";

	private MilitaryLineIdentifierPageModel pageModel;
	private MilitaryLineIdentifierModel model;
	private MFHeaderView headerView;
	private MilitaryLineIdentifierModuleModel moduleModel;
	private MFRecyclerView deviceListView;
	private MilitaryLineIdentifierAdapter deviceListAdapter;
	private MFTextView identifyMessageView;
	private MFTextView identifyMessage2View;
	private ConfirmOperation confirmOperation;
	/**
	 * Assigned in injectFragment. onResume and onPause use it to register and unregister.
	 */
	protected EventBus2 stickyEventBus;

	public static Fragment newInstance(MilitaryLineIdentifierModel model) {
		MilitaryLineIdentifierFragment fragment = new MilitaryLineIdentifierFragment();
		Bundle args = new Bundle();
		args.putParcelable(MILITIARY_LINE_IDENTIFIER, model);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			// The parcelled model must be non-null here. pageModel and confirmOperation are set
			// only in this method; later responses replace just model and moduleModel.
			model = getArguments().getParcelable(MILITIARY_LINE_IDENTIFIER);
			pageModel = model.getMilitaryPageModel();
			moduleModel = model.getModuleModel();
			confirmOperation = model.getConfirmOperation();
		}
	}

	@Override
	public void initFragment(View rootView) {
		headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.military_header_view);
		deviceListView = (MFRecyclerView) rootView.findViewById(AppResources10.Id.military_device_list);
		identifyMessageView = (MFTextView) rootView.findViewById(AppResources10.Id.identifyMessage);
		identifyMessage2View = (MFTextView) rootView.findViewById(AppResources10.Id.identifyMessage2);
		// The subtitle is handled only when a title exists. With no title, the header is left as
		// laid out.
		if ( pageModel.getTitle() != null ) {
			headerView.setTitle(pageModel.getTitle());
			if ( pageModel.getSubTitle() != null ) {
				// The regex matches a newline character and replaces each one with the system line
				// separator. The message view is allowed up to 15 lines.
				headerView.getMessage().setMaxLines(15);
				headerView.setMessage(pageModel.getSubTitle().replaceAll("\\\n", System.getProperty("line.separator")));
			} else {
				headerView.getMessage().setVisibility(View.GONE);
			}
		}

		if ( moduleModel.getMessage() != null ) {
			identifyMessageView.setText(moduleModel.getMessage());
		}

		if ( moduleModel.getDisclaimer() != null ) {
			identifyMessage2View.setText(Html.fromHtml(moduleModel.getDisclaimer()));
		}

		// The details button is looked up by the key "milataryDiscountDetailsButton". Its title is
		// appended as clickable black text to the header message, after the subtitle has been set.
		// A tap runs that button's action through presenter. The button map itself must be
		// non-null.
		if ( pageModel.getButtonMap().get("milataryDiscountDetailsButton") != null ) {
			LinkTextHelper.appendClickableIfNonEmpty( headerView.getMessage(), pageModel.getButtonMap().get("milataryDiscountDetailsButton").getTitle(), Color.BLACK, false, new LinkTextHelper.ClickListener() {
				@Override
				public void onClick() {
					presenter.executeAction(pageModel.getButtonMap().get("milataryDiscountDetailsButton"));
				}
			});
		}
		// The adapter exists only when list items do. Otherwise deviceListAdapter stays null and
		// refreshDeviceList skips the list. Nested scrolling is turned off on the list.
		if ( moduleModel.getListItems() != null ) {
			deviceListAdapter = new MilitaryLineIdentifierAdapter(moduleModel.getListItems(), confirmOperation, this, getContext(), presenter);
			CommonUtils.setRecyclerViewItemAnimation(deviceListAdapter, getContext());
			deviceListView.setAdapter(deviceListAdapter);
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
			deviceListView.setLayoutManager(mLayoutManager);
			deviceListView.setNestedScrollingEnabled(false);
		}

	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.military_line_identifier_fragment;
	}

	@Override
	public String getPageType() {
		return pageModel.getPageType();
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
		// The bus is fetched during injection, before onResume registers on it.
		stickyEventBus = getStickyEventBus();
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		// The page's analytics data is copied into a new map, so changes to the result do not
		// reach the model's map. When there is no page data, the base implementation's result is
		// returned instead.
		Map<String, Object> analyticsInfo = new HashMap<>();
		if (pageModel != null && pageModel.getAnalyticsData() != null) {
			analyticsInfo.putAll(pageModel.getAnalyticsData());
			return analyticsInfo;
		}
		return super.getAdditionalInfoForAnalytics();
	}

	/**
	 * Acts only when the event reports this page's key as updated. It then reads the stored
	 * response for that key, applies it through onLatestResponse, removes the key from the event
	 * and removes the event from the sticky bus.
	 */
	public void onEventMainThread(OnDataChangeEvent event) {
		Key key = new Key(getPageType());
		if (event.isResponseUpdated(key)) {
			InMemoryBaseResponseDAO memoryBaseResponseDAO = new InMemoryBaseResponseDAO();
			onLatestResponse(memoryBaseResponseDAO.findByKey(key));
			event.removeKey(key);
			stickyEventBus.removeStickyEvent(event);
		}
	}

	/**
	 * Unlike initFragment, this sets both message lines without checking the current moduleModel
	 * for null values.
	 */
	public void refreshDeviceList() {
		if (deviceListAdapter != null) {
			deviceListAdapter.setModels(moduleModel.getListItems());
		}
		identifyMessageView.setText(moduleModel.getMessage());
		identifyMessage2View.setText(Html.fromHtml(moduleModel.getDisclaimer()));
	}

	@Override
	public void onLatestResponse(BaseResponse response) {
		// Other response types are ignored. pageModel and confirmOperation keep the values from
		// the arguments.
		if (response instanceof MilitaryLineIdentifierModel) {
			model = (MilitaryLineIdentifierModel) response;
			moduleModel = model.getModuleModel();
			refreshDeviceList();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The fragment receives bus events only between onResume and onPause.
		stickyEventBus.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		stickyEventBus.unregister(this);
	}

	/**
	 * Neither dialog callback does anything.
	 */
	@Override
	public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {

	}

	@Override
	public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {

	}
}
