/*
 * Exposes native calls to React Native JavaScript under the name ReactNativeVCBridge. showToast
 * displays a message. getImage downloads an image through ImageSaver and returns its local path to
 * a JavaScript callback. handleUserAction converts a JavaScript action map into a native action
 * and hands it to mPresenter. mPresenter is set from outside; while it is null, actions are parsed
 * but never executed.
 */
package com.cybemex.mobilefirst.react.bridges

import android.widget.Toast
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import unnamed.ButtonActionConverter2
import unnamed.ImageSaver
import unnamed.NativeMapHolder
import unnamed.NativeMapParams
import java.io.IOException
import java.util.HashMap

/** Implementation of the [ReactContextBaseJavaModule] to create Java bridges.  */
open class MFReactModule(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {
    var mPresenter: BasePresenter? = null
    @ReactMethod
    fun showToast(message: String) {
        Toast.makeText(reactApplicationContext, message, Toast.LENGTH_LONG).show()
    }

    @ReactMethod
    fun getImage(imageUrl: ReadableMap, callback: Callback) {

        var imgPath: String? = null
        try {
            imgPath = ImageSaver.downloadAndSave(reactApplicationContext, imageUrl.getString("uri")!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val map = Arguments.createMap()
        map.putString("urlPath", imgPath?.let { "file://$it" })
        callback.invoke(map)
    }

    @ReactMethod
    fun handleUserAction(action: ReadableMap, extraParams: ReadableMap?) {
        val gson = Gson()

        // Starts empty and is replaced by the parsed extra params only when they exist, so
        // setExtraParams never receives null.
        var actionExtraMap = HashMap<String, String>()
        if (extraParams != null) {
            val actionExtraParams = gson.fromJson(extraParams.toString(), NativeMapParams::class.java)
             actionExtraMap  = actionExtraParams.extraParams ?: actionExtraMap


        }
        val actionParams = gson.fromJson(action.toString(), NativeMapHolder::class.java).nativeMap
             val openActionModel  = ButtonActionConverter2.toAction(actionParams)
                // If toAction returns null, no extra params are set and executeAction is still
                // called with null.
                openActionModel?.setExtraParams(actionExtraMap)
        mPresenter?.executeAction(openActionModel)
    }

    // Defines the name under which the module is exposed to JavaScript.
    override fun getName(): String {
        return "ReactNativeVCBridge"
    }

    companion object {
        private val TAG = MFReactModule::class.java.simpleName
    }
}
