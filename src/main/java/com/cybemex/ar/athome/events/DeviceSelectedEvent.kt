/*
 * Immutable event holding one string, the id of the selected color.
 */
package com.cybemex.ar.athome.events

class DeviceSelectedEvent(val selectedColorId: String)
