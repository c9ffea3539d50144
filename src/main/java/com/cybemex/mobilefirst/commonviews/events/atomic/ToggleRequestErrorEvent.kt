/*
 * Empty marker class with no members; only its type carries meaning to whoever receives it.
 */
package com.cybemex.mobilefirst.commonviews.events.atomic

class ToggleRequestErrorEvent
