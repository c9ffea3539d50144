/*
 * Holds the optional label, link, right button and right label atoms for one list row molecule.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * As a data class, its generated equality, hashing and copy use only these four properties, each
 * defaulting to null.
 */
data class ListLebelLinkRightButtonLebelMoleculeModel (var label :LabelAtomModel? = null
                                                     , var link :LabelAtomModel? = null,
                                                       var rightButton : ButtonAtomModel? = null,
                                                       var rightLabel : LabelAtomModel? = null)
    : BaseModel()
