/*
 * Groups the parts of one presale detail row: three top labels, a middle label, a bottom button, a
 * line, and background and border colors. Every field defaults to null, so the model can be built
 * empty and filled in later.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class PresaleDetailsListMoleculeModel(var leftTopLabel: LabelAtomModel?= null, var rightTopLabel1 : LabelAtomModel?= null,
                                           var rightTopLabel2: LabelAtomModel?= null, var middleLabel : LabelAtomModel ?= null,
                                           var bottomButton: ButtonAtomModel ?= null, var containerBackgroundColor: String?= null,
                                           var borderColor: String ?= null,
                                           var line: LineAtomModel?=null): BaseModel()
