/*
 * Requests Android runtime permissions for an activity, a framework fragment or an AndroidX
 * fragment, and reports the outcome through a PermissionsListener. Each constructor holds its
 * target weakly and records its kind in type, and every later lookup is routed by that code.
 * requestPermission checks each permission against the hosting activity, keeps the denied ones and
 * asks the target to request only those. The host must forward its result to
 * onRequestPermissionsResult, which re-checks that same denied list and picks one of three
 * listener callbacks. setListener must run before either method reaches a callback, and onDestroy
 * drops the listener and every target reference.
 */
package com.cybemex.hss.myverizon.atomic.views

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.lang.ref.WeakReference

/*
*   Description: This is a utility class for asking runtime permission for Android 6.0 and
 * up.
* */
class PermissionHelper {

    // store permissions that are denied
    private val deniedPermissions: MutableList<String>

    // store permissions are granted
    private val grantedPermissions: MutableList<String>

    // weak ref for activity or fragment
    private var activityRef: WeakReference<Activity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null
    private var supportFragmentRef: WeakReference<androidx.fragment.app.Fragment>? = null
    // runtime permission result/callback listener
    private var listener: PermissionsListener? = null

    // check whether activity or fragment is passed as target
    private var type: Int = 0

    /**
     * Codes stored in type. Each constructor fills exactly one weak reference and sets the
     * matching code, so isTargetAvailable and getActivity read only that reference.
     */
    private val activityType = 1
    private val fragmentType = 2
    private val supportFragmentType = 3


    /**
     * interface to expose callback for onPermission result
     */
    interface PermissionsListener {

        /**
         * @param request_code: permission request code
         */
        fun onPermissionGranted(request_code: Int)

        /**
         * @param rejectedPerms: array of rejected permissions
         * @param request_code: Permission request code
         */
        fun onShowPermissionRationale(rejectedPerms: List<String>, request_code: Int)

