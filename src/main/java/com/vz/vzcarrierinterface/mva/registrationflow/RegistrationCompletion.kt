/*
 * Callback reporting a registration result or an error, each as a string.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

interface RegistrationCompletion {
    fun onSuccess(result: String)
    fun onFailure(error: String)
}
