package unnamed

/**
 * True when the value holds at least one character that is not whitespace; null has no text.
 */
fun CharSequence?.hasText(): Boolean = StringUtils2.hasText(this)
