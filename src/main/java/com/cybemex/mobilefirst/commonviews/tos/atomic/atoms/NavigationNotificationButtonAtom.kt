/*
 * Adds no fields to BaseNavigationButtonAtom; it only overrides toString to print fields
 * reflectively.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BaseNavigationButtonAtom

import unnamed.ToStringHelper

open class NavigationNotificationButtonAtom : BaseNavigationButtonAtom() {
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
