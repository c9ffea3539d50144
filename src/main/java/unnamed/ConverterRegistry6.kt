/*
 * Maps page-type strings to the Converter classes that parse those pages, for a ConverterLoader to
 * look up. The map is filled once in the companion object's initializer and is shared by every
 * ConverterRegistry6 instance. getConverters returns that same mutable map rather than a copy, so
 * any change a caller makes is seen by all later lookups. Several page types share one converter:
 * four keys map to FamilyLandingConverter2 and three map to ModuleDetailConverter.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader

class ConverterRegistry6 : ConverterLoader {

    override fun getConverters(): MutableMap<String, Class<out Converter>> {
        return converterMap
    }

    companion object {
        /**
         * A HashMap holds one value per key, so when a key is assigned twice the later assignment
         * wins.
         */
        private val converterMap = HashMap<String, Class<out Converter>>()

        /**
         * Runs once when the companion object is initialized, so the map is complete before any
         * instance can return it.
         */
        init {
            converterMap["fbDataLimitsLanding"] = DataLimitsConverter::class.java
            converterMap["fbTextLimitsLanding"] = LimitsConfigurationConverter::class.java
            converterMap["fbTimeLimitsLanding"] = LimitsConfigurationConverter2::class.java
            converterMap["fbAddTimeLimitPage"] = TimeLimitsAssignationConverter::class.java
            converterMap["fbTimeLimitsReview"] = TimeLimitsEditionConverter::class.java
            converterMap["fbTrustedContactsLanding"] = LimitsDataConverter::class.java
            converterMap["fbTrustedContactsUserLanding"] = TrustedContactsConverter::class.java
            converterMap["fbUserDataLimits"] = DataLimitsAssignConverter::class.java
            converterMap["fbTextLimitsAssignNum"] = AssignTextLimitsConverter::class.java
            converterMap["familyBase"] = FamilyLandingConverter::class.java
            converterMap["fbMdnSelection"] = FamilyLandingConverter2::class.java
            converterMap["fbGroupSummary"] = FamilyLandingConverter2::class.java
            converterMap["fbLimitsDetailLanding"] = FamilyLandingConverter2::class.java
            converterMap["fbSettingsDetailLanding"] = FamilyLandingConverter2::class.java
            converterMap["familyBaseDetails"] = ModuleDetailConverter::class.java
            converterMap["fbBasicConfirmationPage"] = ModuleDetailConverter::class.java
            converterMap["chooseParent"] = ChooseParentConverter::class.java
            converterMap["fbBlockedContactsAddPage"] = BlockContactsAssignmentConverter::class.java
            converterMap["chooseChild"] = AssignChildConverter::class.java
            converterMap["familyBaseInterceptConfirm"] = CollectionPageConverter::class.java
            converterMap["fbBlockedContactsLanding"] = BlockedContactsLandingConverter::class.java
            converterMap["manageRoles"] = ManageRolesLandingConverter::class.java
            converterMap["primaryParent"] = ModuleDetailConverter::class.java
            converterMap["fbTrustedContactsAddPage"]= AddTrustedContactConverter::class.java
            converterMap["selectRole"]=SelectRolesConverter::class.java
            converterMap["fbBlockedContactsUserLanding"] = BlockContactsDisplayConverter::class.java
            converterMap["fbUsageAlertLanding"] = BlockedContactsConverter::class.java
            converterMap["assignNumbersToAlert"]=AssignNumbersToAlertConverter::class.java
            converterMap["fbCallLimitsLanding"] = CallLimitsConverter::class.java
            // This entry is replaced further down, where fbCallLimitsUserPage is assigned again.
            // Lookups of that key return CallLimitsAssignConverter, not DataLimitsAssignConverter.
            converterMap["fbCallLimitsUserPage"]=DataLimitsAssignConverter::class.java
            converterMap["fbUsageAlertAddContact"] = AddUsageAlertConverter::class.java
            // fbUsageAlertLanding is already mapped above to the same class, so this assignment
            // leaves the map unchanged.
            converterMap["fbUsageAlertLanding"] = BlockedContactsConverter::class.java
            converterMap["fbConflict"]=ManageRolesConflictConverter::class.java
            converterMap["fbCallLimitsUserPage"]=CallLimitsAssignConverter::class.java
            converterMap["fbE911EnableRestrictions"]=RestrictionInterstitialConverter::class.java
        }
    }
}