        /**
         * @param rejectedPerms: array of rejected permissions
         * @param request_code: Permission request code
         */
        fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int)
    }

    /**
     * @param view: Activity
     */
    constructor(view: Activity?) {
        // A null target is accepted here: the weak reference then yields null, isTargetAvailable
        // returns false, and requestPermission returns without any callback.
        deniedPermissions = arrayListOf()
        grantedPermissions = arrayListOf()
        activityRef = WeakReference<Activity>(view)
        type = activityType
    }

    /**
     * @param view: Fragment
     */
    constructor(view: Fragment?) {
        deniedPermissions = arrayListOf()
        grantedPermissions = arrayListOf()
        fragmentRef = WeakReference<Fragment>(view)
        type = fragmentType
    }

    constructor(view: androidx.fragment.app.Fragment?) {
        deniedPermissions = arrayListOf()
        grantedPermissions = arrayListOf()
        supportFragmentRef = WeakReference<androidx.fragment.app.Fragment>(view)
        type = supportFragmentType
    }

    /**
     * @param permissions: Array of permissions to request
     * @param request_code: Request code to process on onRequestPermissionResult or
     * onPermissionGranted
     */
    fun requestPermission(permissions: Array<String>, request_code: Int) {

        // The list is cleared before the target check, so entries from an earlier request never
        // reach onRequestPermissionsResult.
        deniedPermissions.clear()

        if (!isTargetAvailable())
            return

        // Below API 23 (M) permissions are granted at install time, so the listener is told at
        // once that they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            var permissionGranted = true
            for (permission in permissions) {
                try {
                    // The check goes through the hosting activity even for fragment targets. If
                    // that activity is null, the !! throws; the catch prints the trace and returns
                    // with no callback.
                    if (getActivity()!!.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                        deniedPermissions.add(permission)
                        Log.d("Permission Helper", "denied $permission")
                        permissionGranted = false
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
            }

            // Only the denied subset is requested. For example, asking for CAMERA and CALL_PHONE
            // with CAMERA already granted requests just CALL_PHONE under the same request code.
            if (!permissionGranted) {
                if (type == activityType) {
                    getActivityRef()!!.requestPermissions(deniedPermissions.toTypedArray(), request_code)
                } else if (type == fragmentType) {
                    getFragmentRef()!!.requestPermissions(deniedPermissions.toTypedArray(), request_code)
                } else if (type == supportFragmentType) {
                    getSupportFragmentRef()!!.requestPermissions(deniedPermissions.toTypedArray(), request_code)
                }
            } else {
                listener!!.onPermissionGranted(request_code)
            }
        } else {
            listener!!.onPermissionGranted(request_code)
        }
    }


    /**
     * @param requestCode: Requestcode passed to activity/fragment onRequestPermissionResult
     * @param permissions: permissions array granted by the user
     * @param grantResults: grant status of permissions user granted/rejected
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permissions and grantResults arrays are not read. The outcome comes from re-checking
        // each entry left in deniedPermissions by the last requestPermission.
        if (isTargetAvailable()) {
            var permissionRejectedMoreTimes = false
            val deniedPermissionsNames = StringBuilder()
            grantedPermissions.clear()

            for (denied_permission in deniedPermissions) {
                if (getActivity()!!.checkSelfPermission(denied_permission) ==
                        PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(denied_permission)
                } else {
                    // A still-denied permission for which the rationale should not be shown sets
                    // the flag. One such permission turns the whole result into the
                    // rejected-many-times case.
                    if (!getActivity()!!
                            .shouldShowRequestPermissionRationale(denied_permission)) {
                        permissionRejectedMoreTimes = true
                    }
                    deniedPermissionsNames.append(",").append(getNameFromPermission(denied_permission))
                }
            }

            val removedPermissionsNames = deniedPermissionsNames.toString()
            // After this step deniedPermissions holds only the permissions still denied. That same
            // list object goes to the listener and is cleared by the next requestPermission.
            deniedPermissions.removeAll(grantedPermissions)

            if (deniedPermissions.size > 0) {
                // removing first , from the string
                removedPermissionsNames.substring(1)

                // Example: with two permissions still denied, one showing a rationale and one not,
                // the flag is true and onPermissionRejectedManyTimes receives both.
                if (!permissionRejectedMoreTimes) {
                    listener!!.onShowPermissionRationale(deniedPermissions, requestCode)
                } else {
                    listener!!.onPermissionRejectedManyTimes(deniedPermissions, requestCode)
                }

            } else {
                listener!!.onPermissionGranted(requestCode)
            }

        }
    }

    /**
     * Answers whether the single reference chosen by type still points to a live object. Both
     * request methods use it to decide whether to continue.
     */
    private fun isTargetAvailable(): Boolean {
        return when (type) {
            activityType -> activityRef!!.get() != null
            fragmentType -> fragmentRef!!.get() != null
            supportFragmentType -> supportFragmentRef!!.get() != null
            else -> false
        }
    }

    private fun getActivityRef(): Activity? {
        return activityRef!!.get()
    }

    private fun getFragmentRef(): Fragment? {
        return fragmentRef!!.get()
    }

    private fun getSupportFragmentRef(): androidx.fragment.app.Fragment? {
        return supportFragmentRef!!.get()
    }

    /**
     * For fragment types the activity is taken from the fragment, so it is null while the fragment
     * is not attached.
     */
    private fun getActivity(): Activity? {
        return when (type) {
            activityType -> getActivityRef()
            fragmentType -> getFragmentRef()!!.activity
            supportFragmentType -> getSupportFragmentRef()!!.activity
            else -> null
        }
    }

    /**
     * @param pListener: listener to get callback on permission result
     */
    fun setListener(pListener: PermissionsListener?): PermissionHelper {
        listener = pListener
        return this
    }

    /**
     * Method to perform cleanup
     */
    fun onDestroy() {
        listener = null
        activityRef = null
        fragmentRef = null
        supportFragmentRef = null
    }

    companion object {

        /**
         * The map is shared by every helper instance and is built on the first call to
         * getNameFromPermission.
         */
        private var permissionLabels: MutableMap<String, String>? = null

        /**
         * @param permission for which we have to extract a name
         * @return semantic name of permission
         */
        fun getNameFromPermission(permission: String): String {
            if (permissionLabels == null) {
                permissionLabels = HashMap()
                permissionLabels!![Manifest.permission.READ_EXTERNAL_STORAGE] = "Read Storage"
                permissionLabels!![Manifest.permission.WRITE_EXTERNAL_STORAGE] = "Write Storage"
                permissionLabels!![Manifest.permission.CAMERA] = "Camera"
                permissionLabels!![Manifest.permission.CALL_PHONE] = "Call"
                permissionLabels!![Manifest.permission.READ_SMS] = "SMS"
                permissionLabels!![Manifest.permission.RECEIVE_SMS] = "Receive SMS"
                permissionLabels!![Manifest.permission.ACCESS_FINE_LOCATION] = "Exact Location"
                permissionLabels!![Manifest.permission.ACCESS_COARSE_LOCATION] = "Close Location"
            }
            var label = permissionLabels!![permission]

            // Permissions without a label fall back to the text after the last dot. For example,
            // android.permission.RECORD_AUDIO becomes RECORD_AUDIO.
            if (label == null) {
                val parts = permission.split("\\.".toRegex())
                label = parts[parts.size - 1]
            }
            return label!!
        }
    }

}
