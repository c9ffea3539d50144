/*
 * Turns a server response into a fresh EnableInternetModel through loadFromJson. When the response
 * is handled, it shows an EnableInternetFragment built from itself, replacing the current fragment
 * in the back stack without popping. Both convert entry points go through parseModel, so the
 * receiver only acts as a factory and its own state is untouched. Responses of this type use
 * shallow caching and are not saved in the cache.
 */
package com.cybemex.mobilefirst.gemini.model;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.fiveghomecommon.incubation.RawJsonModel;
import com.cybemex.mobilefirst.gemini.views.EnableInternetFragment;

/**
 * Display model for enabling internet service
 */
public class EnableInternetModel extends RawJsonModel {

    @Override
    public RawJsonModel createConverted(String json) {
        return parseModel(json);
    }

    @Override
    public BaseResponse convert(String json) {
        return parseModel(json);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(EnableInternetFragment.newInstance(this), this);
    }

    public EnableInternetModel parseModel(String json) {
        EnableInternetModel model = new EnableInternetModel();
        model.loadFromJson(json);

        return model;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.SHALLOW;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }
}
