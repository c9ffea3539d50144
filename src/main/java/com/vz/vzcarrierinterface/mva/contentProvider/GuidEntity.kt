/*
 * One stored record; GuidContentProvider passes a null id and a true tosFlag on every insert.
 */
package com.vz.vzcarrierinterface.mva.contentProvider

class GuidEntity(
    val id: Int?,
    val fidoGuid: String?,
    val pblK: String?,
    val pvtK: String?,
    val eapToken : String?,
    val IMEI : String?,
    val IMSI : String?,
    val tosFlag : Boolean?
)
