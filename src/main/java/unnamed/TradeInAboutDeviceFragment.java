/*
 * Shows the trade-in appraisal screen for a device: device details, a questionnaire list, an
 * optional promo-code field and a primary action. setAppraisal must supply the appraisal model
 * before initFragment runs; bindViews then finds the views and hooks up the click listeners, and
 * populateViews fills them. The adapter calls back into onQuestionChecked and onQuestionUnchecked,
 * which show or hide the promo field when the promo question changes. onPrimaryButtonClick either
 * opens the dialer or asks the injected presenter for a credit using the selected ids and the
 * promo code.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInAppraisalResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

public class TradeInAboutDeviceFragment extends ProgressContainerFragment implements QuestionnaireAdapter.QuestionnaireListener{

	LinearLayout deviceInfoLayout;
	LinearLayout lostOrStolenLayout;
	RelativeLayout checkAllLayout;
	MFHeaderView header;
	MFTextView displayNameText;
	MFTextView lastActiveText;
	MFTextView configurationText;
	MFTextView deviceIdText;
	MFTextView checkAllText;
	MFTextView lostOrStolenText;
	RoundRectButton findDeviceIdButton;

	FloatingEditText promoEditText;
	View leftLine;
	View rightLine;

	/**
	 * The action name of the questionnaire entry that controls the promo field; it is compared
	 * with callback names ignoring case.
	 */
	private String promoActionName;
	/**
	 * Assigned by TradeInAboutDeviceFragmentMembersInjector, so it stays null until injection has
	 * run.
	 */
	TradeInCreditPresenterRetail tradeInPresenter;
	QuestionnaireAdapter listAdapter;

	RecyclerView recyclerView;
	/**
	 * Set only when the device info has a button map; onFindDeviceIdClick logs it only if it is
	 * non-null.
	 */
	ActionMapModel findDeviceAction;
	RoundRectButton primaryButton;

	ImageView imageView;

	public TradeInAboutDeviceFragment() {
		// Required empty public constructor
	}

	/**
	 * setAppraisal runs before getPageType, so the argument key comes from the appraisal's own
	 * page type.
	 */
	public static Fragment newInstance(TradeInAppraisalResponseModel appraisal) {
		TradeInAboutDeviceFragment frag=new TradeInAboutDeviceFragment();
		frag.setAppraisal(appraisal);
		Bundle args = new Bundle();
		args.putParcelable(frag.getPageType(), appraisal);
		frag.setArguments(args);

		return frag;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void unRegisterEventbus(){

	}

	@Override
	public String getPageType() {
		// Returns the retail type only when the page type matches "tradeInAppraisalRtl" ignoring
		// case; a null appraisal or page gives "tradeInAppraisal".
		if(appraisal != null && appraisal.getPage() != null && appraisal.getPage().getPageType()
				.equalsIgnoreCase("tradeInAppraisalRtl")){
			return "tradeInAppraisalRtl";
		}
		return "tradeInAppraisal";

	}

	private TradeInAppraisalResponseModel appraisal;

	@Override
	public void initFragment(View view) {

		View v = getLayout(R.layout.fragment_tradein_about_device_retail, (ViewGroup) view);

		// Views must be bound before populateViews, which writes to them.
		bindViews(v);

		populateViews();

		super.initFragment(view);
	}

	private void bindViews(View v) {
		deviceInfoLayout = (LinearLayout)v.findViewById(R.id.layout_device_info_parent);
		lostOrStolenLayout = (LinearLayout)v.findViewById(R.id.layout_lost_or_stolen);
		checkAllLayout = (RelativeLayout)v.findViewById(R.id.relative_layout_check_all);
		header = (MFHeaderView)v.findViewById(R.id.textView_trade_in_about_device_header);
		displayNameText = (MFTextView)v.findViewById(R.id.textView_trade_in_about_device_displayName);
		lastActiveText = (MFTextView)v.findViewById(R.id.textView_trade_in_about_device_last_active);
		configurationText = (MFTextView)v.findViewById(R.id.textView_trade_in_about_device_configuration);
		lostOrStolenText = (MFTextView)v.findViewById(R.id.textView_lost_or_stolen);
		deviceIdText = (MFTextView)v.findViewById(R.id.textView_trade_in_about_device_id);
		checkAllText = (MFTextView)v.findViewById(R.id.textView_trade_in_about_device_check_all);
		imageView = (ImageView)v.findViewById(R.id.image_trade_in_phone);
		findDeviceIdButton = (RoundRectButton)v.findViewById(R.id.btn_find_device_id);
		primaryButton = (RoundRectButton)v.findViewById(R.id.btn_primary_tradeIn_about_device);
		recyclerView = (RecyclerView)v.findViewById(R.id.recycler_view_tradeIn_about_device);
		promoEditText = (FloatingEditText)v.findViewById(R.id.trade_in_promo);
		leftLine = v.findViewById(R.id.view_leftLine);
		rightLine = v.findViewById(R.id.view_rightLine);

		primaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onPrimaryButtonClick();
			}
		});

		findDeviceIdButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onFindDeviceIdClick();
			}
		});

	}

	private void populateViews() {

		if(appraisal.getPage() != null){

			setTitle(CommonUtils.notNull(appraisal.getPage().getScreenHeading()));
			header.setTitle(CommonUtils.notNull(appraisal.getPage().getTitle()));

			// A subtitle switches the screen to the lost-or-stolen notice and hides the check-all
			// row.
			if(appraisal.getPage().getSubTitle() != null){
				lostOrStolenText.setText(CommonUtils.notNull(appraisal.getPage().getSubTitle()));
				lostOrStolenLayout.setVisibility(View.VISIBLE);
				checkAllLayout.setVisibility(View.GONE);
			}
		}

		populateDeviceInfo();

		// The list is built only when selection details exist; otherwise listAdapter stays null.
		if(appraisal.getAppraisalDetails()  != null && appraisal.getAppraisalDetails().getDeviceSelectionDetails() != null){
			checkAllText.setText(appraisal.getAppraisalDetails().getDeviceSelectionDetails().getCheckAllText());
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
			recyclerView.setLayoutManager(mLayoutManager);
			recyclerView.setHasFixedSize(false);
			// Stored before the adapter is built so that the later check callbacks can compare
			// against it.
			promoActionName = appraisal.getAppraisalDetails().getDeviceSelectionDetails().getPromoActionName();
			listAdapter = new QuestionnaireAdapter(getContext(), appraisal.getAppraisalDetails().getDeviceSelectionDetails().getQuestionnaireList(),
					promoActionName, this);
			recyclerView.setAdapter(listAdapter);
			androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
			recyclerView.addItemDecoration(dividerItemDecoration);
			// Nested scrolling is disabled so the list scrolls together with the outer layout
			// instead of by itself.
			recyclerView.setNestedScrollingEnabled(false);

		}
		// Without a "PrimaryButton" action the button is hidden rather than left with its layout
		// text.
		if(appraisal.getPage().getButtonByName("PrimaryButton") != null)
			primaryButton.setText(appraisal.getPage().getButtonByName("PrimaryButton").getTitle());
		else
			primaryButton.setVisibility(View.GONE);

	}

	/**
	 * Without device info, the whole device block and the two separator lines are hidden.
	 */
	private void populateDeviceInfo() {

		if(appraisal.getAppraisalDetails().getDeviceInfo() != null){

			displayNameText.setText(appraisal.getAppraisalDetails().getDeviceInfo().getDisplayName());
			configurationText.setText(appraisal.getAppraisalDetails().getDeviceInfo().getConfiguration());
			lastActiveText.setText(appraisal.getAppraisalDetails().getDeviceInfo().getLastActive());
			deviceIdText.setText(appraisal.getAppraisalDetails().getDeviceInfo().getDeviceId());

			String imageUrl = appraisal.getAppraisalDetails().getDeviceInfo().getImageUrl();
			// Cut at the first "$" and sized for 167 dip, the same way as the credit breakdown
			// image.
			if(imageUrl.contains("$"))
				imageUrl = imageUrl.substring(0,imageUrl.indexOf("$"));
			imageUrl = imageUrl
					+ "fmt=png-alpha&hei="
					+ Math.round(DisplayUtils.convertDIPToPixels(getContext(), 167.0F));

			CommonUtils.loadImage(getContext(),imageUrl,imageView,0,0);

			// The button title comes from the "FindDeviceIdLink" entry; without a button map the
			// button is hidden.
			if(appraisal.getAppraisalDetails().getDeviceInfo().getButtonMap() != null){

				findDeviceAction = appraisal.getAppraisalDetails().getDeviceInfo().getButtonMap().get("FindDeviceIdLink");
				findDeviceIdButton.setText(findDeviceAction.getTitle());

			}else{
				findDeviceIdButton.setVisibility(View.GONE);
			}

		}else{

			deviceInfoLayout.setVisibility(View.GONE);
			leftLine.setVisibility(View.GONE);
			rightLine.setVisibility(View.GONE);
		}
	}

	public void setAppraisal(TradeInAppraisalResponseModel appraisal) {
		this.appraisal = appraisal;
	}

	/**
	 * There are three paths. A "shopCallCC" action with a call number publishes a dialer action,
	 * and without a number it does nothing. A visible promo field needs non-empty text to request
	 * the credit, and empty text shows the promo error instead. When the field is hidden, the
	 * request is sent with an empty promo code.
	 */
	public void onPrimaryButtonClick(){
		ActionMapModel backAction = appraisal.getPage().getButtonByName("PrimaryButton");
		// getPageType is compared exactly with equals here, unlike the case-insensitive checks
		// elsewhere.
		if(backAction != null && backAction.getPageType().equals("shopCallCC")){
			if(backAction.getCallNumber() != null){
				OpenDialerAction openDialerAction = new OpenDialerAction(backAction.getPageType(),backAction.getTitle(),backAction.getCallNumber());
				tradeInPresenter.publishDialerAction(openDialerAction);
			}
		}else if(promoEditText.getVisibility() == View.VISIBLE){
			String PromoCode = promoEditText.getText().toString();
			if(!com.cybemex.mobilefirst.core.utils.CommonUtils.checkNullOrEmptyString(promoEditText.getText().toString()))
				tradeInPresenter.requestTradeInCredit(listAdapter.getSelectedIds(), PromoCode, appraisal.getPage().getButtonByName("PrimaryButton"));
			else {
				promoEditText.setError(appraisal.getAppraisalDetails().getDeviceSelectionDetails().getPromoErrorText());
			}

		}else
			tradeInPresenter.requestTradeInCredit(listAdapter.getSelectedIds(), "", appraisal.getPage().getButtonByName("PrimaryButton"));
	}

	/**
	 * The lookup is logged first if present; the screen is then replaced by the find-device-id
	 * fragment either way.
	 */
	public void onFindDeviceIdClick(){
		if(findDeviceAction != null){
			tradeInPresenter.logAction(findDeviceAction);
		}

		getEventBus().postEvent(ResponseHandlingEvent.createEventToReplaceFragment(FindDeviceIdFragment.newInstance
				(appraisal.getFindDeviceIdModel()), appraisal));
	}

	@Override
	public void onLatestResponse(BaseResponse baseResponse){
		// Only the stored model is replaced; views that are already filled keep their content
		// until populateViews runs again.
		if(baseResponse instanceof TradeInAppraisalResponseModel){
			TradeInAppraisalResponseModel model = (TradeInAppraisalResponseModel)baseResponse;
			setAppraisal(model);
		}
	}

	@Override
	public void onQuestionChecked(String actionName) {
		// Only the promo question shows the field, and it uses the promo hint as both hint and
		// floating label.
		if(actionName.equalsIgnoreCase(promoActionName)){
			promoEditText.setVisibility(View.VISIBLE);
			promoEditText.setHint(appraisal.getAppraisalDetails().getDeviceSelectionDetails().getPromoHint());
			promoEditText.setFloatingLabelText(appraisal.getAppraisalDetails().getDeviceSelectionDetails().getPromoHint());
		}
	}

	@Override
	public void onQuestionUnchecked(String actionName) {
		// Unchecking the promo question hides the field, so onPrimaryButtonClick then sends an
		// empty promo code.
		if(actionName.equalsIgnoreCase(promoActionName)){
			promoEditText.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the business error for the "promoCode" field on the promo input, if the event carries
	 * one.
	 */
	public void onEventMainThread(BusinessErrorEvent businessErrorEvent) {
		if(businessErrorEvent.getResponse() != null &&
				businessErrorEvent.getResponse().getBusinessError() != null){
			promoEditText.setError(RetailUtils.getFieldErrorMessage(businessErrorEvent.getResponse()
					.getBusinessError(), "promoCode"));
		}

	}
}
