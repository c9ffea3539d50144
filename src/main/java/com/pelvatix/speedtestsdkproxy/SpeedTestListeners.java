package com.pelvatix.speedtestsdkproxy;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <h1>SpeedTest Callback Listener</h1>
 * <pre>
 *     The <b>SpeedTestListeners Interface</b> defines the
 *     callback methods used throughout the implementation.
 *     General idea is to use the callbacks to get the updates
 *     from the process and refresh the UI.
 * </pre>
 */

public interface SpeedTestListeners {

    /**
     * Method invoked every time state changes to <b>Started</b>
     *
     * @param speedTest the speed test
     * @param data event data
     */
    void onStart(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked every time state changes to <b>On-going</b>
     *
     * @param speedTest the speed test
     * @param data event data
     */

    void onDownloadUpdates(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked every time state changes to <b>On-going</b> in
     * case of upload test
     *
     * @param speedTest the speed test
     * @param data event data
     */

    void onUploadUpdates(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked every time state changes to <b>Cancelling</b>
     *
     * @param speedTest the speed test
     * @param data event data
     */

    void onCancelUpdates(SpeedTest speedTest, JSONObject data);


    /**
     * Method invoked every time when exception encountered
     *
     * @param speedTest the speed test
     * @param data event data
     */
    void onError(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked every time state changes to <b>Finished</b>
     *
     * @param speedTest the speed test
     * @param data event data
     */

    void onFinish(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked during Server Selection phase
     *
     * @param speedTest the speed test
     * @param data event data
     */
    void onServerSelection(SpeedTest speedTest, JSONObject data);

    /**
     * Method invoked during Packet Bus Error and error message can be fetched using the
     * String message
     * @param errorMsg the error message
     */
    void onPacketBusError(String errorMsg);

    /**
     * Method invoked during request to fetch SpeedTest ID and message can be fetched using the
     * String message
     * @param id the speed test ID
     */
    void onSpeedTestIDCheck(String id);

    /**
     * Method invoked during request to fetch SpeedTest is running status
     * @param isRunning boolean
     */
    void onSpeedTestRunCheck(boolean isRunning);

    /**
     * Method invoked during request to fetch SpeedTest Configuration value
     * @param value the fetched value
     * @param configParam the requested parameter
     */
    void onSpeedConfigurationFetch(Serializable value, SpeedTestBuildConfig.SpeedTestConfigParam configParam);

}
