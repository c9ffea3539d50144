/*
 * Turns the choose-balance-payment JSON into a PrepayChooseBalancePaymentModel.
 * convertChooseBalancePayment deserializes the JSON into the response field, caches the raw JSON
 * and builds the page model. It then fills the module and page-map parts from the moduleMap and
 * pageMap sections through the private build methods. buildPlanDetailModule and
 * buildCreditOrDebitModule read the response field again, so they only work after
 * convertChooseBalancePayment has stored it. Several sections can feed the same setter, and the
 * call made later in the method is the last to set that part.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditOrDebitPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDModuleLinksModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayScanCCModel;
import com.cybemex.mobilefirst.prepay.bill.net.response.PrepayChooseBalancePaymentResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayChooseBalancePaymentConverter implements Converter {

	/**
	 * Holds the last deserialized response. Each convertChooseBalancePayment call overwrites it,
	 * and the plan-detail and scan-card builders read its pageMap from here instead of taking it
	 * as a parameter.
	 */
	PrepayChooseBalancePaymentResponse response;
	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String json) {
		// Delegates to the typed method, so callers of the generic Converter interface get the
		// full choose-balance model.
		return convertChooseBalancePayment(json);
	}

	/**
	 * Deserializes, caches and assembles the model in that order. The response field must be
	 * assigned before any builder that reads it runs.
	 */
	public PrepayChooseBalancePaymentModel convertChooseBalancePayment(
			String json) {
		response = JsonHelper.deserializeObject(PrepayChooseBalancePaymentResponse.class, json);
		// Page type and heading are read once and passed both to the top-level model and to its
		// page model.
		String screenPageType = response.getPage().getPageType();
		String screenName = response.getPage().getScreenHeading();
		
		//implement caching responseJson
		PrepayModelConverter.cacheResponseJson(json);
		
		PrepayChooseBalancePaymentModel model = new PrepayChooseBalancePaymentModel(screenPageType, screenName);
	
		PaymentPageLinks pageLinks = response.getModuleMap();
		CardPageLinks cardPageLinks = response.getPageMap();
		PrepayChooseBalancePaymentPageModel page = new PrepayChooseBalancePaymentPageModel(screenPageType,
				screenName, response.getPage().getAlert());
		// fillPageModel copies the shared page fields after the constructor has already set the
		// type, heading and alert.
		PrepayModelConverter.fillPageModel(response.getPage(), page);
		model.setPage(page);
		
			// The credit-or-debit module is built only when both the add-card payload and the
			// choose-balance module list are present, because buildCreditOrDebitModule reads from
			// both.
			if (pageLinks.getAddCreditOrDebitPr() != null && pageLinks.getChooseBalancePaymentPr() != null) {
				
				model.setModule(buildCreditOrDebitModule(pageLinks.getAddCreditOrDebitPr(), pageLinks.getChooseBalancePaymentPr()));
			}
		
		// pageMap may be absent. When both addNewCardPr and intlPlanDetailPr are present,
		// buildPageMap runs second, so its page map is the one set last.
		if (cardPageLinks!=null) {		
			if (cardPageLinks.getAddNewCardPr()!=null) {
			// refillCardPr is passed even when null; buildCardPageMap then leaves the refill model
			// null.
			model.setPageMap(buildCardPageMap(cardPageLinks.getAddNewCardPr(), cardPageLinks.getRefillCardPr(),response.getPage()));
			}
			
			if (cardPageLinks.getIntlPlanDetailPr()!=null) {
				model.setPageMap(buildPageMap(cardPageLinks.getIntlPlanDetailPr()));
			}
		}
				
			// When the ILD plan list is present, this runs after the credit-or-debit module, so
			// its module is the one set last.
			if (pageLinks.getIldPlanList()!=null) {				
  				model.setModule(buildModuleLinks(pageLinks.getIldPlanList()));
			}
					
		
		// The notification is added only when responseInfo exists and its messageStyle is
		// non-empty and equals TopPersistent ignoring case. For example, topPersistent matches but
		// Top does not.
		if (this.response.getResponseInfo() != null && !TextUtils.isEmpty(this.response.getResponseInfo().getMessageStyle()) && this.response.getResponseInfo().getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			model.setTopBarNotification(new PrepayTopBarNotificationModel(this.response.getResponseInfo()));
		}
		
		return model;
	}
	
	/**
	 * Wraps the international plan detail page as the single page of a new page-map model.
	 */
	private PrepayChooseBalancePaymentPageMapModel buildPageMap(
			PrepayPage intlPlanDetailPr) {
		PrepayChooseBalancePaymentPageMapModel pageMapModel = new PrepayChooseBalancePaymentPageMapModel();
		pageMapModel.setPage(PrepayModelConverter.toPageModel(intlPlanDetailPr));
		return pageMapModel;
	}

	/**
	 * Builds the ILD module. The business error always comes from the payload's responseInfo, and
	 * list items are built only when a plan list exists, one per plan in list order.
	 */
	private PrepayChooseBalancePaymentModuleModel buildModuleLinks(PlanListPayload planListPayload) {
		PrepayAddNewILDModuleLinksModel moduleLinkModel = new PrepayAddNewILDModuleLinksModel();
		moduleLinkModel.setBusinessError(BusinessErrorConverter.toModel(planListPayload.getResponseInfo()));		
		if (planListPayload.getPlanList()!= null) {
			List<PrepayAddNewILDListItemModel> prepayModuleEntryModels = new ArrayList<PrepayAddNewILDListItemModel>();
			for(PlanPayload planPayload : planListPayload.getPlanList()){
				PrepayAddNewILDListItemModel listItems  = new PrepayAddNewILDListItemModel();
				// Each optional plan field is copied only when non-null; otherwise the item keeps
				// whatever its constructor gave it.
				if(planPayload.getButtonMap()!=null){
					listItems.setButtonMap(PrepayModelConverter.convert(planPayload.getButtonMap()));
				}
				if(planPayload.getDescription()!=null){
					listItems.setDescription(planPayload.getDescription());
				}	
				if(planPayload.getTitle()!=null){
					listItems.setTitle(planPayload.getTitle());
				}
				if(planPayload.getAmount()!=null){
					listItems.setAmount(planPayload.getAmount());
				}
				if(planPayload.getPlanDetailModule()!=null){
					listItems.setPlanDetailModule(buildPlanDetailModule(planPayload.getPlanDetailModule()));
				}
				if(planPayload.getIsEnabled()!=null){
					listItems.setIsEnabled(planPayload.getIsEnabled());
				}
				// A missing footnote is stored as the string false rather than left null, so every
				// built item ends up with a footnote value.
				if(planPayload.getFootnote()!=null){
					listItems.setFootnote(planPayload.getFootnote());
				}else{
					listItems.setFootnote("false");
				}
				prepayModuleEntryModels.add(listItems);
			}
			moduleLinkModel.setListItems(prepayModuleEntryModels);
		}
		PrepayChooseBalancePaymentModuleModel  module = new PrepayChooseBalancePaymentModuleModel();
		module.setIldModuleLinks(moduleLinkModel);
		return module;
	}
	/**
	 * Returns null when the response's pageMap has no international plan detail page. Otherwise it
	 * builds the model from that page and, if a plan detail list exists, adds one open-URL entry
	 * per list entry.
	 */
	private PrepayAddNewILDPlanDetailModuleModel buildPlanDetailModule(PlanDetailModule planDetailModule) {
		
		PrepayAddNewILDPlanDetailModuleModel planDetailModuleModel = null;
		// The international plan detail page is optional
		if(response.getPageMap().getIntlPlanDetailPr()!=null){
			planDetailModuleModel = new PrepayAddNewILDPlanDetailModuleModel(response.getPageMap().getIntlPlanDetailPr().getPageType(),
					response.getPageMap().getIntlPlanDetailPr().getScreenHeading());
			planDetailModuleModel.setPageModel(PrepayModelConverter.toPageModel(response.getPageMap().getIntlPlanDetailPr()));
			if(planDetailModule.getPlanDetailList()!=null){
				List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> prepayAddNewILDPlanDetailModuleOpenUrlModel = new ArrayList<PrepayAddNewILDPlanDetailModuleOpenUrlModel>();
				for (PrepayModuleEntry prepayModuleEntry : planDetailModule.getPlanDetailList()) {
					PrepayAddNewILDPlanDetailModuleOpenUrlModel planDetail = new PrepayAddNewILDPlanDetailModuleOpenUrlModel();
					PrepayModelConverter.updateModuleListModel(planDetail, prepayModuleEntry);
					// Each entry's open-URL action comes from its PlanDestination button and is
					// null when the map or that button is missing.
					planDetail.setOpenURLAction(buildPlanDestinationUrl(prepayModuleEntry.getButtonMap()));
					prepayAddNewILDPlanDetailModuleOpenUrlModel.add(planDetail);
				}
				planDetailModuleModel.setOpenUrlModels(prepayAddNewILDPlanDetailModuleOpenUrlModel);
			}
		}
		return planDetailModuleModel;
	}
	/**
	 * Looks up the PlanDestination button. A null map or a missing key yields null instead of an
	 * action.
	 */
	private OpenURLAction buildPlanDestinationUrl(
			Map<String, ButtonActionWithExtraParams> buttonMap) {
		if (buttonMap!=null) {
			ButtonAction button = buttonMap.get("PlanDestination");
			if (button!=null) {
				return new OpenURLAction(button);
			}					
		}
		return null;
	}
	/**
	 * Always builds the add-card page model. The refill-card model is built only when refillCardPr
	 * is non-null; otherwise that slot of the page map is null.
	 */
	private PrepayChooseBalancePaymentPageMapModel buildCardPageMap(EmptyPagePayload addNewCardPr,RefillCardDetails refillCardPr, AlertInfo2 page) {
		PrepayAddCreditCardPRModel addNewCardPrModel = new PrepayAddCreditCardPRModel(addNewCardPr.getPageType(),
				addNewCardPr.getScreenHeading());		
		PrepayModelConverter.fillPageModel(addNewCardPr, addNewCardPrModel);
		addNewCardPrModel.setParentPageType(addNewCardPr.getParentPageType());
		addNewCardPrModel.setHelpText(addNewCardPr.getHelpText());
		PrepayRefillCardPRModel refillCardModel = null;
		if(refillCardPr!=null){
			refillCardModel  = new PrepayRefillCardPRModel(refillCardPr.getPageType(),
					refillCardPr.getScreenHeading());
			refillCardModel.setParentPageType(refillCardPr.getParentPageType());
			PrepayModelConverter.fillPageModel(refillCardPr, refillCardModel);
			// The button map is converted first so that the converted PrimaryButton action can
			// take its message from the raw button's subtitle. This expects the refill button map
			// to contain a PrimaryButton entry.
			refillCardModel.setButtonActionMap(PrepayModelConverter.convert(refillCardPr.getButtonMap()));
			Action action = refillCardModel.getButtonActionMap().get("PrimaryButton");
			action.setMessage(refillCardPr.getButtonMap().get("PrimaryButton").getSubTitle());
			refillCardModel.setPinLbl(refillCardPr.getPinLbl());
			refillCardModel.setRefillCardLabel(refillCardPr.getRefillCardLabel());
			refillCardModel.setAddCardLabelTitle(refillCardPr.getAddCardLabelTitle());
			refillCardModel.setMaxNumberOfCards(refillCardPr.getMaxNumberOfCards());					
		}
		return new PrepayChooseBalancePaymentPageMapModel(addNewCardPrModel, refillCardModel);
	}
	
	/**
	 * Builds the credit-or-debit model and the choose-balance list, then returns both together in
	 * one module model.
	 */
	private PrepayChooseBalancePaymentModuleModel buildCreditOrDebitModule(CardDetailsPayload cardDetailsPayload, ChooseBalanceModules chooseBalanceModules) {
		PrepayAddCreditOrDebitPRModel creditOrDebit = new PrepayAddCreditOrDebitPRModel();
		
		creditOrDebit.setCardHolderName(cardDetailsPayload.getCardNumErrLbl());
		creditOrDebit.setCardExpiry(cardDetailsPayload.getBillingAddress2Lbl());
		creditOrDebit.setCardType(cardDetailsPayload.getCvcErrLbl());
		creditOrDebit.setCardBrand(cardDetailsPayload.getBillingCityErrLbl());
		creditOrDebit.setMaskedNumber(cardDetailsPayload.getCardNumLbl());
		creditOrDebit.setLastFourDigits(cardDetailsPayload.getBillingStateErrLbl());
		creditOrDebit.setBillingZip(cardDetailsPayload.getBillingAddressErrLbl());
		creditOrDebit.setBillingState(cardDetailsPayload.getCardHolderNameLbl());
		creditOrDebit.setBillingCity(cardDetailsPayload.getBillingZipCodeLbl());
		creditOrDebit.setBillingStreet(cardDetailsPayload.getCardInfoLbl());
		creditOrDebit.setBillingAddress2(cardDetailsPayload.getCvcLbl());
		creditOrDebit.setBillingPhone(cardDetailsPayload.getBillingZipCodeErrLbl());
		creditOrDebit.setBillingEmail(cardDetailsPayload.getBillingCityLbl());
		creditOrDebit.setPaymentMethodId(cardDetailsPayload.getBillingAddressLbl());
		creditOrDebit.setPaymentLabel(cardDetailsPayload.getBillingInfoLbl());
		creditOrDebit.setPaymentDescription(cardDetailsPayload.getExpirationErrLbl());
		creditOrDebit.setPaymentAmount(cardDetailsPayload.getCardHolderNameErrLbl());
		creditOrDebit.setPaymentDate(cardDetailsPayload.getExpirationLbl());
		creditOrDebit.setPaymentStatus(cardDetailsPayload.getPaymentNickNameLbl());
		creditOrDebit.setPaymentReference(cardDetailsPayload.getBillingStateLbl());
		creditOrDebit.setAvailableCards(cardDetailsPayload.getStates());
		creditOrDebit.setErrorMessages(cardDetailsPayload.getMonths());
		creditOrDebit.setWarningMessages(cardDetailsPayload.getYears());
		// The email address is set only when billingAddress2 is present.
		if (cardDetailsPayload.getBillingAddress2()!=null) {			
			creditOrDebit.setEmailAddress(cardDetailsPayload.getBillingAddress2());
		}
		
		// A scan page found on the card payload gets a fixed page type and heading instead of
		// values from the payload.
		if(cardDetailsPayload.getScanCCPR()!=null){
			creditOrDebit.setScanModel(new PrepayScanCCModel("scanCCPagePR","Scan Card"));
			creditOrDebit.getScanModel().setBusinessError(BusinessErrorConverter.toModel(cardDetailsPayload.getScanCCPR().getResponseInfo()));
			creditOrDebit.getScanModel().setPage(PrepayModelConverter.toPageModel(cardDetailsPayload.getScanCCPR()));			
		}
		
		// A scan page in the response's pageMap is applied after the card payload's one, so when
		// both exist this one is the last set.
		if (this.response!=null && (this.response.getPageMap().getScanCcPr()!=null)) {			
			ScanCreditCard scanCcPr = this.response.getPageMap().getScanCcPr();
			creditOrDebit.setScanModel(new PrepayScanCCModel(scanCcPr.getPageType(), scanCcPr.getScreenHeading()));
			creditOrDebit.getScanModel().setBusinessError(BusinessErrorConverter.toModel(scanCcPr.getResponseInfo()));
			creditOrDebit.getScanModel().setPage(PrepayModelConverter.toPageModel(scanCcPr));
		}				 
		
		PrepayChooseBalancePaymentPRModel chooseBalance = new PrepayChooseBalancePaymentPRModel();
		List<PrepayChooseBalancePaymentModuleListModel> models = new ArrayList<PrepayChooseBalancePaymentModuleListModel>();
		
		// One list model is built per module link, in order. The module link list must be non-null
		// for this loop.
		for (ColorCodedModuleLink link : chooseBalanceModules.getModuleLinks()) {
			// Title, description and message go in through the constructor. The null checks below
			// only re-set fields when the link has values for them.
			PrepayChooseBalancePaymentModuleListModel chooseBalanceModel = new PrepayChooseBalancePaymentModuleListModel(link.getTitle(), link.getDescription(), link.getMessage());
			if (link.getButtonMap()!=null) {
				chooseBalanceModel.setButtonMap(PrepayModelConverter.convert(link.getButtonMap()));
			}
			
			if (link.getDescription()!=null) {
				chooseBalanceModel.setDescription(link.getDescription());	
			}
			
			if (link.getFootnote()!=null) {
				chooseBalanceModel.setFootnote(link.getFootnote());
			}
			if (link.getIsEnabled()!=null) {
				chooseBalanceModel.setIsEnabled(link.getIsEnabled());
			}
			if (link.getDate()!=null) {
				chooseBalanceModel.setDate(link.getDate());
			}
			if (link.getAmount()!=null) {
				chooseBalanceModel.setAmount(link.getAmount());
			}
			if (link.getColorCode()!=null) {
				chooseBalanceModel.setColorCode(link.getColorCode());
			}
			models.add(chooseBalanceModel);
		}
		
		chooseBalance.setModuleLists(models);
		PrepayChooseBalancePaymentModuleModel moduleModel = new PrepayChooseBalancePaymentModuleModel(chooseBalance,creditOrDebit);
		
		return moduleModel;
	}


}
