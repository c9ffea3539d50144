/*
 * Turns a stream of signal samples into a confirmed green or non-green verdict by adding the
 * wall-clock time between samples to a green total when the sample's response code is 12, and to a
 * non-green total for any other code. setPassingSignalConfig sets both thresholds and restarts the
 * totals. Each processSignal call then adds one sample and returns the response code, replaced
 * with 16 once green time reaches the pass threshold. The lazily created singleton keeps totals,
 * peak readings and the last verdict between calls, so all callers share one measurement.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

/**
 *  Green Signal calculation Utility class
 */
public final class GreenSignalUtils {

    private String logTag = "HomesetupGreenSignalUtils ";
    private static GreenSignalUtils instance;
    private float maxFailTime = 0;
    private float maxPassTime = 0;
    private long lastTimestamp = 0;
    private long startTime = 0;
    private float greenSignalTime = 0;
    private float nonGreenSignalTime = 0;
    private boolean greenStarted=false;
    private SignalState signalState=SignalState.PROCESSING;
    private int highestGreenSignal = 0;
    private int lowestSignal = 0;
    private int highestSignal = 0;

    private GreenSignalUtils() {

    }

    public static GreenSignalUtils getInstance() {
        if (instance == null) {
            instance = new GreenSignalUtils();
        }

        return instance;
    }

    public void setPassingSignalConfig(String maxfailpercentage, String maxtotaltime) {

        if (!TextUtils.isEmpty(maxfailpercentage) && !TextUtils.isEmpty(maxtotaltime)) {
            // A non-numeric value throws NumberFormatException, because only emptiness is checked
            // before parsing.
            float failPercentge = Integer.parseInt(maxfailpercentage);
            float totaltime = Integer.parseInt(maxtotaltime);

            // Example with "20" and "60": maxFailTime = 0.8 × 60 = 48 s and maxPassTime = 0.2 × 60
            // = 12 s, which become 48000 ms and 12000 ms below.
            maxFailTime = ((100 - failPercentge) / 100) * totaltime;

            maxPassTime = (failPercentge / 100) * totaltime;

            maxFailTime = maxFailTime * 1000;
            maxPassTime = maxPassTime * 1000;

            FileLogger2.debug("5GHome", "setPassingSignalConfig  values ---->");
            FileLogger2.debug("5GHome", "maxfailpercentage > " + (100 - failPercentge));
            FileLogger2.debug("5GHome", "maxfailtime > " + maxFailTime);
            FileLogger2.debug("5GHome", "maxpasstime > " + maxPassTime);

            resetSettings();

        }
    }

    public int processSignal(int responseCode, SignalTestType signalType, String signalStrength) {

        recordSignalStrength(signalStrength);

        // Before any configuration both thresholds are zero, so samples only update the peak
        // readings and codes pass through unchanged.
        if(maxPassTime == 0.0 && maxFailTime == 0.0){
            return responseCode;
        }

        if (signalType == SignalTestType.SIGNAL_TEST) {
            responseCode = handleSignalTest(responseCode, signalStrength);
        } else if (signalType == SignalTestType.BILLING_API) {
            responseCode = handleBillingApi(responseCode, signalStrength);
        }

        return responseCode;
    }

    private int handleSignalTest(int responseCode, String signalStrength) {

        // Timing in signal-test mode starts with the first code-12 sample and keeps running for
        // any code until resetSettings clears greenStarted.
        if (responseCode == 12) {
            //Start recording signal expiration process. Current response code is 12;
            greenStarted = true;
        }

        if (greenStarted) {
            // Once green time has already reached the threshold, another code 12 returns 16
            // without adding time, so the previous timestamp is left unchanged.
            if (responseCode == 12 && greenSignalTime >= maxPassTime) {
                //Signal is green for confirmation
                responseCode = 16;

                signalState=SignalState.CONFIRM_GREEN;
            } else {
                responseCode = checkSignalContinue(responseCode, signalStrength);
            }
        }
        return responseCode;
    }

    private int handleBillingApi(int responseCode, String signalStrength) {
        return checkSignalContinue(responseCode, signalStrength);
    }

