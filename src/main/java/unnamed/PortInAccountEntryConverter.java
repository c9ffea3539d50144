/*
 * Turns a port-in account entry JSON response into a PortInAccountEntryResponseModel. convert
 * hands the text to parseAccountEntry, which deserializes an AccountInfoResponse and uses its page
 * twice: for the response model's page type and heading, and again through buildPage. buildPage
 * takes title, subtitle and buttons from the shared page mapping, then adds the account-info
 * module's entry title, states, subtitle, agreement text and field list. The private list overload
 * of convert maps each AccountForm to a field-module model with up to ten numbered form fields.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry.PortInAccountEntryFieldModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry.PortInAccountEntryPageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry.PortInAccountEntryResponseModel;

import java.util.ArrayList;
import java.util.List;

public class PortInAccountEntryConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseAccountEntry(json);
	}

	public PortInAccountEntryResponseModel parseAccountEntry(String json) {
		// The page and module map are read below without null checks, so the JSON must carry both.
		AccountInfoResponse response = JsonSerializationHelper.deserializeObject(AccountInfoResponse.class, json);

		PortInAccountEntryResponseModel accountEntryModel = new PortInAccountEntryResponseModel(response.getPage()
				.getPageType(), response.getPage().getScreenHeading(), buildPage(response.getPage(), response));

		return accountEntryModel;
	}

	private PortInAccountEntryPageModel buildPage(BasePage2 page, AccountInfoResponse response) {
		PortInAccountEntryPageModel pageModel = new PortInAccountEntryPageModel(page.getPageType(),
				page.getScreenHeading());

		// The shared PageModel is only a source for title, subtitle and buttons; the page model
		// itself is built from type and heading so it stays a PortInAccountEntryPageModel.
		PageModel pagemodel = ResponseModelMapper.toPageModel(page);
		pageModel.setTitle(pagemodel.getTitle());
		pageModel.setSubTitle(pagemodel.getSubTitle());
		pageModel.setButtonMap(pagemodel.getButtonMap());

		// These values come from the account-info module, not the page; setSubtitle is a different
		// setter from setSubTitle above.
		pageModel.setTitle8(response.getModuleMap().getAccountInfoModule().getEntryTitle());
		pageModel.setStates(response.getModuleMap().getAccountInfoModule().getStates());
		pageModel.setSubtitle(response.getModuleMap().getAccountInfoModule().getSubtitle());
		pageModel.setAgreementText(response.getModuleMap().getAccountInfoModule().getAgreement());
		// Resolves to the private List overload below, not the Converter method, because the
		// argument is a List.
		pageModel.setFieldModules(convert(response.getModuleMap().getAccountInfoModule().getAccountFields()));
		return pageModel;
	}

	/**
	 * Produces one model per AccountForm in input order; an empty list gives an empty result, and
	 * the list must not be null.
	 */
	private List<PortInAccountEntryFieldModuleModel> convert(List<AccountForm> fieldModules) {
		List<PortInAccountEntryFieldModuleModel> models = new ArrayList<>();
		for (AccountForm entry : fieldModules) {
			PortInAccountEntryFieldModuleModel model = new PortInAccountEntryFieldModuleModel();
			// Each field is set only when present, so absent fields keep the model's constructor
			// defaults. The slots are in form order: account number, PIN, first and last name,
			// address lines 1 and 2, city, state, ZIP code and phone number.
			if (entry.getHeader() != null) {
				model.setHeader(entry.getHeader());
			}

			if (entry.getAccountNumber() != null) {
				model.setFormField1(ResponseModelMapper.toFormFieldModel(entry.getAccountNumber()));
			}
			if (entry.getAccountPin() != null) {
				model.setFormField2(ResponseModelMapper.toFormFieldModel(entry.getAccountPin()));
			}
			if (entry.getFirstName() != null) {
				model.setFormField3(ResponseModelMapper.toFormFieldModel(entry.getFirstName()));
			}
			if (entry.getLastName() != null) {
				model.setFormField4(ResponseModelMapper.toFormFieldModel(entry.getLastName()));
			}
			if (entry.getAddress1() != null) {
				model.setFormField5(ResponseModelMapper.toFormFieldModel(entry.getAddress1()));
			}
			if (entry.getAddress2() != null) {
				model.setFormField6(ResponseModelMapper.toFormFieldModel(entry.getAddress2()));
			}
			if (entry.getCity() != null) {
				model.setFormField7(ResponseModelMapper.toFormFieldModel(entry.getCity()));
			}
			if (entry.getState() != null) {
				model.setFormField8(ResponseModelMapper.toFormFieldModel(entry.getState()));
			}
			if (entry.getZipcode() != null) {
				model.setFormField9(ResponseModelMapper.toFormFieldModel(entry.getZipcode()));
			}
			if (entry.getPhoneNumber() != null) {
				model.setFormField10(ResponseModelMapper.toFormFieldModel(entry.getPhoneNumber()));
			}
			// The model is added even when every field was absent, so the output always has as
			// many entries as the input.
			models.add(model);
		}
		return models;
	}
}
