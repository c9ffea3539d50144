/*
 * Turns a device-selection JSON response into a model that lists lines as radio items, plus
 * advisory pages drawn from the response's page map. The envelope is parsed once, and
 * buildPageModel makes the page and its radio items. Each radio item's subtitle is then used as a
 * page-map key, and its entry is parsed with Gson into a primary advisory. The links of those
 * primary advisories are looked up the same way, by page type, to give a secondary advisory list.
 * Advisory buttons are attached last, to the page model instance already held by the returned
 * model.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IncludeOffersModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickDeviceAdvisoryFooterModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickDevicePlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanAdvisoryButtonModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanGrandFatheredPlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converter for IntlDeviceSelectionListModel class.
 */
public class IntlDeviceSelectionListConverter implements Converter {

	
	@Override
	public BaseResponse convert(String jsonString) {
		return toDeviceSelectionModel(jsonString);
	}

	/**
	 * Convert the Json string into IntlDeviceSelectionListModel class
	 *
	 * @param jsonString
	 * @return IntlDeviceSelectionListModel
	 */
	public IntlDeviceSelectionListModel toDeviceSelectionModel(String jsonString) {

		// Parsed once; the page, response info and page map of this single envelope feed every
		// part of the result.
		DuneEnvelope duneEnvelope = JsonHelper.deserializeObject(
				DuneEnvelope.class, jsonString);

		// The page model is built first so it can go into the response constructor; advisory
		// buttons are added to this same instance later.
		IntlDeviceSelectionListPageModel IntlDeviceSelectionListPageModel = buildPageModel(duneEnvelope);

		IntlDeviceSelectionListModel IntlDeviceSelectionListModel = new IntlDeviceSelectionListModel(
				SetupModelMapper.toHeaderModel(duneEnvelope.getPage()),
				IntlDeviceSelectionListPageModel, SetupModelMapper
						.toFooterModel(duneEnvelope.getPage()),
				BusinessErrorConverter.toModel(duneEnvelope.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(duneEnvelope.getPageMap()));
		
		if (duneEnvelope != null) {
			IntlDeviceSelectionListModel.setBusinessError(BusinessErrorConverter.toModel(duneEnvelope.getResponseInfo()));
			
			IntlDeviceSelectionListModel.setDeviceSelectionPage(IntlDeviceSelectionListPageModel);
			
			// Primary advisories come from radio-item subtitles, and secondary ones from links
			// inside those primaries. Neither list drops duplicates, so two lines with the same
			// subtitle yield two advisory entries.
			List<IntlPlanPickDeviceAdvisoryModel> advisoryList = new ArrayList<IntlPlanPickDeviceAdvisoryModel>();
			List<IntlPlanPickDeviceAdvisoryModel> secondaryAdvisoryList = new ArrayList<IntlPlanPickDeviceAdvisoryModel>();
			
			for (RadioSelectionArrayItemModel item : IntlDeviceSelectionListPageModel.getRadioItems()) {
				// Null and empty subtitles are skipped, so only lines that carry an advisory key
				// trigger a page-map lookup.
				if (item.getSubtitle() != null && !item.getSubtitle().equals("")) {
					IntlPlanPickDeviceAdvisoryModel currentAdvisory = findDeviceAdvisory(duneEnvelope.getPageMap(), item.getSubtitle());
					// An advisory whose page type is the empty string is dropped;
					// findDeviceAdvisory gives null when the key or its entry is missing.
					if(currentAdvisory != null && !currentAdvisory.getPageType().equals("")) {
						advisoryList.add(currentAdvisory);
					}
				}				
			}
			
			// Must run after the primary list is complete, since it walks that list. Example:
			// subtitle key K whose entry has links with page types L1 and L2 gives one primary
			// advisory, and two secondary ones if both keys are in the page map.
			addAdvisoryLinks(duneEnvelope, advisoryList, secondaryAdvisoryList);			
			
			IntlDeviceSelectionListModel.setAdvisoryList(advisoryList);
			
			IntlDeviceSelectionListModel.setSecondaryAdvisoryList(secondaryAdvisoryList);
			
			
			// A null button list leaves the advisory buttons null rather than empty.
			IntlDeviceSelectionListPageModel.setAdvisoryButtons(buildAdvisoryButtons(duneEnvelope.getPage().getAdvisoryButtons()));
		}			

		return IntlDeviceSelectionListModel;
	}
	
	/**
	 * Appends to addedAdvisories and only reads currentAdvisories; advisories without links add
	 * nothing.
	 */
	private void addAdvisoryLinks(DuneEnvelope duneEnvelope, List<IntlPlanPickDeviceAdvisoryModel> currentAdvisories, List<IntlPlanPickDeviceAdvisoryModel> addedAdvisories) {
		for (IntlPlanPickDeviceAdvisoryModel currentAdvisory : currentAdvisories) {
			if (currentAdvisory.getLinks() != null && currentAdvisory.getLinks().size() > 0) {
				for (ButtonActionWithExtraParams link : currentAdvisory.getLinks()) {
					IntlPlanPickDeviceAdvisoryModel addedAdvisory = findDeviceAdvisory(duneEnvelope.getPageMap(), link.getPageType());
					if (addedAdvisory != null && !addedAdvisory.getPageType().equals("")) {
						addedAdvisories.add(addedAdvisory);
					}
				}
			}
		}
	}
	
	private List<IntlPlanAdvisoryButtonModel> buildAdvisoryButtons(List<AdvisoryButton> advisoryButton) {
		List<IntlPlanAdvisoryButtonModel> items = null;
		if (advisoryButton != null) {
			items = new ArrayList<IntlPlanAdvisoryButtonModel>(advisoryButton.size());
			for (AdvisoryButton mtn : advisoryButton) {
				IntlPlanAdvisoryButtonModel model = new IntlPlanAdvisoryButtonModel(SetupActionConverter.toOpenLinkModel(mtn));
				model.setAdvisoryLines(mtn.getAdvisoryList());
				items.add(model);
			}
		}
		return items;
	}
	
	/**
	 * Parses the page-map entry under messageCode into a PlanPageModel and maps it. Returns null
	 * when the map is null, lacks the key or holds null for it.
	 */
	private IntlPlanPickDeviceAdvisoryModel findDeviceAdvisory(Map<String, JsonObject> pageMap, String messageCode) {
		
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
	
	/**
	 * Copies the plan page under new names: belowHeading to subheading, belowSubheading1 to
	 * footnote, belowSubheading2 to caption and descriptionLink to primary button. Plan details
	 * are converted only when present.
	 */
	private IntlPlanPickDeviceAdvisoryModel toDeviceAdvisoryModel(PlanPageModel plan) {
		if (plan != null) {
			 IntlPlanPickDeviceAdvisoryModel advisory = new IntlPlanPickDeviceAdvisoryModel(plan.getPageType(), plan.getPageHeader());
			advisory.setSubheading(plan.getBelowHeading());
			advisory.setFootnote(plan.getBelowSubheading1());
			advisory.setCaption(plan.getBelowSubheading2());
			advisory.setMessage(plan.getMessage());
			advisory.setPageType(plan.getPageType());
			advisory.setTitle(plan.getTitle());
			advisory.setButtonMap(plan.getButtonMap());
			advisory.setDescription(plan.getDescription());			
			advisory.setPrimaryButton(plan.getDescriptionLink());
			advisory.setLinks(plan.getLinks());
			
			if (plan.getPlanDetails() != null) {
				advisory.setPlanDetails(toPlanDetailsModel(plan.getPlanDetails()));
			}
			return advisory;
		}
		return null;
	}
	
	/**
	 * popupMessage becomes the footnote, boldMessage the note and titleEyebrowMessage the
	 * subtitle; footer and includes go through converters that return null for null input.
	 */
	private IntlPickDevicePlanDetailsModel toPlanDetailsModel(PopupContent planDetails) {

		if (planDetails != null) {
			IntlPickDevicePlanDetailsModel converted = new IntlPickDevicePlanDetailsModel();			
			
			converted.setAdvisoryFooter(toAdvisoryFooterModel(planDetails.getFooter()));
			converted.setIncludeOffers(toIncludeOffersModel(planDetails.getIncludes()));
			converted.setButtonMap(planDetails.getButtonMap());
			converted.setFootnote(planDetails.getPopupMessage());
			converted.setNote(planDetails.getBoldMessage());
			converted.setTitle(planDetails.getTitle());
			converted.setSubtitle(planDetails.getTitleEyebrowMessage());
			
			return converted;
		}	

		return null;
	}
	
	/**
	 * Overages text becomes the primary text and the asterisk text the secondary text.
	 */
	private IntlPickDeviceAdvisoryFooterModel toAdvisoryFooterModel(OveragesFooter footer) {
		if (footer != null) {
			IntlPickDeviceAdvisoryFooterModel converted = new IntlPickDeviceAdvisoryFooterModel();
						
			converted.setPrimaryText(footer.getOverages());
			converted.setSecondaryText(footer.getOveragesAsterisk());			
			
			return converted;
		} 
		return null;
	}
	
	private IncludeOffersModel toIncludeOffersModel(BulletSection sectionData) {
		if (sectionData != null) {
			IncludeOffersModel converted = new IncludeOffersModel();
			
			converted.setText(sectionData.getText());
			converted.setOffers(sectionData.getBulletPoints());		
		
			return converted;
		}
		return null;
	}
	
	/**
	 * The button map's PrimaryButton entry is cast to ButtonAction and stored as the tertiary
	 * action. Radio items, message and analytics data are set only when the page supplies them.
	 */
	private IntlDeviceSelectionListPageModel buildPageModel(DuneEnvelope data) {
		IntlDeviceSelectionListPageModel IntlDeviceSelectionListPageModel = new IntlDeviceSelectionListPageModel(
				data.getPage().getPageType(), data.getPage().getScreenHeading(),
				data.getPage().getPresentationStyle());
		
		if (data.getPage().getButtonMap().get("PrimaryButton") != null)
			IntlDeviceSelectionListPageModel.setTertiaryAction(SetupActionConverter.toModel((ButtonAction) data.getPage().getButtonMap().get("PrimaryButton")));

		IntlDeviceSelectionListPageModel.setTitle(data.getPage().getTitle());
	
		if (data.getPage().getMtnDetails() != null)
			IntlDeviceSelectionListPageModel.setRadioItems(buildRadioItems(data.getPage().getMtnDetails()));
		
		if(data.getPage().getMessage() != null) 
			IntlDeviceSelectionListPageModel.setMessage(data.getPage().getMessage());
		
		if(data.getPage().getAnalyticsData() != null) 
			IntlDeviceSelectionListPageModel.setAnalyticsData(data.getPage().getAnalyticsData());	
		
		return IntlDeviceSelectionListPageModel;
	}
	
	/**
	 * Returns an empty list, never null, for null input. The sixth constructor argument is the
	 * negation of isDisable, so a disabled line passes false; the fifth and seventh are fixed at
	 * false and true.
	 */
	private List<RadioSelectionArrayItemModel> buildRadioItems(
			List<LineSummary> lineSummary) {
		List<RadioSelectionArrayItemModel> items = new ArrayList<RadioSelectionArrayItemModel>();
		if (lineSummary != null) {
			for (LineSummary currentLine : lineSummary) {
				RadioSelectionArrayItemModel currentItem = new RadioSelectionArrayItemModel(
						currentLine.getMtn(), currentLine.getNickName(),
						currentLine.getFormatedMtn(),  currentLine.getAdvisory(), false, !currentLine.isDisable(), true);
				// Grandfathered pricing is renamed: ovgPrice to extraInfo1, ovgData to extraInfo2,
				// ovgVoicePrice to extraInfo3, ovgTextPrice to extraInfo4 and planCost to
				// headline.
				if (currentLine.getGrandfatheredPlanDetails() != null) {
					IntlPlanGrandFatheredPlanDetailsModel gf = new IntlPlanGrandFatheredPlanDetailsModel();
					
					OvgPricingInfo gfDetails = currentLine.getGrandfatheredPlanDetails();
					gf.setData(gfDetails.getData());
					gf.setMin(gfDetails.getMin());
					
					gf.setExtraInfo2(gfDetails.getOvgData());
					gf.setExtraInfo1(gfDetails.getOvgPrice());
					gf.setExtraInfo4(gfDetails.getOvgTextPrice());
					gf.setExtraInfo3(gfDetails.getOvgVoicePrice());
					gf.setHeadline(gfDetails.getPlanCost());
					gf.setText(gfDetails.getText());
					currentItem.setGrandfatheredDetails(gf);
				}
				items.add(currentItem);
			}
		}
		return items;
	}
	
}
