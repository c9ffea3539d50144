package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * Marker for models that take part in a page behavior. Templates collect every consumer under
 * their molecules and hand the list to the page's behavior executors, which pick the consumer
 * kinds they serve (PlayAudioBehaviorConsumer, PageGetContactBehaviorConsumer, ...).
 */
interface BehaviorConsumer
