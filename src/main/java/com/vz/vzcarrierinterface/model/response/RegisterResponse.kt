package com.vz.vzcarrierinterface.model.response

/**
 * Body of the register call. No caller reads a field of it; success is told by the HTTP status.
 */
class RegisterResponse
