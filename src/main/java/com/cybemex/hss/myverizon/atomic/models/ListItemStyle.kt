package com.cybemex.hss.myverizon.atomic.models

/**
 * Row styles of a list item. The server sends the name (in any case); each picks the row's
 * default top and bottom padding. NULL stands for no style sent.
 */
enum class ListItemStyle {
    STANDARD, TALLDIVIDER, SHORTDIVIDER, NONE, SECTIONFOOTER, NULL
}
