package com.cybemex.hss.myverizon.atomic.models.atoms

/**
 * A link is drawn as a label whose whole text carries the action (see LinkAtomConverter), so the
 * link model is the label model.
 */
typealias LinkAtomModel = LabelAtomModel
