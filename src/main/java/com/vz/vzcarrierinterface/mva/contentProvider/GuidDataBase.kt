/*
 * Room database whose guidDao is GuidContentProvider's only path to stored rows.
 */
package com.vz.vzcarrierinterface.mva.contentProvider

import androidx.room.RoomDatabase

abstract class GuidDataBase : RoomDatabase() {
    abstract val guidDao: GuidDAO
}
