/*
 * Lists five failure outcomes in lower camel case, which is also what name() returns.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

enum class ZenKeyFailureResponse {

  configError,
  termsNotAccepted,
  deviceTokenError,
  authSvcError,
  invalidFidoPayload
}
