// Stand-in for com.adobe.marketing.mobile.LoggingMode (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Log levels of MobileCore.log, most severe first.
 */
public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
