/*
 * Gson model of one trusted client record that converts itself into a LinkedProvider.
 * getLinkedProvider reads the id, name and last-login string, parses the login text into a Date,
 * and calls convertScopes to build the scope list. Nullable fields are turned into text with
 * toString, so a missing value arrives as the string "null" rather than causing a failure.
 */
package com.vz.vzcarrierinterface.model.request

import android.annotation.SuppressLint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talbetia.carrier.model.LinkedProvider
import com.talbetia.carrier.model.Scope
import com.talbetia.carrier.model.UserScope

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TrustedClients {
    /**
     * Every field carries Expose, so each one is kept even by a Gson instance that only takes
     * exposed fields.
     */
    @SerializedName("client_auth_method")
    @Expose
    private var clientAuthMethod: String? = null

    @SerializedName("client_id")
    @Expose
    private var clientId: String? = null

    @SerializedName("client_isactive")
    @Expose
    private var clientIsactive: String? = null

    @SerializedName("client_logo")
    @Expose
    private var clientLogo: String? = null

    @SerializedName("client_name")
    @Expose
    private var clientName: String? = null

    @SerializedName("client_redirecturi")
    @Expose
    private var clientRedirecturi: String? = null

    @SerializedName("client_removeconsenturl")
    @Expose
    private var clientRemoveconsenturl: String? = null

    @SerializedName("client_scopes")
    @Expose
    private var clientScopes: String? = null

    @SerializedName("client_requiredscopes")
    @Expose
    private var client_requiredscopes: String? = null

    @SerializedName("logo_url")
    @Expose
    private var logoUrl: String? = null

    @SerializedName("production_status")
    @Expose
    private var productionStatus: String? = null

    @SerializedName("redirect_uri")
    @Expose
    private var redirectUri: String? = null

    /**
     * Parsed in getLinkedProvider with the pattern yyyy-MM-dd HH:mm:ss; a null or empty value
     * gives no date.
     */
    @SerializedName("last_login")
    @Expose
    private var rpLastLogin: String? = null

    @SerializedName("user_scopes")
    @Expose
    private var userScopes: String? = null

    @SuppressLint("SimpleDateFormat")
    fun getLinkedProvider(): LinkedProvider {
        // Calling toString on a null clientId or clientName yields the text "null", never an
        // exception.
        val clientId: String = clientId.toString()
        val linkedProviderName: String = clientName.toString()
        val linkedDate: Date? = try {
            // A new SimpleDateFormat is made on each call, so no instance is shared between
            // threads; it parses in the default time zone and ignores any text after the seconds.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            if (rpLastLogin?.isNotEmpty() == true) formatter.parse(
                rpLastLogin
            ) else null
        } catch (e: ParseException) {
            // A malformed last_login only logs the trace and leaves the date null; the provider is
            // still built.
            e.printStackTrace()
            null
        }
        val linkedScopes: List<Scope> = convertScopes()
        return LinkedProvider(clientId, linkedProviderName, linkedDate, linkedScopes)
    }

    /**
     * Builds one Scope for each known scope that clientScopes mentions, in the fixed order name,
     * phone, email, postal_code, each flagged by whether userScopes mentions it, with matching
     * done by substring. Example: clientScopes "name email" with userScopes "email" gives NAME
     * false, EMAIL true; a null clientScopes becomes "null" and gives an empty list.
     */
    private fun convertScopes(): List<Scope> {
        val result = ArrayList<Scope>()
        val rpUsersScopes: String = userScopes.toString()
        val rpClientScopes: String = clientScopes.toString()

        if (rpClientScopes.contains("name")) {
            result.add(Scope(UserScope.NAME, rpUsersScopes.contains("name")))
        }

        if (rpClientScopes.contains("phone")) {
            result.add(Scope(UserScope.PHONE, rpUsersScopes.contains("phone")))
        }

        if (rpClientScopes.contains("email")) {
            result.add(Scope(UserScope.EMAIL, rpUsersScopes.contains("email")))
        }

        if (rpClientScopes.contains("postal_code")) {
            result.add(
                Scope(
                    UserScope.POSTAL_CODE,
                    rpUsersScopes.contains("postal_code")
                )
            )
        }

        return result
    }
}
