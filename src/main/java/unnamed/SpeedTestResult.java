/*
 * Speed-test result that Gson reads under short, long or lower-case key names, or that code builds
 * directly with the full constructor. Most values stay strings exactly as received. Jitter and
 * serverId are ints, so Gson needs a number or a numeric string for them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SpeedTestResult {
    @SerializedName(value = "Result")
    public String Result;

    @SerializedName(value = "DL", alternate = {"Downlink", "dl"})
    public String Downlink;

    @SerializedName(value = "UL", alternate = {"Uplink", "ul"})
    public String Uplink;

    @SerializedName(value = "Lat", alternate = {"Latency", "lat"})
    public String Latency;

    /**
     * Declared as an int, so a missing key leaves 0 and a non-numeric value makes Gson fail.
     */
    @SerializedName(value = "Jitt", alternate = {"Jitter", "jitt"})
    public int Jitter;

    @SerializedName(value = "Prog", alternate = {"Progress", "prog"})
    public String Progress;

    @SerializedName(value = "Error", alternate = {"ErrorMessage", "error"})
    public String ErrorMessage;

    /**
     * Also an int: 0 means either an absent key or a server id of zero.
     */
    @SerializedName(value = "SID", alternate = {"SpeedTestServerID", "sid"})
    public int serverId;

    @SerializedName(value = "SIP", alternate = {"SpeedTestServerIP", "sip"})
    public String serverIp;

    @SerializedName(value = "RIP", alternate = {"routerIp", "rip"})
    public String routerIp;

    /**
     * Has no alternate keys and is not set by either constructor, so it is filled only from JSON.
     */
    @SerializedName("internalIp")
    public String internalIp;


    /**
     * Empty constructor: every field keeps its default until Gson or code sets it.
     */
    public SpeedTestResult(){

    }

    public SpeedTestResult(String result, String downlink, String uplink, String latency,
                           int jitter, String progress, String ErrorMessage,
                           int serverId, String serverIp, String routerIp){
        this.Result = result;
        this.Downlink = downlink;
        this.Uplink = uplink;
        this.Latency = latency;
        this.Jitter = jitter;
        this.Progress = progress;
        this.ErrorMessage = ErrorMessage;
        this.serverId = serverId;
        this.serverIp = serverIp;
        this.routerIp = routerIp;
    }
}
