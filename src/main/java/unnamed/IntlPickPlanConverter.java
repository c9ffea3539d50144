/*
 * Turns a plan-picking JSON response into a model holding per-line offer details, offer cards, FAQ
 * entries and device advisories. After parsing, the page model is built from the common setup page
 * and then filled by applyPageExtras, which calls buildMtnDetails and buildOffers. Both of those
 * also write to the page model passed in, setting FAQ maps and collected advisories as side
 * effects. Advisory content lives in the page map keyed by message code, and each lookup parses
 * one entry with Gson. When parsing yields no envelope, a model is still returned, with every part
 * null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanIncludeOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanMtnDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanMtnOfferDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanMtnOfferDetailsPopupInfoPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryDeviceInfoPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converter for IntlPickPlanModel class.
 */
public class IntlPickPlanConverter implements Converter{

	/**
	 * Convert the Json string into IntlPickPlanModel class
	 *
	 * @param jsonString
	 * @return IntlPickPlanModel
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return this.toPickPlanModel(jsonString);
	}

	/**
	 * @param jsonString
	 * @return IntlPickPlanModel
	 */
	public IntlPickPlanModel toPickPlanModel(String jsonString) {

		// A null envelope is handled throughout: no page model is built, and each constructor
		// argument falls back to null.
		IrisEnvelope irisEnvelope = JsonHelper.deserializeObject(
				IrisEnvelope.class, jsonString);

		IntlPickPlanPageModel pickPlanPageModel = null;

		if (irisEnvelope != null) {
			pickPlanPageModel = new IntlPickPlanPageModel(
					SetupModelMapper.toSetupPageModel(irisEnvelope.getPage()));

			//call if any page specific other field is to be copied
			this.applyPageExtras(pickPlanPageModel, irisEnvelope);
		}
		IntlPickPlanModel intlPickPlanModel = new IntlPickPlanModel(
			irisEnvelope != null ? SetupModelMapper.toHeaderModel(irisEnvelope.getPage()) : null,
			pickPlanPageModel,
			irisEnvelope != null ? SetupModelMapper.toFooterModel(irisEnvelope.getPage()) : null,
			irisEnvelope != null ? BusinessErrorConverter.toModel(irisEnvelope.getResponseInfo()) : null,
			irisEnvelope != null ? SetupModelMapper.generatePageMapModel(irisEnvelope.getPageMap()) : null
		);
		if (irisEnvelope != null) {
			// Business error is set again after construction, only for a parsed envelope.
			intlPickPlanModel.setBusinessError(BusinessErrorConverter.toModel(irisEnvelope.getResponseInfo()));
		}
		return intlPickPlanModel;
	}


	/**
	* copies fields from the source model to the target model
	*
	* @param targetModel: target model to be updated with page details
	* @param sourceModel: source model to be copied from
	*/
	private void applyPageExtras(IntlPickPlanPageModel targetModel, IrisEnvelope sourceModel) {
		 // MTN details run first. Both builders receive the target so they can set FAQ maps and
		 // device advisories on it directly.
		 if (sourceModel.getPage().getMtnDetails() != null) {
			 targetModel.setMtnDetails(buildMtnDetails(sourceModel.getPage().getMtnDetails(), sourceModel.getPageMap(), targetModel));
		 }

		 if (sourceModel.getPage().getOffers() != null) {
			 targetModel.setOffers(buildOffers(sourceModel.getPage().getOffers(), sourceModel.getPageMap(), targetModel));
		 }

		 // The travel-pass popup uses the lighter mapping in toDeviceAdvisoryModel, not the fuller
		 // one used for offer advisories.
		 if (sourceModel.getPageMap()!= null && sourceModel.getPageMap().containsKey("showTravelPassPopup")) {
			 targetModel.setDeviceAdvisory(findPopupAdvisory(sourceModel.getPageMap(), "showTravelPassPopup"));
		 }
		 
	 }
	
	
	/**
	 * Entries are keyed by the offer id prefixed with faq_, so offer id 12 looks up faq_12, and a
	 * null id becomes faq_null through string concatenation. A missing key gives null.
	 */
	private IntlPickPlanOfferFaqMapPageModel findFaqMap(String offerId, HashMap<String, JsonObject> pageMap) {		
		Gson gson = new Gson();	
		
		if (pageMap != null && pageMap.containsKey("faq_" + offerId)) {
			return gson.fromJson(pageMap.get("faq_" + offerId), IntlPickPlanOfferFaqMapPageModel.class);
		}
		
		return null;
	}

