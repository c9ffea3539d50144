/*
 * Lists user data scopes, each tied to a string name.
 */
package com.talbetia.carrier.model

enum class UserScope(val scopeName: String) {
    EMAIL("email"),
    ADDRESS("address"),
    PHONE("phone"),
    POSTAL_CODE("postal_code"),
    NAME("name"),
    BIRTH_DATE("birthdate"),
    LAST_4_SOCIAL("last_4_social");


    companion object {
        /**
         * Needs an exact, case-sensitive match on scopeName, so unknown strings such as "Email"
         * give null.
         */
        fun of(value: String): UserScope? = values().find { value == it.scopeName }
    }
}
