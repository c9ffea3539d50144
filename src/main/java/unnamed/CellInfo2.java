/*
 * Value object holding one snapshot of cellular state. Each of its seventeen readings is stored as
 * a String exactly as passed, and null stays null. Every field is final and is set once in the
 * constructor.
 */
package unnamed;

/**
 * Cellular network state as the diagnostics provider reports it, each value as text.
 */
public class CellInfo2 extends ReportData {

    private final String signal4g;
    private final String signal3g;
    private final String signal1x;
    private final String baseStationId;
    private final String networkId;
    private final String systemId;
    private final String connectionType;
    private final String network;
    private final String isoCountryCode;
    private final String simState;
    private final String callState;
    private final String serviceState;
    /**
     * Roaming, mobileDataEnabled and airplaneMode are text rather than booleans, so their form is
     * whatever the caller passes.
     */
    private final String roaming;
    private final String mcc;
    private final String mnc;
    private final String mobileDataEnabled;
    private final String airplaneMode;

    /**
     * All seventeen parameters are String, so swapping two of them, e.g. mcc and mnc, still
     * compiles. Callers must keep their argument order matching this list.
     */
    public CellInfo2(String signal4g, String signal3g, String signal1x, String baseStationId, String networkId, String systemId, String connectionType, String network, String isoCountryCode, String simState, String callState, String serviceState, String roaming, String mcc, String mnc, String mobileDataEnabled, String airplaneMode) {
        this.signal4g = signal4g;
        this.signal3g = signal3g;
        this.signal1x = signal1x;
        this.baseStationId = baseStationId;
        this.networkId = networkId;
        this.systemId = systemId;
        this.connectionType = connectionType;
        this.network = network;
        this.isoCountryCode = isoCountryCode;
        this.simState = simState;
        this.callState = callState;
        this.serviceState = serviceState;
        this.roaming = roaming;
        this.mcc = mcc;
        this.mnc = mnc;
        this.mobileDataEnabled = mobileDataEnabled;
        this.airplaneMode = airplaneMode;
    }
}
