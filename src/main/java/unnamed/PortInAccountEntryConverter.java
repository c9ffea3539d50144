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

/**
 * Turns the port-in account entry JSON into a response model; page type and screen heading go to
 * both the response and its page model.
 */
public class PortInAccountEntryConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseAccountEntry(json);
	}

	/**
	 * Page, module map and the accountEntry module are read without null checks, so a payload
	 * lacking any of them throws NullPointerException instead of returning null.
	 */
	public PortInAccountEntryResponseModel parseAccountEntry(String json) {
		AccountInfoResponse response = JsonSerializationHelper.deserializeObject(AccountInfoResponse.class, json);

		PortInAccountEntryResponseModel accountEntryModel = new PortInAccountEntryResponseModel(response.getPage()
				.getPageType(), response.getPage().getScreenHeading(), buildPage(response.getPage(), response));

		return accountEntryModel;
	}

	private PortInAccountEntryPageModel buildPage(PageResponse page, AccountInfoResponse response) {
		PortInAccountEntryPageModel pageModel = new PortInAccountEntryPageModel(page.getPageType(),
				page.getScreenHeading());

		// Only title, subtitle and button map are taken from the common page model; its other
		// fields are dropped.
		PageModel pagemodel = ResponseModelMapper.toPageModel(page);
		pageModel.setTitle(pagemodel.getTitle());
		pageModel.setSubTitle(pagemodel.getSubTitle());
		pageModel.setButtonMap(pagemodel.getButtonMap());

		pageModel.setEntryTitle(response.getModuleMap().getAccountEntry().getEntryTitle());
		pageModel.setStates(response.getModuleMap().getAccountEntry().getStates());
		pageModel.setSubtitle(response.getModuleMap().getAccountEntry().getSubtitle());
		pageModel.setFieldModules(convert(response.getModuleMap().getAccountEntry().getFieldModules()));
		return pageModel;
	}

	/**
	 * One output model per entry, in payload order. An entry with no fields still yields an empty
	 * model, and a null list throws.
	 */
	private List<PortInAccountEntryFieldModuleModel> convert(List<AccountForm> fieldModules) {
		List<PortInAccountEntryFieldModuleModel> models = new ArrayList<>();
		for (AccountForm entry : fieldModules) {
			PortInAccountEntryFieldModuleModel model = new PortInAccountEntryFieldModuleModel();
			// Each field is set only when present, so absent fields keep the model's constructor
			// defaults.
			if (entry.getHeader() != null) {
				model.setHeader(entry.getHeader());
			}

			if (entry.getAccountNumber() != null) {
				model.setAccountNumber(ResponseModelMapper.toFormFieldModel(entry.getAccountNumber()));
			}
			if (entry.getAccountPin() != null) {
				model.setAccountPin(ResponseModelMapper.toFormFieldModel(entry.getAccountPin()));
			}
			if (entry.getFirstName() != null) {
				model.setFirstName(ResponseModelMapper.toFormFieldModel(entry.getFirstName()));
			}
			if (entry.getLastName() != null) {
				model.setLastName(ResponseModelMapper.toFormFieldModel(entry.getLastName()));
			}
			if (entry.getAddress1() != null) {
				model.setAddress1(ResponseModelMapper.toFormFieldModel(entry.getAddress1()));
			}
			if (entry.getAddress2() != null) {
				model.setAddress2(ResponseModelMapper.toFormFieldModel(entry.getAddress2()));
			}
			if (entry.getCity() != null) {
				model.setCity(ResponseModelMapper.toFormFieldModel(entry.getCity()));
			}
			if (entry.getState() != null) {
				model.setState(ResponseModelMapper.toFormFieldModel(entry.getState()));
			}
			if (entry.getZipcode() != null) {
				model.setZipcode(ResponseModelMapper.toFormFieldModel(entry.getZipcode()));
			}
			if (entry.getPhoneNumber() != null) {
				model.setPhoneNumber(ResponseModelMapper.toFormFieldModel(entry.getPhoneNumber()));
			}
			models.add(model);
		}
		return models;
	}
}
