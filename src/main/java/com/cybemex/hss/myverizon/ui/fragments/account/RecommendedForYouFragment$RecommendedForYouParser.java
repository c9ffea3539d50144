/*
 * Background JSON task for the recommended for you page. It maps the response object onto a
 * RecommendedForYouBean and attaches the response status, the page info and the scrnMsgLinkMap
 * links from the screen messages before the bean goes to the listener.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.RecommendedForYouBean;

import java.util.Map;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

public class RecommendedForYouFragment$RecommendedForYouParser extends JsonParserTask {
    final RecommendedForYouFragment parentFragment;

    protected RecommendedForYouFragment$RecommendedForYouParser(RecommendedForYouFragment recommendedForYouFragment, Context context, String url, ResponseListener listener) {
        super(context, url, listener);
        this.parentFragment = recommendedForYouFragment;
    }

    @Override
    protected Object parseResponse(JsonObject element) {
        RecommendedForYouBean response = parseJson(element, RecommendedForYouBean.class);
        response.setResponseStatus(getResponseStatus());
        response.setPageInfo(getPageInfo());
        // The link map is read from the page info's screen messages, so the page info must be
        // present.
        response.setScreenMessageLinks((Map) getPageInfo().getScreenMessages().get("scrnMsgLinkMap"));
        return response;
    }
}
