/*
 * Contract for carousel items that track a selected flag and an optional field value.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

interface SelectableCarouselItem  {
    var selected: Boolean
    var fieldValue: String?
}
