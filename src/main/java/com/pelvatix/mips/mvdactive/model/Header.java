package com.pelvatix.mips.mvdactive.model;

/**
 * Header object of the store-flow requests; the app sets no field of it, so it is sent empty.
 */
public class Header {
}