	/**
	 * Relies on a non-null list, which applyPageExtras checks before calling. Advisory becomes the
	 * plan code and the formatted MTN becomes the device name.
	 */
	private List<IntlPickPlanMtnDetailsPageModel> buildMtnDetails(
			List<MtnDetails> lineSummary, HashMap<String, JsonObject> pageMap, IntlPickPlanPageModel state) {
		List<IntlPickPlanMtnDetailsPageModel> items = new ArrayList<IntlPickPlanMtnDetailsPageModel>();


		for (MtnDetails currentLine : lineSummary) {
			IntlPickPlanMtnDetailsPageModel item = new IntlPickPlanMtnDetailsPageModel();
			// Built per line and kept parallel to that line's offers, one entry per offer, null
			// where no FAQ entry exists.
			List<IntlPickPlanOfferFaqMapPageModel> offerFaqMap = new ArrayList<IntlPickPlanOfferFaqMapPageModel>();

			item.setMtn(currentLine.getMtn());
			item.setPlanCode(currentLine.getAdvisory());
			item.setDeviceName(currentLine.getFormattedMtn());
			item.setNickName(currentLine.getNickName());


			List<IntlPickPlanMtnOfferDetailsPageModel> offerDetails = new ArrayList<IntlPickPlanMtnOfferDetailsPageModel>();
			if(currentLine.getOffersList() != null && currentLine.getOffersList().size()>0) {

				// Offer fields are renamed: offer id to offer name, final cost to price, cost to
				// description, offer name to terms, and advisory to plan code.
				for (OfferItem2 offerItem : currentLine.getOffersList()) {
					IntlPickPlanMtnOfferDetailsPageModel offer = new IntlPickPlanMtnOfferDetailsPageModel();

					offer.setOfferName(offerItem.getOfferId());
					offer.setOfferPrice(offerItem.getFinalCost());
					offer.setOfferDescription(offerItem.getCost());
					offer.setOfferTerms(offerItem.getOfferName());
					offer.setPlanCode(offerItem.getAdvisory());

					PopupInfo popup = offerItem.getPopupInfo();
					offer.setPopupInfo(toPopupInfoModel(popup));

					offerDetails.add(offer);
					offerFaqMap.add(findFaqMap(offerItem.getOfferId(), pageMap));
				}

			}
			item.setOfferDetails(offerDetails);
			items.add(item);
			// Set once per line, so each line replaces the previous list. With two lines of two
			// and three offers, the page ends up holding the second line's three entries. An empty
			// line list leaves the FAQ maps unset.
			state.setOfferFaqMaps(offerFaqMap);
		}



		return items;
	}

	/**
	 * Days remaining becomes the popup body and the message code the title.
	 */
	private IntlPickPlanMtnOfferDetailsPopupInfoPageModel toPopupInfoModel(PopupInfo popupInfo) {
		if (popupInfo != null) {
			IntlPickPlanMtnOfferDetailsPopupInfoPageModel popup = new IntlPickPlanMtnOfferDetailsPopupInfoPageModel();
			popup.setPopupBody(popupInfo.getDaysRemaining());
			popup.setPopupTitle(popupInfo.getMessageCode());
			return popup;
		}
		return null;
	}

	/**
	 * Returns null for a null list. Advisories from all offers go into one list, which is written
	 * to the target only when non-empty; otherwise the existing value is kept.
	 */
	private List<IntlPickPlanOffersPageModel> buildOffers(
			List<OfferDetails2> offerDetails, HashMap<String, JsonObject> pageMap, IntlPickPlanPageModel targetModel) {
		List<IntlPickPlanOffersPageModel> items = null;

		if (offerDetails != null) {
			items = new ArrayList<IntlPickPlanOffersPageModel>();
			List<IntlPlanPickDeviceAdvisoryModel> advisories = new ArrayList<IntlPlanPickDeviceAdvisoryModel>();
			for (OfferDetails2 offer : offerDetails) {
				IntlPickPlanOffersPageModel offerDetail = new IntlPickPlanOffersPageModel();

				// Renamed fields: boldMessage to footer, bottomLink to back action, footer to
				// code, strikedTitle to caption, offerId to note; descriptionLink and
				// travelPassLink become the continue and cancel actions.
				offerDetail.setFooter(offer.getBoldMessage());
				offerDetail.setBackAction(offer.getBottomLink());
				offerDetail.setIncludeOffers(buildOfferIncludes(offer.getIncludesList()));			
				offerDetail.setAdvisoryList(buildOfferAdvisoryLinks(offer.getAdvisoryList()));
				offerDetail.setCode(offer.getFooter());
				offerDetail.setCaption(offer.getStrikedTitle());
				offerDetail.setNote(offer.getOfferId());
				offerDetail.setTitle(offer.getTitle());
				offerDetail.setSubtitle(offer.getTitleEyebrowMessage());

				// A null or empty description is not copied.
				if (offer.getDescription() != null && !offer.getDescription().equals("")) {
					offerDetail.setDescription(offer.getDescription());
				}
				offerDetail.setContinueAction(offer.getDescriptionLink());
				offerDetail.setCancelAction(offer.getTravelPassLink());			



				items.add(offerDetail);
				
				// Only reads the offer and grows the advisory list shared across all offers.
				collectAdvisories(offer, advisories, pageMap);
				
			}
			
			if (advisories.size() > 0) {
				targetModel.setDeviceAdvisories(advisories);
			}

		}
		return items;
	}
	
