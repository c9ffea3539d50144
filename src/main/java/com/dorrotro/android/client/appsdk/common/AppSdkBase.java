package com.dorrotro.android.client.appsdk.common;

import android.content.Context;

import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ResultType;

/**
 * Common state of the SDK implementations: where the client runs, the application context, and
 * whether init succeeded. process must not run before init.
 */
public abstract class AppSdkBase implements IAppSDK {

    protected ClientLocation mClientLocation;
    protected Context mContext;
    protected boolean isInitialized = false;

    @Override
    public ResultType init(Context context) {
        if (context == null) {
            return ResultType.FAILURE;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        isInitialized = true;
        return ResultType.SUCCESS;
    }

    protected void assertState() {
        if (!isInitialized) {
            throw new IllegalStateException("The SDK is not initialized, call init first");
        }
    }
}
