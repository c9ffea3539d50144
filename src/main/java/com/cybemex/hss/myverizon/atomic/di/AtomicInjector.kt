/*
 * Contract whose implementation supplies an EventBus2 when asked.
 */
package com.cybemex.hss.myverizon.atomic.di

import unnamed.EventBus2

interface AtomicInjector {
    fun provideEventBus(): EventBus2
}
