/*
 * Empty marker class with no state; its type alone is what a receiver can check.
 */
package com.cybemex.mobilefirst.commonviews.events.atomic

class ToggleRequestSuccessEvent
