package com.cybemex.hss.myverizon.atomic.models

/**
 * Styles of the headline-body molecule; each gives its labels default font styles.
 */
enum class HeadLineBodyStyle {
    HEADER, ITEM, ITEMHEADER, LANDINGHEADER
}
