/*
 * Contract for an object that can expose an AtomicInjector to AtomicInjectorBuilder.
 */
package com.cybemex.hss.myverizon.atomic.di

interface AtomicGraphProvider {
    val atomicGraphProvider: AtomicInjector
}
