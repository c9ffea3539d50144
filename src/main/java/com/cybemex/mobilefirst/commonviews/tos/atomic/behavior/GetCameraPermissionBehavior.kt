package com.cybemex.mobilefirst.commonviews.tos.atomic.behavior

import com.cybemex.hss.myverizon.atomic.net.tos.behavior.BaseBehavior

/**
 * {@code GetCameraPermissionBehavior} is a Kotlin class that extends the
 * {@code BaseBehavior} abstract class.
 */
class GetCameraPermissionBehavior : BaseBehavior()
