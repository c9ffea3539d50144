/*
 * Turns a JSON string into a popup template model. convert deserializes the text into a
 * PopupTemplateResponse, and buildPopupTemplate copies the page's type, title, message, parent
 * page type and template into a new PopupTemplateModel. It also wraps two dialog buttons in a
 * PopupPageModel, but only when the page carries exactly two links.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic;

import com.cybemex.mobilefirst.commonviews.models.atomic.DialogButtonModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.PopupPageModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.PopupTemplateModel;
import com.cybemex.mobilefirst.commonviews.tos.atomic.PopupTemplateResponse;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class PopupTemplateConverter implements Converter {

	@Override
	public PopupTemplateModel convert(String data) {
		PopupTemplateResponse tos = JsonSerializationHelper.deserializeObject(PopupTemplateResponse.class, data);
		return buildPopupTemplate(tos);
	}

	private PopupTemplateModel buildPopupTemplate(PopupTemplateResponse tos) {
		DialogButtonModel leftButtonModel = null, rightButtonModel = null;
		// A null link list or any count other than two leaves both buttons null. With two links,
		// the one at index 1 becomes the right button and the one at index 0 becomes the left.
		if (tos.getPage().getLinks() != null && tos.getPage().getLinks().size() == 2) {
			ButtonActionWithExtraParams action1 = tos.getPage().getLinks()
					.get(1);
			ButtonActionWithExtraParams action2 = tos.getPage().getLinks()
					.get(0);
			rightButtonModel = new DialogButtonModel(buildAction(action1), action1.getTitle(), 1, 0);
			leftButtonModel = new DialogButtonModel(buildAction(action2), action2.getTitle(), 1, 0);
		}
		// PopupPageModel takes the right button before the left, so swapping these arguments swaps
		// the buttons on screen.
		PopupPageModel popupPageModel = new PopupPageModel(rightButtonModel, leftButtonModel,
				tos.getPage().getTitle(), tos.getPage().getMessage(), true);
		PopupTemplateModel model = new PopupTemplateModel(tos.getPage().getPageType(), tos.getPage().getTitle());
		model.setPage(popupPageModel);
		model.setParentPage(tos.getPage().getParentPageType());
		model.setTemplate(tos.getPage().getTemplate());
		return model;
	}

	private Action buildAction(ButtonActionWithExtraParams action) {
		return ActionConverter.buildModel(action);
	}
}
