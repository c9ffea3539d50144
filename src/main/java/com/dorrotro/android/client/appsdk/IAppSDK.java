package com.dorrotro.android.client.appsdk;

import android.content.Context;

/**
 * An SDK implementation that processes FIDO operations.
 */
public interface IAppSDK {

    enum ClientLocation {
        LOCAL_CLIENT,
        EXTERNAL_CLIENT
    }

    ProtocolType getProtocolType();

    ResultType init(Context context);

    FidoOut process(FidoIn fidoIn);
}
