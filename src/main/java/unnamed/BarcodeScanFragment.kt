/*
 * Shows a camera barcode scanner that reads Code 128 and QR codes, hands back the first value it
 * decodes and then closes itself. newInstance stores the response model. initFragment uses that
 * model to set the toolbar title and the overlay text, builds the picker from getScanSettings and
 * adds it to the camera_screen container. onResume starts scanning only when camera permission is
 * held, and onPause and onBackPressed stop it. didScan posts the first non-null code as a Barcode3
 * event on stickyEventBus and pops the back stack.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.models.ScanBarcodeResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.utils.CommonUtils

class BarcodeScanFragment : BaseFragment(), OnScanListener {
    /**
     * Created in initFragment and null before that, so every use goes through a safe call. The
     * private setter keeps callers outside this class from replacing it.
     */
    var barcodePicker: BarcodePicker? = null
        private set
    private var toolbar: Toolbar? = null
    private var screenTitleView: MFTextView? = null
    /**
     * Only setModel assigns this field, and the copy in the arguments bundle is not read back in
     * this class. While it is null, the title stays unchanged, the page type falls back to a
     * default and the analytics map is empty.
     */
    private var responseModel: ScanBarcodeResponseModel? = null

    companion object {
        private var modelKey = "model"

        fun newInstance(model: ScanBarcodeResponseModel): BarcodeScanFragment {
            val fragment = BarcodeScanFragment()
            // The model is held in the field and is also put in the arguments under modelKey.
            fragment.setModel(model)

            val bundle = Bundle()
            bundle.putParcelable(modelKey, model)
            fragment.setArguments(bundle)

            return fragment
        }
    }

    fun setModel(ktNonVZTradeInScanDeviceIdResponseModel: ScanBarcodeResponseModel) {
        responseModel = ktNonVZTradeInScanDeviceIdResponseModel
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext()?.applicationContext).inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.barcode_scanning
    }

    override fun initFragment(rootView: View?) {
        // The toolbar is looked up in the host activity, not in this fragment's view. A missing
        // toolbar leaves the title untouched.
        toolbar = getActivity()?.findViewById<View>(R.id.toolbar) as Toolbar?
        if (toolbar != null) {
            screenTitleView = toolbar?.findViewById<View>(R.id.ubiquitous_title_text_view) as MFTextView?
            val screenHeading = responseModel?.getPageMapModel()?.getScreenHeading()
            if (screenHeading != null) {
                screenTitleView?.setText(screenHeading)
            }
        }
        // The app key is set before the BarcodePicker on the next line is constructed.
        ScanditLicense.setAppKey(getString(R.string.scandit_key))
        barcodePicker = BarcodePicker(getContext(), getScanSettings())
        // Reads responseModel for the overlay text, so setModel must have run before initFragment.
        addOverlayMessage(barcodePicker)
        (rootView?.findViewById<View>(R.id.camera_screen) as ViewGroup).addView(barcodePicker)
        barcodePicker?.setOnScanListener(this)
        super.initFragment(rootView)
    }

    override fun onResume() {
        super.onResume()
        RemoteViewManager.setOverlayShown(true)
        // Checked on every resume, so scanning can begin on a later resume once the permission has
        // been granted.
        if (hasPermissions(getActivity()?.applicationContext, arrayOf(Manifest.permission.CAMERA))) {
            barcodePicker?.startScanning()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 18)
        }
    }

    override fun onPause() {
        super.onPause()
        barcodePicker?.stopScanning()
    }

    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        // Below API 23 permissions are granted at install, so the check returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true
        for (permission in permissions) {
            // When context is null, every permission is skipped and the method returns true.
            if (context != null) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    fun getScanSettings(): ScanSettings {
        val settings = ScanSettings.create()
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_CODE128, true)
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_QR, true)

        val symbologySettings: SymbologySettings =
                settings.getSymbologySettings(Barcode2.SYMBOLOGY_CODE128)
        // setActiveSymbolCounts takes a ShortArray, so each resource int is narrowed with toShort.
        // Values above the Short range wrap around, for example 70000 becomes 4464.
        val tempArray = getResources().getIntArray(R.array.activeSymbolCounts)
        val activeSymbolCounts = ShortArray(tempArray.size)
        for (i in tempArray.indices) {
            activeSymbolCounts[i] = tempArray[i].toShort()
        }
        symbologySettings.setActiveSymbolCounts(activeSymbolCounts)
        settings.setCodeRejectionEnabled(true)
        // With at most one code per frame, didScan normally gets a single new code.
        settings.setMaxNumberOfCodesPerFrame(1)
        settings.setCodeCachingDuration(-1)
        settings.setCodeDuplicateFilter(-1)
        settings.setCameraFacingPreference(0)
        return settings
    }

    private fun addOverlayMessage(picker: BarcodePicker?) {
        val overlayView = picker?.getOverlayView()
        overlayView?.setTorchEnabled(false)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // This margin is in raw pixels, not dp.
        params.bottomMargin = 50
        val textView = TextView(getContext())
        textView.setText(CommonUtils.notNull(responseModel?.getPageMapModel()?.deviceId))
        textView.setTextColor(Color.WHITE)
        overlayView?.addView(textView, params)
    }

    override fun getPageType(): String {
        // Uses the fixed page type string when the model, its page map or the page type is null.
        return responseModel?.getPageMapModel()?.getPageType()
                ?: "shopTradeindeviceIdScanPage"
    }

    private fun dismissFragment() {
        try {
            // Any exception thrown while popping the back stack is caught and ignored.
            if (getActivity() != null) {
                getActivity()?.getSupportFragmentManager()?.popBackStackImmediate()
            }
        } catch (ex: java.lang.Exception) {

        }
    }

    override fun didScan(session: ScanSession?) {
        // A null session gives an empty list, so nothing happens. After the first code with
        // non-null data the method returns, so at most one event is posted per callback.
        for (code: Barcode2 in session?.newlyRecognizedCodes ?: ArrayList()) {
            val data = code.getData()
            if (data != null) {
                // The picker is stopped before the event is posted, and the fragment is dismissed
                // after it, all on the UI thread.
                getActivity()?.runOnUiThread(Runnable {
                    barcodePicker?.stopScanning()
                    stickyEventBus.post(Barcode3(data))
                    dismissFragment()
                })
                return
            }
        }
    }

    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        // Gets a copy of the page map's extra parameters, or an empty map when there are none.
        val data: MutableMap<String, Any> = HashMap<String, Any>()
        val extraParams = responseModel?.getPageMapModel()?.getExtraParameters()
        if (extraParams != null) {
            data.putAll(extraParams)
        }
        return data
    }

    override fun onBackPressed() {
        // Scanning is stopped before the back stack is popped.
        barcodePicker?.stopScanning()
        dismissFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
