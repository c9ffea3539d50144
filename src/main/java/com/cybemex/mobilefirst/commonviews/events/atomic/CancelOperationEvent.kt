/*
 * Empty marker class with no fields, so receivers can tell it apart only by its type.
 */
package com.cybemex.mobilefirst.commonviews.events.atomic

class CancelOperationEvent
