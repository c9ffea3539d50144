package com.cybemex.atomic.models.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * Atomic model class for Caret Menu Molecule
 */
open class CaretMenuMoleculeModel constructor(
        var caretLinks : List<ButtonAtomModel>? = null,
        var title: LabelAtomModel? = null
) : BaseModel()
