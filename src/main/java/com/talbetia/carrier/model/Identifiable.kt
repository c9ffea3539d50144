/*
 * Requires each implementing type to expose a readable and writable string id.
 */
package com.talbetia.carrier.model

interface Identifiable {
    var id: String
}
