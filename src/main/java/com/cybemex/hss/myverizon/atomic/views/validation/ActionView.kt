package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * A view that triggers form actions (buttons and the molecules that hold them). It is a
 * [FormView], so ViewHelper hands it the form's validator when it builds the view.
 */
interface ActionView : FormView
