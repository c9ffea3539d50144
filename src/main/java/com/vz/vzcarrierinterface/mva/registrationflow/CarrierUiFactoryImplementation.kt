package com.vz.vzcarrierinterface.mva.registrationflow

import android.content.Context

import com.talbetia.carrier.model.AppConfiguration

import unnamed.AnalyticsTracker6
import unnamed.FlowRouter
import unnamed.FlowViewFactory
import unnamed.Logger

object CarrierUiFactoryImplementation {

    /**
     * Builds the carrier flow delegate. The given arguments are not used;
     * every call returns a new [FlowRouter].
     */
    fun createCarrierFlowDelegate(
        context: Context,
        appConfiguration: AppConfiguration,
        logging: Logger,
        analytics: AnalyticsTracker6,
    ): FlowViewFactory {

        return FlowRouter()
    }

}
