/*
 * Builds a trade-in payload whose RequestParams holds the given number under both mtnToUpgrade and
 * selectedMTN, with the device flag under isReturnDevice.
 */
package com.cybemex.mobilefirst.inStore.net.request;

public class TradeInRequest extends BaseTradeinRequest {

    public TradeInRequest(final String mtnToUpgrade, final String isRetainDevice) {
        addParams("mtnToUpgrade", mtnToUpgrade);
        addParams("selectedMTN", mtnToUpgrade);
        addParams("isReturnDevice", isRetainDevice);
    }


}
