package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils;

/**
 * Frame decoder kept by the holiday hunt image processing. The hunt's animations are cut from
 * sprite sheets (see ImageProcessing), so nothing is decoded through it yet; it only needs to be
 * created.
 */
public class GifDecoder {

    public GifDecoder() {
    }
}
