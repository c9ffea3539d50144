/*
 * Snake_case property names carry no annotations, so a deserializer must match response keys to
 * them exactly.
 */
package com.vz.vzcarrierinterface.model.response

class ValidatePortingResponse {
    var port_session_id: String? = null
    var name: Name? = null
    var phone: Phone? = null
    var email: Email? = null
    var sp_info: List<String>? = null
    var postal_code: PostalCode? = null
}
