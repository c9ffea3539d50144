package com.vz.vzcarrierinterface.model.response

/**
 * The email part of a validatePorting answer, kept as received. No field of it is read here.
 */
class Email
