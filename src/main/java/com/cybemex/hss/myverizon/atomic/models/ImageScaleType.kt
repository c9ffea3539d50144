package com.cybemex.hss.myverizon.atomic.models

/**
 * contentMode values of an image: the platform scale types plus the scaleTo/scaleAspect names
 * the server also sends. Stored in models as the constant's name.
 */
enum class ImageScaleType {
    center, centerCrop, centerInside, fitCenter, fitEnd, fitStart, fitxy, matrix,
    scaleToFill, scaleAspectFit, scaleAspectFill
}
