/*
 * Mutable holder for analytics request settings: five optional strings and four optional
 * string-to-string maps, all null unless passed in or assigned. toString hands the whole object to
 * ToStringHelper.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import unnamed.ToStringHelper

/**
 * Simple holder for analytics request data.
 */
open class AnalyticsReqData (
    var name: String ? = null,
    var defaultContent: String? = null,
    var analyticsReq: String? = null,
    var timeout: String ? = null,
    var at_property: String ? = null,
    var profileParameters: Map<String, String>? = null,
    var orderParameters: Map<String, String>? = null,
    var mboxParameters: Map<String, String>? = null,
    var requestLocationPrameters: Map<String, String>? = null) {



    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
