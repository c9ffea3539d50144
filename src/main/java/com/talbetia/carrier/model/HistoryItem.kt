/*
 * Holds one history entry as a mutable data record that satisfies Identifiable through its id.
 * Equality and hashCode use all ten properties, so changing any of them alters both.
 */
package com.talbetia.carrier.model

import java.util.Date

data class HistoryItem(
    override var id: String,
    var displayImageUrl: String?,
    var date: Date,
    var type: HistoryDisplayType,
    var providerId: String?,
    var deviceFriendlyName: String,
    var deviceIdentifier: String?,
    var transactionType: String?,
    var context: String?,
    var pushSource: String?
) : Identifiable
