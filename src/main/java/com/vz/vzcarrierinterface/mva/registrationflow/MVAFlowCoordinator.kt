/*
 * Drives a screen flow inside an MVAActivity: each FlowEvent goes to the delegate's factory, and
 * the FlowScreen it returns decides the next step. A view screen is pushed as a fragment, a flow
 * step ends the flow through the host's flowCompleted, and a recovery screen either starts
 * forgot-PIN or cancels and finishes the host. setHostActivity should be called before beginFlow,
 * because every host call is null-safe and is skipped while no host is set.
 */
package com.vz.vzcarrierinterface.mva.registrationflow

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vz.vzcarrierinterface.mva.MVAActivity

import unnamed.FlowEvent
import unnamed.FlowScreen
import unnamed.FlowViewController
import unnamed.FlowViewFactory
import unnamed.R
import unnamed.RecoveryRoute
import unnamed.ScreenFactory
import unnamed.exhaustive

class MVAFlowCoordinator(
    private val carrierDelegate: FlowViewFactory
) {

    private var hostActivity: MVAActivity? = null

    fun setHostActivity(hostActivity: MVAActivity?) {
        this.hostActivity = hostActivity
    }

    fun beginFlow(flow: FlowEvent) {
        advanceFlow(flow)
    }

    fun advanceFlow(flow: FlowEvent) {
        // If the delegate returns no factory or the factory returns no screen, nothing happens;
        // the listener is an empty lambda.
        flowStateMachine(flow)?.createScreen(flow, listener = {})?.let { screen ->
            handleTransition(screen, flow)
        }
    }

    private fun handleTransition(
        flowScreen: FlowScreen,
        flow: FlowEvent
    ) {
        when(flowScreen) {
            is FlowScreen.ViewScreen -> show(flowScreen.viewWithFlowController)
            is FlowScreen.FlowStep -> finish(flowScreen.flow)
            is FlowScreen.RecoveryScreen -> abort(flowScreen.recoveryRoute, flow)
        }.exhaustive
    }

    private fun show(viewController: FlowViewController?) {
        // The controller must be a Fragment; a null or non-Fragment value throws at this cast.
        val target = viewController as Fragment
        this.hostActivity?.supportFragmentManager?.let {
            it.beginTransaction()
                .replace(R.id.fragment_container, target)
                .addToBackStack(target.javaClass.simpleName)
                .commit()
        }
    }

    private fun finish(flow: FlowEvent) {
        analyticsFinishedFlow(flow)
        this.hostActivity?.flowCompleted(flow)
    }

    private fun abort(recoveryRoute: RecoveryRoute?, flow: FlowEvent) {
        analyticsFinishedFlow(flow = flow)

        // Only NEEDS_RECOVERY_FORGOT_PIN keeps the host open; any other route, null included,
        // cancels it.
        when(recoveryRoute) {
            RecoveryRoute.NEEDS_RECOVERY_FORGOT_PIN -> {
                this.hostActivity?.startForgotPin()
            }
            else -> {
                this.hostActivity?.setResult(Activity.RESULT_CANCELED)
                this.hostActivity?.finish()
            }
        }
    }

    private fun flowStateMachine(flow: FlowEvent): ScreenFactory? {
        return carrierDelegate.createFactory(flow = flow)
    }

    private fun analyticsFinishedFlow(
        flow: FlowEvent
    ) {
        when(flow) {
            is FlowEvent.ParamsEvent -> {
            }
            else -> {
            }
        }.exhaustive
    }
}
