package com.vz.vzcarrierinterface.model

/**
 * A pending port: the previous carrier's MCC/MNC and the challenge given for it. The next
 * authentication with a progress token validates the port with this mccmnc.
 */
class PortingSession(
    val mccmnc: String,
    val challenge: PortingChallenge
)
