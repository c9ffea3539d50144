/*
 * Adds no members to BaseBehavior, so only its type sets it apart.
 */
package com.cybemex.mobilefirst.commonviews.tos.behavior

import com.cybemex.hss.myverizon.atomic.net.tos.behavior.BaseBehavior

open class PlayAudioBehavior : BaseBehavior(){
}
