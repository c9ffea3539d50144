package com.cybemex.mobilefirst.core.net.tos;

/**
 * The button action of the bill pages. It carries the same "extraParameters" map as
 * ButtonActionWithExtraParams, which the bill mappers copy onto the page action.
 */
public class ButtonActionExtraParamsBill extends ButtonActionWithExtraParams {
}
