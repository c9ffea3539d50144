/*
 * Turns a user name validation response into a ValidateUserNameBean. The JSON is bound to the
 * bean, and the task's page and error info are copied onto it. The optional signInDiffUser and
 * forgotMyAnswer entries under linkMap become link beans.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.auth.ValidateUserNameBean;

import unnamed.JsonResponseTask;

public class AuthenticationDataParser extends JsonResponseTask {

	public AuthenticationDataParser(Context context, String content, ResultListener listener) {
		super(context, content, listener);
	}

	@Override
	public Object parseResult(JsonObject json) {
		ValidateUserNameBean validateUser = (ValidateUserNameBean)parseObject(json, ValidateUserNameBean.class);
		validateUser.setPageInfo(this.getPageInfo());
		validateUser.setErrorInfo(this.getErrorInfo());
		// Each link is set only when linkMap and its own key both pass hasField; otherwise the
		// bean keeps whatever parseObject gave it.
		if (hasField(json, "linkMap")) {
			JsonObject linkMap = json.getAsJsonObject("linkMap");
			if (hasField(linkMap, "signInDiffUser")) {
				validateUser.setSignInDiffUserLink(parseLinkBean(linkMap.getAsJsonObject("signInDiffUser")));
			}
			if (hasField(linkMap, "forgotMyAnswer")) {
				validateUser.setForgotMyAnswerLink(parseLinkBean(linkMap.getAsJsonObject("forgotMyAnswer")));
			}
		}
		return validateUser;
	}
}
