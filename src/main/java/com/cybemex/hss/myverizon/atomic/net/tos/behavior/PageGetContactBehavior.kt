package com.cybemex.hss.myverizon.atomic.net.tos.behavior

/**
 * Behavior that looks up contact names for the page's consumers when the page is shown. It
 * carries only the base behaviorName.
 */
open class PageGetContactBehavior : BaseBehavior()
