/*
 * Holds one nullable encGuid string, left null until a response sets it.
 */
package com.vz.vzcarrierinterface.model.response

class TosActionResponse {
    var encGuid: String? = null
}
