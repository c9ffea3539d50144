/*
 * Binds NavigationNotificationButtonAtom to its model type. getModel returns a fresh
 * NavigationNotificationButtonAtomModel, and convert adds nothing, so it returns the
 * BaseNavigationButtonAtomConverter result as is.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.BaseNavigationButtonAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationNotificationButtonAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.NavigationNotificationButtonAtom

open class NavigationNotificationButtonAtomConverter : BaseNavigationButtonAtomConverter<NavigationNotificationButtonAtom, NavigationNotificationButtonAtomModel>() {

    override fun getModel() = NavigationNotificationButtonAtomModel()

    override fun convert(tos: NavigationNotificationButtonAtom?) = super.convert(tos)
}
