/*
 * Maps server ResponseInfo into BusinessError models, including their field errors and button
 * action. It also builds a "top" Notification for success responses. Both toModel overloads return
 * null for null input. buildNotification requires the type to be "Success" and the message style
 * to be "top", both compared case-insensitively.
 */
package com.cybemex.mobilefirst.core.assemblers;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Notification;
import com.cybemex.mobilefirst.core.net.tos.FieldErrors;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for transferring response info to business errors.
 */
public final class BusinessErrorConverter {

	public static final String SUCCESS = "Success";

	private BusinessErrorConverter() {

	}

	public static BusinessError toModel(ResponseInfo responseInfo) {
		if (null != responseInfo) {

			// Mutates the caller's ResponseInfo: unless the new top-alert style is set, its error
			// message becomes empty before being copied, and the caller sees the emptied message
			// too.
			if (!responseInfo.isNewTopAlertStyle()) {
				responseInfo.setErrorMessage("");
			}

			BusinessError businessError = new BusinessError(
					responseInfo.getErrorCode(), responseInfo.getErrorMessage(),
					responseInfo.getUserMessage(), responseInfo.getType(),
					responseInfo.getMessageStyle());
			businessError.setFieldErrorsList(toModel(responseInfo.getFieldErrorsList()));
			// Analytics are set only when present, so a null value never overwrites what
			// BusinessError already holds.
			if (responseInfo.getAnalyticsTopAlert() != null) {
				businessError.setAnalyticsTopAlert(responseInfo.getAnalyticsTopAlert());
			}
			businessError.setTopAlertImageUrl(responseInfo.getTopAlertImageUrl());
			businessError.setAction(SetupActionConverter.toModel(responseInfo.getButtonAction()));
			businessError.setTopAlertTime(responseInfo.getTopAlertTime());
			businessError.setHideNotificationLogo(responseInfo.isHideNotificationLogo());
			// Inverts the flag: showXButton true gives hideXButton false.
			businessError.setHideXButton(!responseInfo.isShowXButton());
			businessError.setTopMessage(responseInfo.getTopMessage());
			businessError.setPopupPageType(responseInfo.getPopupPageType());
			businessError.setMessageColor(responseInfo.getMessageColor());
			businessError.setTopAlertColor(responseInfo.getTopAlertColor());
			businessError.setTopImageUrl(responseInfo.getTopImageUrl());
			return businessError;
		}
		return null;
	}

	/**
	 * Copies each field error in order into a new list of the same size. An empty input gives an
	 * empty list, and null gives null.
	 */
	public static List<com.cybemex.mobilefirst.core.models.FieldErrors> toModel(List<FieldErrors> fieldErrors) {
		if (null != fieldErrors) {
			List<com.cybemex.mobilefirst.core.models.FieldErrors> list = new ArrayList<>();
			for (int i = 0; i < fieldErrors.size(); i++) {
				FieldErrors fe = fieldErrors.get(i);
				list.add(new com.cybemex.mobilefirst.core.models.FieldErrors(fe.getMessage(),
						fe.getUserMessage(), fe.getLocale(), fe.getCode(), fe.getFieldName(), fe.isClearText()));
			}
			return list;
		}
		return null;
	}

	public static Notification buildNotification(ResponseInfo responseInfo) {
		// For example, type "SUCCESS" with style "Top" yields a notification, while type "Error"
		// or style "inline" yields null.
		if (isSuccessType(responseInfo) && isTopNotification(responseInfo)) {
			Notification notification = new Notification(
					"top",
					responseInfo.getUserMessage(),
					responseInfo.getType());
			if (responseInfo.getAnalyticsTopAlert() != null) {
				notification.setAnalyticsTopAlert(responseInfo.getAnalyticsTopAlert());
			}
			return notification;
		}
		return null;
	}

	public static boolean isTopNotification(ResponseInfo responseInfo) {
		// A null message style gives false, since equalsIgnoreCase(null) returns false.
		return "top"
				.equalsIgnoreCase(responseInfo.getMessageStyle());
	}

	private static boolean isSuccessType(ResponseInfo responseInfo) {
		return SUCCESS.equalsIgnoreCase(responseInfo.getType());
	}

}
