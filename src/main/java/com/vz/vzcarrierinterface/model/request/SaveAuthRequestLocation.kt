/*
 * Holds six location values, all non-null strings, so numeric readings like latitude travel as
 * text.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestLocation(var latitude:String,
                              var longitude:String,
                              var altitude:String,
                              var coordinates:String,
                              var accuracy:String,
                              var speed:String)
