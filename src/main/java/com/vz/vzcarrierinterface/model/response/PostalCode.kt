package com.vz.vzcarrierinterface.model.response

/**
 * The postal code part of a validatePorting answer, kept as received. No field of it is read here.
 */
class PostalCode
