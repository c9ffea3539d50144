package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the open SSO link Json response.
 */
public class OpenSSOParser extends JsonResponseTask {

    public OpenSSOParser(final Context context, final String openSSOUrl,
            final ResultListener resultListener) {
        super(context, openSSOUrl, resultListener);

    }

    /**
     * Parses the open SSO link information
     */
    @Override
    public Object parseResult(final JsonObject rootNode) {
        // Only the linkInfo object is read. The result is a bare LinkBean with no page info, error
        // info or node id.
        final JsonObject openSSOLinkJsonObject = rootNode.getAsJsonObject("linkInfo");
        return (LinkBean) parseObject(openSSOLinkJsonObject, LinkBean.class);
    }

}
