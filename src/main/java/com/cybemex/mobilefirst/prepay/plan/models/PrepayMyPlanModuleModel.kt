/*
 * Module for the my plan screen that holds the plan description as a list of lines.
 */
package com.cybemex.mobilefirst.prepay.plan.models

data class PrepayMyPlanModuleModel(val planDescription: List<String>) : PrepayChangePlanModuleModel()
