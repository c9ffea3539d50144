/*
 * Lists five outcomes, registerAbort and accountNotRegistered among them, in lower camel case.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

enum class ZenKeySuccessResponse {
  bioAuthNeeded,
  registerSuccess,
  alreadyRegistered,
  registerAbort,
  accountNotRegistered
}
