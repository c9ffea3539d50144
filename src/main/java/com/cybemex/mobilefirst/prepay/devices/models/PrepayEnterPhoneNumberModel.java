/*
 * Reuses the zip-entry response shape, a page plus a module map, unchanged, and only changes the
 * screen it opens to a phone-number entry fragment.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.PrepayEnterPhoneNumberFragment;

public class PrepayEnterPhoneNumberModel extends PrepayEnterZipModel {
    public PrepayEnterPhoneNumberModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnterPhoneNumberFragment.newInstance(this), this);
    }
}
