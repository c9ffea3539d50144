/*
 * Extends MessageListModel with an optional label, image and line for a bot header, and adds no
 * parceling, equality or hash code of its own.
 */
package com.cybemex.atomic.models.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

open class BotHeaderModel (
        var label: LabelAtomModel? = null,
        var image: ImageAtomModel? = null,
        var line: LineAtomModel? = null) : MessageListModel()
