/*
 * Parses a JSON response string into a list of delegate models through
 * DynamicMoleculeConverterUtil, throwing NullPointerException when no object is found and
 * returning an empty list when the helper builds none.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

open class ListConverter {
    fun getList(jsonResponse: String): MutableList<DelegateModel> {
        val util = DynamicMoleculeConverterUtil()
        val obj = util.getObject(jsonResponse, "", true) ?: throw NullPointerException()
        return util.getList(obj) ?: mutableListOf()
    }
}
