/*
 * Wraps the request ID that keys a saved request state.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestStateKey(var requestId:String)
