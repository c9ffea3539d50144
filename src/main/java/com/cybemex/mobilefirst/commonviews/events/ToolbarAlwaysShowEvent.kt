/*
 * Event object carrying whether the toolbar should always be shown; false when built without
 * arguments.
 */
package com.cybemex.mobilefirst.commonviews.events

class ToolbarAlwaysShowEvent() {
    var shouldAlwaysHaveToolbar: Boolean = false
    constructor(shouldAlwaysHaveToolbar: Boolean) : this() {
        this.shouldAlwaysHaveToolbar = shouldAlwaysHaveToolbar
    }
}
