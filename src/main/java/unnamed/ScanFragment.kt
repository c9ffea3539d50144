/*
 * Hosts a camera barcode scanner configured for a single PDF417 code and hands the first decoded
 * text back through the sticky event bus before popping itself off the back stack. The model
 * passed to create drives the heading, the help banner under the viewfinder, the page type and the
 * analytics extras. initFragment builds the picker and attaches it to the layout, onResume and
 * onPause start and stop scanning around the camera permission check, and didScan, onBackPressed
 * and dismissFragment end the session.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat

import com.google.gson.Gson
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.creditcard.DLScanResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.utils.CommonUtils

class ScanFragment : BaseFragment(), OnScanListener {

    private var scanResponseModel: DLScanResponseModel? = null
    private var barcodePicker: BarcodePicker? = null
    private var headingView: MFTextView? = null



    companion object {

        private var modelArgKey = "model"


        /**
         * The model is stored both in the field and in the arguments bundle, but only the field is
         * read by the code shown here.
         */
        fun create(scanResponseModel: DLScanResponseModel): ScanFragment {
            val scanFragment = ScanFragment()
            scanFragment.setScanResponseModel(scanResponseModel)
            val bundle = Bundle()
            bundle.putParcelable(modelArgKey, scanResponseModel )
            scanFragment.setArguments(bundle)
            return scanFragment
        }

    }
    fun setScanResponseModel(scanResponseModel: DLScanResponseModel) {
        this.scanResponseModel = scanResponseModel
    }

    fun getBarcodePicker(): BarcodePicker? {
        return barcodePicker
    }


    override fun injectFragment() {
        val application = context?.applicationContext
        MobileFirstApplication.dependencyGraphOf(application).inject(this)
    }


    /**
     * The license key is set before the picker is constructed, and configureOverlay runs inside
     * the construction, so the model must already be set when this is called.
     */
    override fun initFragment(view: View?) {

        scanResponseModel?.getEnterDeviceIdPageMap()?.screenHeading?.let {
            headingView?.text = it
        }

        ScanditLicense.setAppKey(getString(R.string.scandit_key))
        barcodePicker = BarcodePicker(getContext(), getScanSettings()).apply {
            configureOverlay(this)
        }

        // Throws if the layout has no camera_screen container, so the fragment fails here rather
        // than running with an invisible picker.
        val cameraScreenView = view?.findViewById<ViewGroup>(R.id.camera_screen) ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup")
        cameraScreenView.addView(barcodePicker)
        getBarcodePicker()?.setOnScanListener(this)

        super.initFragment(view)
    }


    override fun getLayout(): Int {
        return R.layout.dl_scan_layout_fragment
    }


    /**
     * Scanning starts only when the permission check passes; otherwise a permission request is
     * made and the picker stays idle until a later resume.
     */
    override fun onResume() {
        super.onResume()
        if (hasPermissions(activity?.applicationContext, arrayOf(Manifest.permission.CAMERA))) {
            getBarcodePicker()?.startScanning()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 18)
        }
    }

    override fun onPause() {
        super.onPause()
        getBarcodePicker()?.stopScanning()
    }

    /**
     * Returns true below API 23, and also when context is null, because the loop then checks
     * nothing; otherwise the first permission that is not granted makes it return false.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        for (permission in permissions) {
            if (context != null &&
                    ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Enables only PDF417 and caps detection at one code per frame.
     */
    fun getScanSettings(): ScanSettings {


        val scanSettings = ScanSettings.create()
        scanSettings.setSymbologyEnabled(Barcode2.SYMBOLOGY_PDF417, true)
        val symbologySettings = scanSettings.getSymbologySettings(Barcode2.SYMBOLOGY_PDF417)


        // setActiveSymbolCounts takes shorts, so each resource int is narrowed with toShort; a
        // value outside the short range wraps, for example 70000 becomes 4464.
        val activeSymbolCountsArr = resources.getIntArray(R.array.activeSymbolCounts)


        val activeSymbolCountsShorts = ShortArray(activeSymbolCountsArr.size)
        for (i in activeSymbolCountsArr.indices) {
            activeSymbolCountsShorts[i] = activeSymbolCountsArr[i].toShort()
        }
        symbologySettings.setActiveSymbolCounts(activeSymbolCountsShorts)




        scanSettings.setMaxNumberOfCodesPerFrame(1)
        scanSettings.setCodeCachingDuration(-1)
        scanSettings.setCodeDuplicateFilter(-1)
        scanSettings.setCameraFacingPreference(0)
        return scanSettings
    }

    private fun configureOverlay(barcodePicker: BarcodePicker?) {

        barcodePicker?.getOverlayView()?.setTorchEnabled(true)
        barcodePicker?.getOverlayView()?.drawViewfinder(false)
        barcodePicker?.getOverlayView()?.setGuiStyle(1)


        // Inflating with the overlay as parent but without attaching lets the banner's XML layout
        // attributes resolve; the cast throws if the banner's root is not a RelativeLayout.
        val relativeLayout = LayoutInflater.from(getContext()).inflate(R.layout.dl_scan_helptext_bottom_banner, barcodePicker?.getOverlayView(), false) as RelativeLayout

        val t = relativeLayout.findViewById<MFTextView>(R.id.dl_scan_bottom_tutorial_label)
        t.text = CommonUtils.notNull(scanResponseModel?.getEnterDeviceIdPageMap()?.deviceId)


        // Full width, content height, pinned to the bottom of the overlay.
        val relativeParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        relativeParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        barcodePicker?.getOverlayView()?.addView(relativeLayout, relativeParam)

    }

    override fun getPageType(): String {
        // Falls back to a fixed page type when the model or its page map has no pageType.
        scanResponseModel?.getEnterDeviceIdPageMap()?.pageType?.let {

            return it
        }

        return "shopTradeindeviceIdScanPage"

    }

    /**
     * Pops immediately and does nothing when the fragment is no longer attached to an activity.
     */
    private fun dismissFragment(){
        activity?.let {
            it.supportFragmentManager?.popBackStackImmediate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun didScan(scanSession: ScanSession?) {
        // Only the first recognized code that carries data is handled
        scanSession?.allRecognizedCodes?.forEach{
            // Codes without data are skipped so the next recognized code can be tried.
            val scannedData:String? = it.data
            scannedData?:return@forEach
            // Stopping the picker, posting the result and popping the back stack all run on the
            // activity's main thread; when there is no activity, nothing is posted, yet didScan
            // still returns.
            activity?.runOnUiThread{
                barcodePicker?.stopScanning()
                val hashMap = HashMap<String, Any?>()
                hashMap["result"] = scannedData
                hashMap["status"] = true
                Gson().toJson(hashMap)
                // Sticky posting keeps the scanned value available to a subscriber that registers
                // after this fragment is gone.
                stickyEventBus.post(BarcodeHolder(scannedData))
                dismissFragment()
            }
            return
        }
    }

    /**
     * Returns a fresh map holding a copy of the page map's extraParameters, or an empty map when
     * there are none.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any?> {
        var map = HashMap<String, Any?>()
        scanResponseModel?.getEnterDeviceIdPageMap()?.apply {
            extraParameters?.let {
                map.putAll(it)
            }
        }
        return map
    }

    override fun onBackPressed() {
        // Scanning is stopped before the fragment is removed so the camera is not left running.
        barcodePicker?.stopScanning()
        dismissFragment()
    }
}
