/*
 * Wraps the AppConfiguration object held in the configfile field.
 */
package com.meldavel.projectverify.remote.models

import com.talbetia.carrier.model.AppConfiguration

data class ConfigResponse(
    val configfile: AppConfiguration
)
