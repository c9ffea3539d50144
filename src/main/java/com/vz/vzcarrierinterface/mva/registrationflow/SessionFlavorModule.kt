/*
 * Hands the caller's context, logger, analytics and configuration to
 * CarrierUiFactoryImplementation and returns its flow delegate, which ignores those arguments and
 * builds a new FlowRouter on each call.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

import android.content.Context

import com.talbetia.carrier.model.AppConfiguration

import unnamed.AnalyticsTracker6
import unnamed.FlowViewFactory
import unnamed.Logger

object SessionFlavorModule {

    /**
     * Provides the flow delegate built by [CarrierUiFactoryImplementation].
     */
    fun providesFlowOverrideDelegate(
        context: Context,
        logger: Logger,
        analytics: AnalyticsTracker6,
        appConfiguration: AppConfiguration
    ): FlowViewFactory {
        return CarrierUiFactoryImplementation.createCarrierFlowDelegate(
            context = context,
            appConfiguration = appConfiguration,
            logging = logger,
            analytics = analytics
        )
    }


}
