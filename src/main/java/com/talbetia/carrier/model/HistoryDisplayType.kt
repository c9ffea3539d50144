/*
 * Four display categories whose names parallel the four HistoryEvent subclasses.
 */
package com.talbetia.carrier.model

enum class HistoryDisplayType {
    LOGIN, AUTHORIZATION, ADDITION, ATTEMPT
}