	/**
	 * Skips null entries and null or empty message codes, and adds an advisory only if none
	 * collected so far has the same page type. Example: offers with codes [m1, m2] and [m1], where
	 * m1 and m2 map to page types P and Q, give [P, Q].
	 */
	private void collectAdvisories(OfferDetails2 offer, List<IntlPlanPickDeviceAdvisoryModel> advisories, HashMap<String, JsonObject> pageMap) {
		if (offer.getAdvisoryList() != null && offer.getAdvisoryList().size() > 0) {
			for (StatusMessage currentAdvisory : offer.getAdvisoryList()) {
				if (currentAdvisory != null && currentAdvisory.getMessageCode() != null && !currentAdvisory.getMessageCode().equals("")) {
					IntlPlanPickDeviceAdvisoryModel advisory = buildAdvisoryModel(currentAdvisory.getMessageCode(), pageMap);
					if(advisory != null && !containsPageType(advisory, advisories)) {
						advisories.add(advisory);
					}
				}				
			}					
		}
	}
	
	/**
	 * The first equal page type ends the scan.
	 */
	private boolean containsPageType(IntlPlanPickDeviceAdvisoryModel advisory, List<IntlPlanPickDeviceAdvisoryModel> currentAdvisories) {
		for(IntlPlanPickDeviceAdvisoryModel current : currentAdvisories) {
			if (current.getPageType().equals(advisory.getPageType())) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Returns null, not an empty list, for null or empty input. The code maps to title, status
	 * message to subtitle, colour to footer and hint to body.
	 */
	private List<IntlPlanOffersAdvisoryListPageModel> buildOfferAdvisoryLinks(
			List<StatusMessage> advisoryList) {
		List<IntlPlanOffersAdvisoryListPageModel> items = null;

		if (advisoryList != null && advisoryList.size() > 0) {
			items = new ArrayList<IntlPlanOffersAdvisoryListPageModel>();

			for (StatusMessage advisory : advisoryList) {
				IntlPlanOffersAdvisoryListPageModel item = new IntlPlanOffersAdvisoryListPageModel();

				item.setLink(advisory.getLink());
				item.setTitle(advisory.getMessageCode());
				item.setMessageType(advisory.getMessageType());
				item.setSubtitle(advisory.getStatusMessage());
				item.setFooter(advisory.getStatusMessageColor());
				item.setBody(advisory.getStatusMessageHint());

				if (items == null) {
					items = new ArrayList<IntlPlanOffersAdvisoryListPageModel>();
				}

				items.add(item);
			}
		}
		return items;
	}
	
	/**
	 * Lighter mapping used only for the travel-pass popup: page type, title, header, message,
	 * links and button map.
	 */
	private IntlPlanPickDeviceAdvisoryModel toDeviceAdvisoryModel(PlanPageModel plan) {
		if (plan != null) {
			 IntlPlanPickDeviceAdvisoryModel advisory = new IntlPlanPickDeviceAdvisoryModel(plan.getPageType(), plan.getPageHeader());

			advisory.setPageType(plan.getPageType());
			advisory.setTitle(plan.getTitle());

			advisory.setPageHeader(plan.getPageHeader());

			advisory.setMessage(plan.getMessage());

			advisory.setLinks(plan.getLinks());

			advisory.setButtonMap(plan.getButtonMap());

			return advisory;

		}
		return null;
	}
	
	/**
	 * Fuller mapping used for offer advisories. It copies no links, but adds screen heading,
	 * template, message type, device info and the destination list as include offers. Returns null
	 * when the map is null or lacks the code.
	 */
	private IntlPlanPickDeviceAdvisoryModel buildAdvisoryModel(String messageCode, HashMap<String, JsonObject> pageMap) {
		if(pageMap != null) {
		
			Gson gson = new Gson();
			PlanPageModel plan = null;
			
			if (pageMap.containsKey(messageCode)) {
				JsonObject planObj = pageMap.get(messageCode);
				plan = gson.fromJson(planObj, PlanPageModel.class);
			}
			
			if (plan != null) {
				IntlPlanPickDeviceAdvisoryModel advisory = new IntlPlanPickDeviceAdvisoryModel(plan.getPageType(), plan.getPageHeader());
				
				advisory.setPageType(plan.getPageType());
				advisory.setTitle(plan.getTitle());
				
				advisory.setPageHeader(plan.getPageHeader());
				advisory.setScreenHeading(plan.getScreenHeading());
				// belowHeading becomes the subheading here, and statusMessageHint the subtitle
				// below.
				advisory.setSubheading(plan.getBelowHeading());
				advisory.setTemplate(plan.getTemplate());
				advisory.setMessageType(plan.getMessageType());
				advisory.setMessage(plan.getMessage());
				advisory.setSubtitle(plan.getStatusMessageHint());
				
				advisory.setDescription(plan.getDescription());
				
				advisory.setDeviceInfo(toDeviceInfoModel(plan.getDeviceInfo()));
				
				advisory.setIncludeOffers(buildIncludeOffers(plan.getDestinationList()));
				
				advisory.setButtonMap(plan.getButtonMap());
				
				return advisory;
				
			}			
		}
		return null;
		
	}
	
	/**
	 * Null or empty input gives null. Unlike buildOfferIncludes, this copies the top message.
	 */
	private List<IntlPickPlanIncludeOffersPageModel> buildIncludeOffers(List<BulletSection> list) {
		List<IntlPickPlanIncludeOffersPageModel> items = null;

		if (list != null && list.size()>0) {
			items = new ArrayList<IntlPickPlanIncludeOffersPageModel>();

			for (BulletSection currentSection : list) {
				IntlPickPlanIncludeOffersPageModel item = new IntlPickPlanIncludeOffersPageModel();

				item.setText(currentSection.getText());
				item.setOfferList(currentSection.getBulletPoints());
				item.setHeading(currentSection.getHeading());
				item.setTopMessage(currentSection.getTopMessage());
				items.add(item);
			}
		}
		return items;
	}
	
	private IntlPlanOffersAdvisoryDeviceInfoPageModel toDeviceInfoModel(OffersAdvisoryDeviceInfoData deviceInfo) {
		if(deviceInfo != null) {
			IntlPlanOffersAdvisoryDeviceInfoPageModel model = new IntlPlanOffersAdvisoryDeviceInfoPageModel();
			
			model.setTitle(deviceInfo.getTitle());
			model.setDescription(deviceInfo.getDescription());
			model.setMessage(deviceInfo.getMessage());
			
			return model;
		}
		return null;
	}
	
	/**
	 * Null sections are skipped, so a list of only nulls returns an empty list, while null or
	 * empty input returns null.
	 */
	private List<IntlPickPlanIncludeOffersPageModel> buildOfferIncludes(List<BulletSection> includesList) {
		List<IntlPickPlanIncludeOffersPageModel> items = null;

		if (includesList != null && includesList.size()>0) {
			items = new ArrayList<IntlPickPlanIncludeOffersPageModel>();

			for (BulletSection currentSection : includesList) {
				if(currentSection != null) {	
					IntlPickPlanIncludeOffersPageModel item = new IntlPickPlanIncludeOffersPageModel();

					item.setOfferList(currentSection.getBulletPoints());
					item.setText(currentSection.getText());
					item.setHeading(currentSection.getHeading());
					items.add(item);
				}
				
			}
		}
		return items;
	}
	
	/**
	 * Returns null when the map is null, lacks the key or holds null for it; otherwise parses the
	 * entry and converts it with toDeviceAdvisoryModel.
	 */
	private IntlPlanPickDeviceAdvisoryModel findPopupAdvisory(Map<String, JsonObject> pageMap, String messageCode) {
		
		if (pageMap != null) {
		    
			Gson gson = new Gson();
			
			if (pageMap != null && pageMap.containsKey(messageCode)) {				
				JsonObject planObj = pageMap.get(messageCode);
				if (planObj != null) {
					PlanPageModel plan = gson.fromJson(planObj, PlanPageModel.class);
					return toDeviceAdvisoryModel(plan);
				}

			}
		}
		return null;		
	}	
}
