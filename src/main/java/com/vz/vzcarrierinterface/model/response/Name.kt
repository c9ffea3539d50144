package com.vz.vzcarrierinterface.model.response

/**
 * The name part of a validatePorting answer, kept as received. No field of it is read here.
 */
class Name
