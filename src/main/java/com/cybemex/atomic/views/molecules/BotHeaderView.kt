package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.atomic.models.molecules.BotHeaderModel

/**
 * The header row of a bot conversation: label, icon and divider line, laid out and styled as in
 * [UserHeaderView]. Registered as "botHeader".
 */
class BotHeaderView : UserHeaderView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindModel(model: BotHeaderModel) {
        applyModel(model)
    }
}
