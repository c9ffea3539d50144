package com.cybemex.mobilefirst.inStore.net.tos.common;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * A button action of the in-store deal cards. It carries the "extraParameters" map that the deal
 * converter copies onto the button's page action.
 */
public class ButtonActionExtra extends ButtonActionWithExtraParams {
}
