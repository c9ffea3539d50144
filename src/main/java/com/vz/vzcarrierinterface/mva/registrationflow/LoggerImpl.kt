/*
 * Subclasses Logger without overriding or adding any members.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

import unnamed.Logger

class LoggerImpl : Logger() {
}
