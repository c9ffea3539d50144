/*
 * Exposes one table of FIDO GUID records through a content provider backed by a Room database.
 * onCreate builds the database, and insert, query and delete reach it only through its guidDao, so
 * none of them can store or read rows before onCreate has run. insert maps ContentValues into a
 * GuidEntity, query returns the DAO's findAll cursor without using the projection, selection or
 * sort arguments, and delete counts rows before calling the DAO's delete. insert and delete notify
 * observers of the URI, and query registers its cursor for those notifications.
 */
package com.vz.vzcarrierinterface.mva.contentProvider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri

import unnamed.DatabaseBuilders

class GuidContentProvider : ContentProvider() {

    private val GP_AUTHORITY = "com.mva.vzcarrierinterface.guidprovider"
    private val GUID_TABLE_NAME = "ZenKey_FidoGuid"

    /**
     * Maps the table path under GP_AUTHORITY to code 1; any other URI gives NO_MATCH.
     */
    private var sUriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    init {
        sUriMatcher.addURI(GP_AUTHORITY, GUID_TABLE_NAME, 1)
    }

    private var dataBase : GuidDataBase? = null

    companion object {

        /**
         * Spells out the same authority and table name as the private fields above, so changing
         * either means changing both.
         */
        val URL = Uri.parse("content://com.mva.vzcarrierinterface.guidprovider/ZenKey_FidoGuid")

    }

    override fun onCreate(): Boolean {
        val context = context
        // The built database is cast with as, so a builder returning any other type throws
        // ClassCastException here.
        dataBase =  DatabaseBuilders.databaseBuilder(
            context!!,
            GuidDataBase::class.java, "guid_database.db"
        )
            .build() as GuidDataBase
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Each column is read as a string when its key is present and set to an empty string
        // otherwise; a null ContentValues throws NullPointerException at this first !!.
        val fidoGuid = if(values!!.containsKey("fidoGuid")){
            values!!.getAsString("fidoGuid")
        }else{
            ""
        }

        val pblK = if(values!!.containsKey("pblK")){
            values!!.getAsString("pblK")
        }else{
            ""
        }

        val pvtK = if(values!!.containsKey("pvtK")){
            values!!.getAsString("pvtK")
        }else{
            ""
        }

        val eapToken = if(values!!.containsKey("eapToken")){
            values!!.getAsString("eapToken")
        }else{
            ""
        }

        val IMEI = if(values!!.containsKey("IMEI")){
            values!!.getAsString("IMEI")
        }else{
            ""
        }

        val IMSI = if(values!!.containsKey("IMSI")){
            values!!.getAsString("IMSI")
        }else{
            ""
        }

        // tosFlag is stored as true on every insert; no key in values changes it.
        val tosFlag = true

        // If dataBase is null because onCreate has not run, primaryKey is null and the !! on the
        // return line throws NullPointerException.
        val primaryKey = dataBase?.guidDao?.insert(GuidEntity(null, fidoGuid,pblK,pvtK,eapToken,IMEI,IMSI,tosFlag))

        context!!.contentResolver.notifyChange(uri, null)

        return ContentUris.withAppendedId(uri, primaryKey!!)
    }

    override fun query(
        uri: Uri, projection: Array<String>?,
        selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {

        val cursor = dataBase?.guidDao?.findAll()

        // Ties the cursor to this URI, so the notifyChange calls in insert and delete mark its
        // content as changed.
        cursor?.setNotificationUri(context!!.contentResolver, uri);

        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<String>?
    ): Int {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {

        var deleted = 0
        // Any exception from counting, deleting or notifying is printed, and the call then reports
        // zero rows deleted.
        try{
            // Counts rows with a separate findAll cursor, closed by use, before the delete runs,
            // so the result is the row count seen just before deleting.
            deleted = dataBase?.guidDao?.findAll()?.use { it.count } ?: 0
            dataBase?.guidDao?.delete()

            context!!.contentResolver.notifyChange(uri, null)
        }catch (e : Exception){
            println("--> DataBase Delete Exception")
            println(e)
            deleted = 0
        }

        return deleted
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

}
