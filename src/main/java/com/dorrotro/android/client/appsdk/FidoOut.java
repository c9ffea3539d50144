package com.dorrotro.android.client.appsdk;

/**
 * Output of IAppSDK.process: the status and the response for the server. A new one reports
 * FAILURE with no response until the processing sets them.
 */
public class FidoOut {
    public ResultType fidoStatus = ResultType.FAILURE;
    public String fidoResponse;
}
