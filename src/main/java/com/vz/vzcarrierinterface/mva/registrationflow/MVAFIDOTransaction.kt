/*
 * Callback with one method that receives a FIDO payload string, which may be null.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

interface MVAFIDOTransaction {

        public fun FidoSuccess(fidoPayLoad: String?);
}
