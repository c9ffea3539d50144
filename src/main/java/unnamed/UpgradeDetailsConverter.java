/*
 * Turns a JSON response string into an upgrade details response model. It deserializes into
 * UpgradeDetailsPayload and copies the page and business error, then builds the module map from
 * the upgrade module's device details. When a page map exists, it adds an appraisal page and, if
 * each is present, an agreement page, a requirements page and a shop image page. The appraisal
 * page combines page-map text with appraisal details and the mtn read from the upgrade module.
 * Most builders return null for null input, and the list builders keep null entries.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.AgreementLinkPageModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.AppraisalConditionModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.RequirementsForTradeInPage;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeAppraisalDetailsModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeAppraisalPageModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeDetailsModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeItemModel;

import java.util.ArrayList;
import java.util.List;

public class UpgradeDetailsConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseUpgradeDetailsResponse(response);
	}

	public UpgradeDetailsResponseModel parseUpgradeDetailsResponse(String response) {
		// The payload and its page must be non-null, because both are read without checks.
		UpgradeDetailsPayload payload = JsonHelper.deserializeObject(UpgradeDetailsPayload.class, response);
		UpgradeDetailsResponseModel model = new UpgradeDetailsResponseModel(payload.getPage().getPageType(),
				payload.getPage().getScreenHeading(), payload.getPage().getPresentationStyle());
		model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
		// A new PageModel is seeded with the type, heading and style, and copyPage then fills in
		// the remaining page data from the source page.
		model.setPage(RetailModelConverter.copyPage(payload.getPage(),
				new PageModel(payload.getPage().getPageType(), payload.getPage().getScreenHeading(),
						payload.getPage().getPresentationStyle())));
		// Null when the payload has no upgrade module.
		model.setModuleMap(buildUpgradeModuleMap(payload.getUpgradeModule()));

		// Inside this block the appraisal page is always built. It requires the upgrade module and
		// its device details to be present, because the mtn is read from them even if the
		// appraisal page itself is absent.
		if (payload.getUpgradePageMap() != null) {
			// The page text comes from the page map, while the appraisal details and mtn come from
			// the upgrade module.
			model.setAppraisalPage(buildUpgradeAppraisalPage(payload.getUpgradePageMap().getAppraisalPage(),
					payload.getUpgradeModule().getAppraisalDetails(),
					payload.getUpgradeModule().getDeviceDetails().getMtnToUpgrade()));
			// The agreement page's amount is taken from its upgrade amount field through
			// CommonUtils.notNull.
			if (payload.getUpgradePageMap().getAgreementPage() != null) {
				AgreementLinkPageModel agreementPageModel = new AgreementLinkPageModel(
						payload.getUpgradePageMap().getAgreementPage().getPageType(),
						payload.getUpgradePageMap().getAgreementPage().getScreenHeading(),
						payload.getUpgradePageMap().getAgreementPage().getTitle(),
						payload.getUpgradePageMap().getAgreementPage().getPresentationStyle());
				agreementPageModel
						.setAmount(CommonUtils.notNull(payload.getUpgradePageMap().getAgreementPage().getUpgradeAmount()));
				model.setAgreementLinkPage(agreementPageModel);
			}
			// The requirements message and text are copied without passing through
			// CommonUtils.notNull.
			if (payload.getUpgradePageMap().getRequirementsPage() != null) {
				RequirementsForTradeInPage requirementsPageModel = new RequirementsForTradeInPage(
						payload.getUpgradePageMap().getRequirementsPage().getPageType(),
						payload.getUpgradePageMap().getRequirementsPage().getScreenHeading(),
						payload.getUpgradePageMap().getRequirementsPage().getTitle(),
						payload.getUpgradePageMap().getRequirementsPage().getPresentationStyle());
				requirementsPageModel
						.setMessage(payload.getUpgradePageMap().getRequirementsPage().getMessage());
				requirementsPageModel
						.setRequirementsText(payload.getUpgradePageMap().getRequirementsPage().getRequirementsText());
				model.setRequirementsPage(requirementsPageModel);
			}
			// The shop image page is set only when present, and buildShopImagePage also returns
			// null for a null input.
			if (payload.getUpgradePageMap().getShopImagePage() != null)
				model.setShopImagePage(buildShopImagePage(payload.getUpgradePageMap().getShopImagePage()));
		}
		return model;
	}

	/**
	 * Returns null for a null payload. The model is built from the page type, heading and image
	 * URL with no presentation style, and the page's message becomes the subtitle.
	 */
	private ShopImagePageModel buildShopImagePage(ImageOverridePage payload) {
		ShopImagePageModel model = null;
		if (payload != null) {
			model = new ShopImagePageModel(payload.getPageType(), payload.getScreenHeading(),
					payload.getImageUrl());
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
			model.setSubTitle(payload.getMsg());
			model.setTitle(payload.getTitle());
		}
		return model;
	}

	/**
	 * Returns null, not an empty model, when the payload is absent; otherwise it holds only the
	 * device details.
	 */
	private UpgradeDetailsModuleMapModel buildUpgradeModuleMap(UpgradeModulePayload payload) {
		UpgradeDetailsModuleMapModel model = null;

		if (payload != null) {
			model = new UpgradeDetailsModuleMapModel();
			model.setDeviceDetails(buildUpgradeDeviceDetails(payload.getDeviceDetails()));
		}

		return model;
	}

	/**
	 * Returns null for a null payload. Identity, name, image, type and amount fields go through
	 * CommonUtils.notNull, while the term, dates, price, colour, storage, eligibility and
	 * send-or-keep message are copied as is. The send-or-keep phones are converted by
	 * UpgradeDeviceConverter.
	 */
	private UpgradeDeviceDetailsModel buildUpgradeDeviceDetails(UpgradeDeviceDetailsPayload payload) {
		UpgradeDeviceDetailsModel model = null;

		if (payload != null) {
			model = new UpgradeDeviceDetailsModel();
			model.setDeviceMessage(CommonUtils.notNull(payload.getDeviceMessage()));
			model.setDeviceName(CommonUtils.notNull(payload.getDeviceName()));
			model.setImageUrl(CommonUtils.notNull(payload.getImageUrl()));
			model.setMtnToUpgrade(CommonUtils.notNull(payload.getMtnToUpgrade()));
			model.setNickName(CommonUtils.notNull(payload.getNickName()));
			model.setUpgradeItems(convert(payload.getUpgradeItems()));
			model.setDeviceId(CommonUtils.notNull(payload.getDeviceId()));
			model.setSendOrKeepPhones(UpgradeDeviceConverter.convert(payload.getSendOrKeepPhones()));
			model.setDeviceType(CommonUtils.notNull(payload.getDeviceType()));
			model.setUpgradeTerm(payload.getUpgradeTerm());
			model.setSendOrKeepMessage(payload.getSendOrKeepMessage());
			model.setUpgradeDate(payload.getUpgradeDate());
			model.setUpgradePrice(payload.getUpgradePrice());
			model.setDeviceColor(payload.getDeviceColor());
			model.setDeviceStorage(payload.getDeviceStorage());
			model.setUpgradeDueDate(payload.getUpgradeDueDate());
			model.setUpgradeEligibility(payload.getUpgradeEligibility());
			model.setUpgradeAmount(CommonUtils.notNull(payload.getUpgradeAmount()));
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
		}

		return model;
	}

	/**
	 * Returns null for a null list. A null entry becomes a null element, so a list of a and null
	 * gives a model followed by null.
	 */
	private List<UpgradeItemModel> convert(List<UpgradeItemPayload> payload) {
		List<UpgradeItemModel> models = null;

		if (payload != null) {
			models = new ArrayList<>();
			UpgradeItemModel model;

			for (UpgradeItemPayload item : payload) {
				model = buildUpgradeItem(item);
				models.add(model);
			}
		}

		return models;
	}

	/**
	 * Returns null for a null payload; otherwise only the title and value are set.
	 */
	private UpgradeItemModel buildUpgradeItem(UpgradeItemPayload payload) {
		UpgradeItemModel model = null;

		if (payload != null) {
			model = new UpgradeItemModel();
			model.setTitle(CommonUtils.notNull(payload.getTitle()));
			model.setValue(CommonUtils.notNull(payload.getValue()));
		}

		return model;
	}

	/**
	 * Returns null without a page payload. Null details leave the appraisal details null, and the
	 * page's message becomes the subtitle.
	 */
	private UpgradeAppraisalPageModel buildUpgradeAppraisalPage(BasePage7 payload,
			UpgradeAppraisalDetailsPayload details, String mtn) {
		UpgradeAppraisalPageModel model = null;

		if (payload != null) {
			model = new UpgradeAppraisalPageModel(payload.getPageType(), payload.getScreenHeading(),payload.getPresentationStyle());
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
			model.setTitle(CommonUtils.notNull(payload.getTitle()));
			model.setSubTitle(CommonUtils.notNull(payload.getMsg()));
			model.setAppraisalDetails(buildUpgradeAppraisalDetails(details, mtn));
			model.setProgressPercent(CommonUtils.notNull(payload.getProgressPercent()));
		}

		return model;
	}

	/**
	 * The mtn is stored only when the details exist, because a null payload returns null before it
	 * is set.
	 */
	private UpgradeAppraisalDetailsModel buildUpgradeAppraisalDetails(UpgradeAppraisalDetailsPayload payload,
			String mtn) {
		UpgradeAppraisalDetailsModel model = null;

		if (payload != null) {
			model = new UpgradeAppraisalDetailsModel();
			model.setAppraisalConditions(buildAppraisalConditions(payload.getConditions()));
			model.setBusinessError(BusinessErrorConverter.toModel(payload.getResponseInfo()));
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
			model.setInstructionTitle(CommonUtils.notNull(payload.getInstructionTitle()));
			model.setInstructionText(CommonUtils.notNull(payload.getInstructionText()));
			model.setMtn(CommonUtils.notNull(mtn));
		}

		return model;
	}

	/**
	 * Returns null for a null payload; otherwise it sets only the text and button map.
	 */
	private AppraisalConditionModel buildAppraisalCondition(AppraisalConditionPayload payload) {
		AppraisalConditionModel model = null;

		if (payload != null) {
			model = new AppraisalConditionModel();

			model.setText(CommonUtils.notNull(payload.getText()));
			model.setButtonMap(RetailModelConverter.convert(payload.getButtonMap()));
		}

		return model;
	}

	/**
	 * Follows the same pattern as the item list builder: a null list gives null, and each null
	 * entry stays a null element at its position.
	 */
	private List<AppraisalConditionModel> buildAppraisalConditions(List<AppraisalConditionPayload> payload) {
		List<AppraisalConditionModel> models = null;

		AppraisalConditionModel model;

		if (payload != null) {
			models = new ArrayList<>();
			for (AppraisalConditionPayload item : payload) {
				model = buildAppraisalCondition(item);
				models.add(model);
			}
		}

		return models;
	}

}
