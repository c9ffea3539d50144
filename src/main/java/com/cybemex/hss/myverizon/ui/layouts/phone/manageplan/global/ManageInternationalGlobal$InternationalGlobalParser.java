/*
 * Maps a JSON response onto an InternationalGlobalBean for the ManageInternationalGlobal that
 * created the task. The task is built with a context, the request URL string and a result
 * listener, which are handed to the JsonParserTask base. The parse step then fills the bean from
 * the response object and attaches the strings and metadata the base task holds.
 */
package com.cybemex.hss.myverizon.ui.layouts.phone.manageplan.global;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalBean;

import unnamed.JsonParserTask;
import unnamed.Logger;
import unnamed.ResponseListener;

public class ManageInternationalGlobal$InternationalGlobalParser extends JsonParserTask
{

    /**
     * Screen object that created this parser; stored at construction.
     */
    final ManageInternationalGlobal global;

    public ManageInternationalGlobal$InternationalGlobalParser(ManageInternationalGlobal manageinternationalglobal, Context context, String s, ResponseListener responselistener)
    {
        super(context, s, responselistener);
        global = manageinternationalglobal;
    }

    @Override
    protected Object parseResponse(JsonObject obj1)
    {
        Logger.debug("INTL", "InternationalGlobalParser start");
        // The whole response object is mapped in one call, so every field the bean declares comes
        // from this object.
        InternationalGlobalBean internationalglobalbean = (InternationalGlobalBean)parseBean(obj1, InternationalGlobalBean.class);
        if (hasKey(obj1, "monthlyCharges")) {
            // monthly charges get no separate handling here
        }
        Logger.debug("INTL", "InternationalGlobalParser end");
        // Strings and metadata are attached after mapping; ManageInternationalGlobal later reads
        // bean.getStrings() for every localized label it draws.
        internationalglobalbean.setStrings(getStrings());
        internationalglobalbean.setMetadata(getMetadata());
        return internationalglobalbean;
    }
}
