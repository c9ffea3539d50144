/*
 * Plain class, not a data class, so equality compares object references.
 */
package com.talbetia.carrier.model

import java.util.Date

class LinkedProvider(
    var clientId: String,
    var name: String,
    var lastLogin: Date?,
    var scopes: List<Scope>
)
