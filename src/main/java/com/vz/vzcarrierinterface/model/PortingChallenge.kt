package com.vz.vzcarrierinterface.model

/**
 * The challenge a porting-eligible account was answered with. After the port is validated,
 * register asks the user to create a profile and webview opens the carrier's error URL.
 */
sealed class PortingChallenge {
    class register : PortingChallenge()

    class webview : PortingChallenge()
}
