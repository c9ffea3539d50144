/*
 * Builds the multi-user sign-in model from a JSON envelope. parseMultiUser deserializes the
 * string, wraps the page as a setup page model, fills it with one UserDataModel per user button,
 * and returns it with header, footer, business error and page map models. Each user button's extra
 * parameters feed a user info model and the action's string parameters. A button whose action type
 * is switchApp also gets a ChangePlatformResponse carrying an authentication form chosen by its
 * auth type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AuthenticationForm;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.RememberMeAuthenticationForm;
import com.cybemex.mobilefirst.core.models.SimpleAuthenticationForm;
import com.cybemex.mobilefirst.core.models.TokenAuthenticationForm;
import com.cybemex.mobilefirst.setup.models.signin.MultiUserModel;
import com.cybemex.mobilefirst.setup.models.signin.MultiUserPageModel;
import com.cybemex.mobilefirst.setup.models.signin.UserDataExtraInfoModel;
import com.cybemex.mobilefirst.setup.models.signin.UserDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiUserConverter implements Converter{

	@Override
	public BaseResponse convert(String response) {
		return parseMultiUser(response);
	}

	public MultiUserModel parseMultiUser(String response) {
		SorrelEnvelope sorrelEnvelope = JsonHelper.deserializeObject(SorrelEnvelope.class, response);
		MultiUserPageModel multiUserPageModel = new MultiUserPageModel(SetupModelMapper.toSetupPageModel(sorrelEnvelope.getPage()));
		multiUserPageModel.setUserDataList(buildUserDataList(sorrelEnvelope.getModuleMap()));
		return new MultiUserModel(SetupModelMapper.toHeaderModel(sorrelEnvelope.getPage()), multiUserPageModel, SetupModelMapper.toFooterModel(sorrelEnvelope.getPage()),
				BusinessErrorConverter.toModel(sorrelEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(sorrelEnvelope.getPageMap()));
	}

	/**
	 * Returns an empty list, not null, when the user list response, its user list or its users are
	 * missing.
	 */
	public static List<UserDataModel> buildUserDataList(UserListResponse userListResponse) {
		List<UserDataModel> userDataList = new ArrayList<>();
		if (userListResponse != null && userListResponse.getUserList() != null) {

			List<ButtonInfo> buttonInfoList = userListResponse.getUserList().getUsers();
			if (buttonInfoList != null) {
				addUserData(buttonInfoList, userDataList);
			}
		}
		return userDataList;
	}

	private static void addUserData(List<ButtonInfo> buttonInfoList, List<UserDataModel> userDataList) {
		for (int i = 0; i < buttonInfoList.size(); i++) {
			UserDataModel dataModel = buildUserData(buttonInfoList.get(i));
			if (dataModel != null) {
				userDataList.add(dataModel);
			}
		}
	}

	/**
	 * Reads userName, mdnAuthType and mdn from the button's extra parameters, using null for any
	 * absent key. Without extra parameters, the extra-info model stays null and the action gets an
	 * empty parameter map.
	 */
	private static UserDataModel buildUserData(ButtonInfo buttonInfo) {
		Map<String, Object> extraParameters = buttonInfo.getExtraParameters();
		String userName = extraParameters == null || extraParameters.get("userName") == null ? null : extraParameters.get("userName").toString();

		String mdnAuthType = extraParameters == null || extraParameters.get("mdnAuthType") == null ? null : extraParameters.get("mdnAuthType").toString();
		String mdn = extraParameters == null || extraParameters.get("mdn") == null ? null : extraParameters.get("mdn").toString();
		UserDataExtraInfoModel userDataExtraInfo = null;
		if(extraParameters != null){
			userDataExtraInfo = new UserDataExtraInfoModel(mdn, userName, buttonInfo.getImgName(), mdnAuthType);
		}

		Action action = SetupActionConverter.toModel(buttonInfo);
		// Only string-valued parameters are carried over to the action
		Map<String, String> stringExtraParams = new HashMap<>();
		if (extraParameters != null) {
			for (Map.Entry<String, Object> curParam : extraParameters.entrySet()) {
				if (curParam.getValue() instanceof String) {
					stringExtraParams.put(curParam.getKey(), (String) curParam.getValue());
				}
			}
		}
		action.setExtraParams(stringExtraParams);
		action.setImageName(buttonInfo.getImgName());
		action.setMessage(buttonInfo.getMsg());

		UserDataModel userModel = new UserDataModel(action, userDataExtraInfo);
		
		// The action type is compared ignoring case. A switchApp button without extra parameters
		// gets no platform-change response, because the builder below reads that map directly.
		if (extraParameters != null && "switchApp".equalsIgnoreCase(buttonInfo.getActionType())) {
			ChangePlatformResponse changePlatformResponse = buildChangePlatformResponse(buttonInfo);
			
			userModel.setChangePlatformResponse(changePlatformResponse);
		}
		
		return userModel;
	}

	/**
	 * The response reuses the button's page type, title, presentation style and application
	 * context, keeps the full extra-parameter map, and is always marked as requiring a redirect.
	 * The auth type read from mdnAuthType is passed to the form builder and also set on the built
	 * form.
	 */
	private static ChangePlatformResponse buildChangePlatformResponse(ButtonInfo buttonInfo) {
		Map<String,Object> extraParameters = buttonInfo.getExtraParameters();
		String mdnAuthType =  extraParameters.get("mdnAuthType") == null ? null : extraParameters.get("mdnAuthType").toString();

		ChangePlatformResponse changePlatformResponse = new ChangePlatformResponse(buttonInfo.getPageType(), buttonInfo.getTitle(), buttonInfo.getPresentationStyle());
		changePlatformResponse.setApplicationContext(buttonInfo.getApplicationContext());
		changePlatformResponse.setActionType(buttonInfo.getActionType());

		AuthenticationForm authenticationForm = buildAuthenticationForm(mdnAuthType, extraParameters);
		authenticationForm.setAuthenticationType(mdnAuthType);
		changePlatformResponse.setAuthenticationForm(authenticationForm);
		changePlatformResponse.setExtraParams(buttonInfo.getExtraParameters());

		changePlatformResponse.setRequiresRedirect(true);
		return changePlatformResponse;
	}

	/**
	 * Picks the form class by mdnAuthType, ignoring case: "AM" gives a SimpleAuthenticationForm
	 * and "REMEMBER_ME" a RememberMeAuthenticationForm, so "remember_me" also selects the
	 * remember-me form. Any other value, null included, gives a TokenAuthenticationForm built only
	 * from the SSOToken and mdn values. Each value is read from extraParameters by key and is null
	 * when absent; the map itself must be non-null.
	 */
	public static AuthenticationForm buildAuthenticationForm(String mdnAuthType, Map<String, Object> extraParameters) {
		AuthenticationForm authenticationForm;
		String userName = extraParameters.get("userName") == null ? null : extraParameters.get("userName").toString(); 
		String password = extraParameters.get("password") == null ? null : extraParameters.get("password").toString();
		// The values under keys "h", "u" and "m" are held as at, ssoid and appId and passed in
		// those positions to the form constructors.
		String at = extraParameters.get("h") == null ? null : extraParameters.get("h").toString();
		String ssoid = extraParameters.get("u") == null ? null : extraParameters.get("u").toString();
		String appId = extraParameters.get("m") == null ? null : extraParameters.get("m").toString();
		String loginTypeChosen = extraParameters.get("selectedLoginType") == null ? null : extraParameters.get("selectedLoginType").toString();
		String authType = extraParameters.get("mdnAuthType") == null ? null : extraParameters.get("mdnAuthType").toString();
		String mdn = extraParameters.get("mdn") == null ? null : extraParameters.get("mdn").toString();

		String token = extraParameters.get("SSOToken") == null ? null : extraParameters.get("SSOToken").toString();

		if ("AM".equalsIgnoreCase(mdnAuthType)) {
			authenticationForm = new SimpleAuthenticationForm(userName, password, at, ssoid, appId);
		} else if ("REMEMBER_ME".equalsIgnoreCase(mdnAuthType)) {
			// Only the remember-me form receives the fixed "HASH" argument, the auth type read
			// from the map, and mdn.
			authenticationForm = new RememberMeAuthenticationForm(at, userName, ssoid, appId, "HASH",
					authType, mdn, token);
		} else {
			authenticationForm = new TokenAuthenticationForm(token, mdn);
		}
		return authenticationForm;
	}
}
