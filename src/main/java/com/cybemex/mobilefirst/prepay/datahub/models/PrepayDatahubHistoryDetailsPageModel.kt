/*
 * Page data for the history detail screen: the base type and heading plus a date range and a
 * nickname that may be null.
 */
package com.cybemex.mobilefirst.prepay.datahub.models

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

data class PrepayDatahubHistoryDetailsPageModel(
    private val type: String,
    private val heading: String,
    val dateRange: String,
    val nickname: String?
) : PrepayPageModel (type, heading)
