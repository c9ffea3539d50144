package com.cybemex.mobilefirst.setup.models.template

/**
 * Banner shown above the outage list: title, message with its "started at" subtitle as prefix,
 * icon name and text and background colours as colour strings.
 */
class NetworkOutageBanner {
    var title: String? = null
    var message: String? = null
    var subtitle: String? = null
    var icon: String? = null
    var textColor: String? = null
    var bgColor: String? = null
}
