package com.cybemex.hss.myverizon.atomic.models

/**
 * Diameters of the wheel atom: small 20dp, medium 100dp, large 180dp.
 */
enum class WheelSize {
    small, medium, large
}
