/*
 * A RuleModel subtype with nothing added. equals tells it apart by class.
 */
package com.cybemex.hss.myverizon.atomic.models.rules

class ValidateCardRuleModel : RuleModel()
