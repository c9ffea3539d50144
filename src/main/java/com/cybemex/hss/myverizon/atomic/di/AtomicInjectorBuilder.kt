/*
 * Turns an Android Context into an AtomicInjector by checking that the context itself implements
 * AtomicGraphProvider and then reading its atomicGraphProvider property. The public entry point
 * passes through two private steps that both work on the context they are given.
 */
package com.cybemex.hss.myverizon.atomic.di

import android.content.Context

class AtomicInjectorBuilder {
    companion object {

        /**
         * Get a [AtomicInjector] from an Android context. <br></br>
         * The context must implement
         * [AtomicGraphProvider], otherwise [UnsupportedOperationException] is thrown.
         */
        fun fromAppContext(context: Context): AtomicInjector {
            return resolveInjector(context)
        }

        private fun resolveInjector(context: Context): AtomicInjector {
            val graphProvider = requireGraphProvider(context)
            return graphProvider.atomicGraphProvider
        }

        private fun requireGraphProvider(context: Context): AtomicGraphProvider {
            val provider: AtomicGraphProvider
            provider = when (context) {
                is AtomicGraphProvider -> context
                else -> {
                    // The context is not unwrapped or swapped for its application context, so any
                    // Context that does not itself implement AtomicGraphProvider ends here with
                    // UnsupportedOperationException.
                    throw UnsupportedOperationException()
                }
            }
            return provider
        }
    }
}