    /**
     *  Calculate the green signal tiem and non green signal time in millis.
     */
    private int checkSignalContinue(int responseCode, String signalStrength) {

        // The first sample after a reset has no earlier timestamp, so its elapsed time is about 0;
        // later samples add the whole gap since the previous sample to the current code's total.
        startTime = (lastTimestamp == 0) ? Calendar.getInstance().getTimeInMillis() : lastTimestamp;

        if (responseCode == 12) {

            recordGreenSignal(signalStrength);

            // Example: a previous sample at 1000 ms and this code-12 sample at 3500 ms add 2500 ms
            // of green time.
            greenSignalTime = greenSignalTime + (Calendar.getInstance().getTimeInMillis() - startTime);
        } else {
            //Any other response code counts as non green time
            nonGreenSignalTime = nonGreenSignalTime + (Calendar.getInstance().getTimeInMillis() - startTime);
        }

        lastTimestamp = Calendar.getInstance().getTimeInMillis();

        FileLogger2.debug("5GHome", logTag + "checkSignalStrengthContinueRequired > " + greenSignalTime + "  " + nonGreenSignalTime);

        return evaluateSignalState(responseCode, signalStrength);

    }

    private int evaluateSignalState(int responseCode, String signalStrength) {
        // The non-green check runs first, so a run that exceeds maxFailTime is reported non-green
        // even if green time also qualifies, and the reset starts a new measurement with the code
        // left unchanged.
        if (nonGreenSignalTime > maxFailTime) {
            signalState = SignalState.CONFIRM_NON_GREEN;
            resetSettings();
        } else if (greenSignalTime >= maxPassTime) {
            FileLogger2.debug("5GHome", logTag + "SIGNAL_GREEN_CONFIRM HightstGreenSignal=" + highestGreenSignal);
            signalState = SignalState.CONFIRM_GREEN;
            // Green time is not cleared here, so later samples keep returning 16 until
            // resetSettings is called.
            responseCode = 16;
        } else {
            signalState = SignalState.PROCESSING;
        }

        return responseCode;
    }


    private void recordSignalStrength(String signalStrength) {
        Integer nSignalStrength = 0;
        try {
            if (!TextUtils.isEmpty(signalStrength)) {
                nSignalStrength = Integer.parseInt(signalStrength);
                // Zero is treated as unset; for readings "-85" then "-90", highestSignal stays -85
                // and lowestSignal becomes -90. resetSettings does not clear these peaks.
                if (highestSignal == 0 || nSignalStrength >= highestSignal) {
                    highestSignal = nSignalStrength;
                }

                if (lowestSignal == 0 || nSignalStrength <= lowestSignal) {
                    lowestSignal = nSignalStrength;
                }
            }
        } catch (NumberFormatException e) {

            FileLogger2.error("5GHome", "Exception in parsing signal strength");

        }
    }

    private void recordGreenSignal(String signalStrength) {
        Integer nSignalStrength = 0;
        try {
            if (!TextUtils.isEmpty(signalStrength)) {
                nSignalStrength = Integer.parseInt(signalStrength);
                // Keeps the strongest reading among code-12 samples, which only appears in the
                // confirmation log, and resets it with the timing totals.
                if (highestGreenSignal == 0) {
                    highestGreenSignal = nSignalStrength;
                }

                if (nSignalStrength > highestGreenSignal) {
                    highestGreenSignal = nSignalStrength;
                }
            }
        } catch (NumberFormatException e) {

            FileLogger2.error("5GHome", "NumberFormatException " + e.getMessage());

        }
    }

    /**
     * signalState is left as it is, so a CONFIRM_NON_GREEN verdict can still be read after the
     * reset that follows it.
     */
    public void resetSettings() {
        FileLogger2.debug("5GHome", logTag + "resetSettings");
        greenSignalTime = 0;
        nonGreenSignalTime = 0;
        startTime = 0;
        lastTimestamp = 0;
        greenStarted=false;
        highestGreenSignal = 0;
    }

    public SignalState getSignalState() {
        return signalState;
    }

    public int getLowestSignal() {
        return lowestSignal;
    }

    public int getHighestSignal() {
        return highestSignal;
    }


    public enum SignalState {
        PROCESSING , CONFIRM_GREEN , CONFIRM_NON_GREEN
    }

    public enum SignalTestType {
        SIGNAL_TEST , BILLING_API
    }


}
