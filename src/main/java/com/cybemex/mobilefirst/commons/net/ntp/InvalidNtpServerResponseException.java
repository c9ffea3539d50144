/*
 * IOException for a rejected NTP reply that carries the server name, root delay and root
 * dispersion; the message-only constructor sets these to "na", 0 and 0.
 */
package com.cybemex.mobilefirst.commons.net.ntp;

import java.io.IOException;
import java.util.Locale;

public class InvalidNtpServerResponseException extends IOException {

    public final String serverName;
    public final float rootDispersion;
    public final float rootDelay;

    public InvalidNtpServerResponseException(String detailMessage) {
        super(detailMessage);
        serverName="na";
        rootDispersion=0;
        rootDelay = 0;
    }

    public InvalidNtpServerResponseException(String detailMessage, String serverName, float rootDelay, float rootDispersion) {
        // detailMessage is used as a format pattern, filled with serverName, rootDelay and
        // rootDispersion in that order.
        super(String.format(Locale.getDefault(), detailMessage, serverName, rootDelay, rootDispersion));
        this.serverName = serverName;
        this.rootDelay = rootDelay;
        this.rootDispersion = rootDispersion;
    }

}
