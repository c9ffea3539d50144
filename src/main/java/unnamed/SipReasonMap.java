/*
 * Holds a fixed table from SIP reason texts to the reason text that is reported, filled once when
 * the class loads.
 */
package unnamed;

import java.util.HashMap;

/**
 * Maps SIP reason texts to the reason that is reported.
 */
public class SipReasonMap {

    /**
     * Public and static, so every caller shares this one map; HashMap keys match exactly, so case,
     * spacing and a trailing newline each make a different key, and get returns null for a text
     * that is not listed.
     */
    public static HashMap<String, String> reasonMap = new HashMap<String, String>();
    static {
        // Most entries map a text to itself, so looking one up returns the same text.
        reasonMap.put("RTP Timeout","RTP Timeout");
        reasonMap.put("RTP-RTCP Timeout","RTP-RTCP Timeout");

        reasonMap.put("Session released - service based local policy function aborted session","Session released - service based local policy function aborted session");
        reasonMap.put("Temporarily Unavailable","Temporarily Unavailable");
        // The one exception: this key ends in a newline and maps to BUSY, while the same text
        // without the newline on the next line maps to itself.
        reasonMap.put("Service Unavailable - P - service based local policy function aborted session\n","BUSY");
        reasonMap.put("Service Unavailable - P - service based local policy function aborted session","Service Unavailable - P - service based local policy function aborted session");
        reasonMap.put("Temporarily not available","Temporarily not available");
        reasonMap.put("Network handover","Network handover");
        reasonMap.put("Bad Request - P - 16004 Invalid Replaces header field","Bad Request - P - 16004 Invalid Replaces header field");
        reasonMap.put("[E] PO: ASR: INSUFFICIENT_BEARER_RESOURCES","[E] PO: ASR: INSUFFICIENT_BEARER_RESOURCES");
        reasonMap.put("remote exception","remote exception");
        reasonMap.put("Not Found","Not Found");
        reasonMap.put("Call/Transaction Does Not Exist","Call/Transaction Does Not Exist");
        reasonMap.put("Forbidden - User Not Registered","Forbidden - User Not Registered");
        reasonMap.put("Resource Unavailable","Resource Unavailable");
        reasonMap.put("Temporary failure","Temporary failure");
        reasonMap.put("Network disconnected","Network disconnected");
        reasonMap.put("Another device sent All Devices Busy response","Another device sent All Devices Busy response");
        reasonMap.put("PT: ASR: INSUFFICIENT_BEARER_RESOURCES","PT: ASR: INSUFFICIENT_BEARER_RESOURCES");
        reasonMap.put("Call Barred due to SSAC","Call Barred due to SSAC");
        reasonMap.put("Session released - stale session","Session released - stale session");
        reasonMap.put("deregistered","deregistered");
        reasonMap.put("RTCP Timeout","RTCP Timeout");
        // Differs from RTP Timeout above only in letter case, so each spelling needs its own
        // entry.
        reasonMap.put("RTP timeout","RTP timeout");

        reasonMap.put("[E] Resource unavailable, unspecified","[E] Resource unavailable, unspecified");
        reasonMap.put("[E] Unexpected Condition Encountered","[E] Unexpected Condition Encountered");
        reasonMap.put("[E] PO: PS to CS handover invite timeout","[E] PO: PS to CS handover invite timeout");
        reasonMap.put("Permanent problem with charging","Permanent problem with charging");
    }
}
