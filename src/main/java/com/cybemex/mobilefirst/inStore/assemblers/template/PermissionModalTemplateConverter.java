/*
 * Turns a JSON string into a PermissionModalTemplateModel in layers. The public convert
 * deserializes a PermissionModalTemplateResponse, then private overloads map its page response to
 * a page model and each button to an action, recursing into completion actions. A
 * NullPointerException that escapes the page or button mapping reaches the public convert, is
 * logged under TAG, and yields null. Button fields are copied in two separately guarded groups, so
 * a failure inside one group leaves that action partly filled rather than discarded.
 */
package com.cybemex.mobilefirst.inStore.assemblers.template;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.template.PermissionModalTemplateAction;
import com.cybemex.mobilefirst.inStore.model.template.PermissionModalTemplateModel;
import com.cybemex.mobilefirst.inStore.model.template.PermissionModalTemplatePageModel;
import com.cybemex.mobilefirst.inStore.net.template.PermissionModalTemplateButton;
import com.cybemex.mobilefirst.inStore.net.template.PermissionModalTemplatePageResponse;
import com.cybemex.mobilefirst.inStore.net.template.PermissionModalTemplateResponse;

import java.util.HashMap;

import unnamed.FileLogger2;
import unnamed.JsonHelper;

/**
 * The Class PermissionModalTemplateConverter.
 */
public class PermissionModalTemplateConverter implements Converter {

    /* (non-Javadoc)
     * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
     */
    @Override
    public PermissionModalTemplateModel convert(String json) {
        // Any NullPointerException from the nested private converts propagates here, for example
        // from a null page response, a null button map or a null button value. The whole result is
        // then null rather than a partial model.
        try {

            PermissionModalTemplateResponse response = JsonHelper.deserializeObject(PermissionModalTemplateResponse.class, json);
            // A null deserialization result skips mapping and falls through to the null return.
            if (response != null) {
                return convert(response);
            }
        } catch (NullPointerException e) {
            FileLogger2.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Convert.
     *
     * @param response the response
     * @return the model
     */
    private PermissionModalTemplateModel convert(
            final PermissionModalTemplateResponse response) {
        // The second constructor argument is always null here. Page type and presentation style
        // are read from the page response, so a missing page response throws at this point.
        PermissionModalTemplateModel model = new PermissionModalTemplateModel(
                response.getPageResponse().getPageType(), null, response.getPageResponse().getPresentationStyle());
        model.setTemplate(response.getPageResponse().getTemplate());
        model.setPageModel(convert(response.getPageResponse()));
        return model;
    }

    /**
     * Convert.
     */
    private PermissionModalTemplatePageModel convert(
            PermissionModalTemplatePageResponse response) {

        // As with the outer model, the second constructor argument is always null, and only the
        // page response feeds the fields set below.
        PermissionModalTemplatePageModel model = new PermissionModalTemplatePageModel(
                response.getPageType(), null);

        model.setTitle(response.getTitle());
        model.setMessage(response.getMessage());
        model.setImageUrl(response.getImageURL());

        HashMap<String, PermissionModalTemplateAction> convertedMap = new HashMap<>();
        // Each converted action keeps its original key. A null button map throws here, and a null
        // button value throws in the button convert before either of its try blocks.
        for (String key : response.getButtonMap().keySet()) {
            convertedMap.put(key, convert(response.getButtonMap().get(key)));
        }
        model.setButtonMap(convertedMap);

        model.setPermissionAllowedMessage(response.getPermissionAllowedMessage());

        model.setShowBannerIfAllowed(response.isShowBannerIfAllowed());

        return model;
    }

    /**
     * The open-OAuth flag is copied outside both guarded groups, so a null button fails the whole
     * conversion instead of being logged.
     */
    private PermissionModalTemplateAction convert(PermissionModalTemplateButton response) {
        PermissionModalTemplateAction action = new PermissionModalTemplateAction();

        //regular properties
        action.setOpenOauthWebView(response.getOpenOauthWebView());
        // First guarded group: if copying throws, the remaining properties in this group are
        // skipped, but the second group still runs.
        try {

            //OpenPageAction properties
            action.setAppContext(response.getAppContext());
            action.setActionType(response.getActionType());
            action.setPageType(response.getPageType());
            action.setTitle(response.getTitle());
            action.setPresentationStyle(response.getPresentationStyle());
            action.setBrowserUrl(response.getBrowserUrl());
            action.setExtraParameters(response.getExtraParameters());
            // A completion action is converted recursively only when present. A chain of
            // completion actions is therefore followed until a button without one.
            action.setCompletionAction(response.getCompletionAction() != null
                    ? convert(response.getCompletionAction()) : null);
            action.setCheckCameraPermission(response.isCheckCameraPermission());

        } catch (NullPointerException e) {
            FileLogger2.e(TAG, e.getMessage());
        }
        // Independent of the first group: these flags are still copied even when the first group
        // stopped early.
        try {
            action.setSelected(response.isSelected());
            action.setSelectedFlag(response.isSelectedFlag());
            action.setShowNativeNavigation(response.isShowNativeNavigation());
            action.setDisableAction(response.isDisableAction());
        
            action.setTryToReplaceFirst(response.isTryToReplaceFirst());
            action.setOpenInWebview(response.isOpenInWebview());
            action.setHideUrl(response.getHideUrl());
        } catch (NullPointerException e) {
            FileLogger2.e(TAG, e.getMessage());
        }
        return action;
    }

    /* LOG TAG */
    public static final String TAG = "LocationTemplate";
}
