/*
 * Subclasses ClientParameterModel without adding any fields, methods or overrides.
 */
package com.cybemex.mobilefirst.clientparameters.model

import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel

class LocationClientParameterModel : ClientParameterModel()
