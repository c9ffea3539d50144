/*
 * Adds section sticky headers to the list template by appending one more decoration after those
 * the parent installs.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.SectionStickyHeaderItemDecoration

/**
 * Extension of [ListTemplateView] but can take in stickyheader decorations into place.
 */
open class SectionListTemplateView : ListTemplateView {

    companion object {
        private var TAG: String? = SectionListTemplateView::class.java.canonicalName
    }

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun addListDecorations(model: ListTemplateModel) {
        super.addListDecorations(model)
        // The parent's applyStyle calls this after assigning adapter, so adapter is set here. The
        // adapter must implement SectionStickyHeaderInterface, or the cast throws.
        recyclerView.addItemDecoration(SectionStickyHeaderItemDecoration(adapter!! as SectionStickyHeaderItemDecoration.SectionStickyHeaderInterface))
    }

}
