/*
 * Extends CommonViewsInjector with one inject overload for each listed fragment class. A fragment
 * passes itself to the overload that matches its static type, so each new fragment type needs its
 * own entry here.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjector

interface CommonViewsComponent : CommonViewsInjector {
    /**
     * All parameters are nullable, so a call with null still compiles against these signatures.
     */
    fun inject(frag: AddUsageAlertFragment?)
    fun inject(frag: TrustedContactsFragment2?)
    fun inject(frag: TimeLimitsEditionFragment?)
    fun inject(frag: SetDataLimitFragment2?)
    fun inject(frag: SetDataLimitFragment?)
    fun inject(frag: SelectRolesFragment?)
    fun inject(frag: RestrictionInterstitialFragment?)
    fun inject(frag: ManageRolesFragment?)
    fun inject(frag: FamilyLimitsConfigurationFragment?)
    fun inject(frag: FamilyLandingFragment?)
    fun inject(frag: ManageRolesConflictFragment?)
    fun inject(frag: ChooseMemberRoleFragment?)
    fun inject(frag: CallLimitsFragment?)
    fun inject(frag: BlockedContactsFragment?)
    fun inject(frag: BlockContactsFragment?)
    fun inject(frag: AssignTimeLimitsFragment?)
    fun inject(frag: SetTextLimitFragment?)
    fun inject(frag: TrustedContactsFragment?)
    fun inject(frag: ChooseFamilyMemberRoleFragment?)
    fun inject(frag: AssignBlockedContactsFragment?)
    fun inject(frag: AddContactFragment?)
}
