/*
 * Embeds a barcode camera picker in a form atom and turns each recognized code into an action
 * event. Every constructor inflates the layout and builds one picker with fixed scan settings.
 * applyStyle then attaches that picker to the camera container and starts or stops it depending on
 * the model's permission flag. Scan results arrive in didScan, which records the code on the model
 * and then, on the UI thread, stops scanning and posts the model's action with the group's form
 * values. Scanning restarts on resume only once a model with permission has been applied, and
 * stops on pause.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.QrCodeScannerAtomModel
import unnamed.Barcode2
import unnamed.LifecycleAware
import unnamed.LifecycleEvent

class QrCodeScannerAtomView : LinearLayout, OnScanListener, StyleApplier<QrCodeScannerAtomModel>, FormView, LifecycleAware {
    private val tag = "QrCodeScannerAtomView"
    private var model: QrCodeScannerAtomModel? = null
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * Created once in initView and reused for the life of the view; only applyStyle places it in
     * the view tree.
     */
    private var mBarcodePicker: BarcodePicker? = null


    val TAG_LOGGER: String
        get() = tag

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        inflate(context, R.layout.qr_code_scanner_atom_view, this)
        // The app key is registered before getPicker constructs the picker, so these two steps
        // must keep this order.
        ScanditLicense.setAppKey(context.getString(R.string.scandit_key))
        mBarcodePicker = getPicker()
        mBarcodePicker?.setOnScanListener(this@QrCodeScannerAtomView)
    }

    /**
     * Stores the model for later use by didScan and onResume; when permission is missing, the
     * picker is stopped but left in the container.
     */
    override fun applyStyle(model: QrCodeScannerAtomModel) {
        this.applyCommonStyles(model)

        this.model = model
        if (model.isCameraPermissionGranted) {

            //Remove previously added views before adding the picker
            findViewById<RelativeLayout?>(R.id.camera_screen)?.removeAllViews()
            // An Android view can have only one parent, so the container is emptied first; calling
            // applyStyle again would otherwise add the same picker a second time and throw.
            mBarcodePicker?.let {
                findViewById<RelativeLayout?>(R.id.camera_screen)?.addView(it)
            }
            mBarcodePicker?.startScanning()
        } else {
            mBarcodePicker?.stopScanning()
        }

        // Layout params are created only when none exist yet, so the height can be written below.
        if (this.layoutParams == null) this.initializeLayoutParams()
        if (model.height > 0) {
            // A positive height is taken as dp and converted to pixels: for example, 200 at
            // density 2.0 becomes 400. Zero or a negative value leaves the current height
            // unchanged.
            this.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.height.toFloat(), this.resources.displayMetrics).toInt()
        }
    }

    private fun getPicker(): BarcodePicker {
        // Create the scan settings, containing an enabled set of symbologies.
        val settings = ScanSettings.create()
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_CODE128, true)
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_UPCA, true)
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_PDF417, true)
        settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_QR, true)
        settings.setCodeRejectionEnabled(true)
        settings.maxNumberOfCodesPerFrame = 1
        settings.codeCachingDuration = -1
        settings.codeDuplicateFilter = -1
        settings.cameraFacingPreference = 0

        // Creating a picker with given settings.
        return BarcodePicker(this@QrCodeScannerAtomView.context, settings)
    }

    /**
     * Codes whose data is null are skipped. Each remaining code is logged and stored as
     * model.scannedCode, and each one posts its own runnable. The event is posted only when the
     * context is an Activity; otherwise the code is still recorded but no event is sent.
     */
    override fun didScan(session: ScanSession?) {
        session?.run {
            session.newlyRecognizedCodes?.let { codes ->
                for (barcode in codes) {
                    // Now let's choose the data.
                    val message = barcode.data ?: continue
                    // And log it.

                    Log.d(tag, message)
                    model?.scannedCode = message
                    (context as? Activity)?.runOnUiThread(object : Runnable {
                        override fun run() {
                            // Scanning is stopped before the event is posted. It stays stopped
                            // until applyStyle or onResume starts it again.
                            mBarcodePicker?.stopScanning()
                            ViewHelper.updateLiveData(context, ClickLiveDataObject(this@QrCodeScannerAtomView, model?.action, atomicFormValidator?.getFormValues(
                                model?.groupName)))
                        }
                    })
                }
            }
        }

    }

    @LifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d(tag, "onCreate")
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d(tag, "onDestroy")
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(tag, "  onStart")
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(tag, "  onStop")
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(tag, "  onResume")
        // Nothing starts before applyStyle has stored a model, and nothing starts without camera
        // permission.
        model?.let {
            if (it.isCameraPermissionGranted) {
                mBarcodePicker?.startScanning()
            }
        }
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d(tag, "  onPause")
        // Stops unconditionally, even if scanning never started.
        mBarcodePicker?.stopScanning()
    }

    @LifecycleEvent(value = Lifecycle.Event.ON_ANY)
    fun onAny() {
        Log.d(tag, "  onAny")
    }
}
