/*
 * Implements ErrorMessenger without declaring any members of its own.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

import unnamed.ErrorMessenger

class NoOpErrorMessenger : ErrorMessenger {
}
