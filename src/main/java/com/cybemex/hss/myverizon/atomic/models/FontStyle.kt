/*
 * Names the text style levels as plain enum constants, with no data or behavior attached to any of
 * them.
 */
package com.cybemex.hss.myverizon.atomic.models

enum class FontStyle {

    H1,
    H2,
    H3,
    H32,
    B1,
    B2,
    B3,
    B20,
    TITLE2XLARGE,
    TITLEXLARGE,
    BOLDTITLELARGE,
    REGULARTITLELARGE,
    BOLDTITLEMEDIUM,
    REGULARTITLEMEDIUM,
    BOLDBODYLARGE,
    REGULARBODYLARGE,
    BOLDBODYSMALL,
    REGULARBODYSMALL,
    BOLDMICRO,
    REGULARMICRO
}
