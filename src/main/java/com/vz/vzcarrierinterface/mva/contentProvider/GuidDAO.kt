/*
 * Database access used by GuidContentProvider: insert one entity, read all, delete.
 */
package com.vz.vzcarrierinterface.mva.contentProvider

import android.database.Cursor

interface GuidDAO {

    fun insert(guidInfo : GuidEntity) : Long

    fun findAll() : Cursor

    fun delete()
}
