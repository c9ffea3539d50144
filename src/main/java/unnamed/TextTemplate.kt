package unnamed

enum class TextTemplate {
    TEXT_LINK {
        // Each setter overwrites its field, so setters chained after this template replace its
        // values.
        override fun apply(styler: SpannableTextStyler) {
            styler.setBold(true)
            styler.setUnderlined(true)
            styler.setColor(ResourceUtils2.getColor(styler.textView.context, AppResources10.Color2.mf_styleguide_black))
        }
    };
    /**
     * Applies the current [TextTemplate] to the given [SpannableTextStyler],
     * overriding any previously set formatting options.
     *
     * Each template defines its own styling behavior (e.g., bold, underline, color).
     * This function applies the template’s formatting to the spannable text builder.
     *
     * @param styler The [SpannableTextStyler] instance to which the template style will be applied.
     */
    abstract fun apply(styler: SpannableTextStyler)
}
