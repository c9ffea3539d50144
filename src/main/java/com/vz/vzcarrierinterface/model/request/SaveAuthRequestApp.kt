/*
 * Groups app-side values for the auth request payload as five non-null strings.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestApp(var pushToken:String,
                         var cnf:String,
                         var ccidVersion:String,
                         var carrierSdkVersion: String,
                         var lang: String
)
