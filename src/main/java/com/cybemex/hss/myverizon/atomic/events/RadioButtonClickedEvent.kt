package com.cybemex.hss.myverizon.atomic.events

import android.view.View

/**
 * Event carrying the view of the radio button that was clicked.
 */
class RadioButtonClickedEvent(val view: View)
