/*
 * Hosts the AR fragments, starting from AtomicARCorePDPFragment, and reacts to the bundles they
 * send back. onCreate adds the first fragment only on a fresh start, then begins downloading an
 * object-detection model file into the app cache. While the window has focus, the activity draws
 * edge to edge and keeps the screen on. onFragmentCallback picks a branch by the bundle's "name"
 * and relaunches this same activity; most branches copy category, subCategory and jsonFromWebView
 * as extras and finish the current instance.
 */
package com.cybemex.ar.athome

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cybemex.ar.athome.utils.Downloaded
import com.cybemex.ar.athome.utils.FileDownloadStatus
import com.cybemex.ar.athome.utils.FileDownloader
import com.cybemex.ar.athome.utils.Started
import com.cybemex.ar.athome.utils.UnableToDownload
import com.cybemex.ar.athome.views.fragments.AtomicARCorePDPFragment
import com.cybemex.ar.athome.views.fragments.AtomicARPhoneInHandCaptureFragment
import com.cybemex.ar.athome.views.fragments.AtomicARPhoneInHandTryOnFragment
import com.cybemex.ar.athome.views.fragments.AtomicARWatchViewInSpaceFragment
import com.cybemex.ar.athome.views.fragments.AtomicARWristTryOnFragment
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import java.io.File

/**
 * Suppresses lint's NewApi check for the whole class, which covers the setDecorFitsSystemWindows
 * call below.
 */
@SuppressLint("NewApi")
class StoreMainActivity :  AppCompatActivity(), FragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample)

        // A new transaction is committed only on first creation; after a configuration change
        // the fragment manager restores the existing fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
            it.add(R.id.fl_main, AtomicARCorePDPFragment())
            it.commit()
        }
        val dir: String
        dir=cacheDir.absolutePath

        // The download sits outside the savedInstanceState check, so it is requested again on
        // every creation, including after a rotation. The file lives in cacheDir, which the system
        // may clear.
        val file = File(dir, "object_detection.tflite")
        file.let {
            FileDownloader.download(
                "https://downloads.example/pie/image_classifier_for_objects.tflite",
                file, true,{ status: FileDownloadStatus ->
                    when (status) {
                        is Downloaded -> {
                        }
                        is Started -> {
                        }
                        is UnableToDownload -> {
                        }
                        else -> {
                        }
                    }
                })

        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Both window settings are applied each time focus returns and are not undone when focus
        // is lost.
        if (hasFocus){
            this.window.setDecorFitsSystemWindows(false)
            this.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    override fun onFragmentCallback(bundle: Bundle) {

        // getString yields null for a missing key, and that null is passed on as the extra. An
        // absent or unmatched name falls through every branch, and nothing happens.
        if (bundle.getString("name") == AtomicARCorePDPFragment::class.java.simpleName) {
            val intent = Intent(this, StoreMainActivity::class.java)
            intent.putExtra("category", bundle.getString("category"))
            intent.putExtra("subCategory", bundle.getString("subCategory"))
            intent.putExtra("jsonFromWebView",bundle.getString("jsonFromWebView"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Finishing right after startActivity removes this instance, so the relaunched one
            // takes its place in the back stack.
            finish()
        }else if (bundle.getString("name") == AtomicARPhoneInHandCaptureFragment::class.java.simpleName) {
            val intent = Intent(this, StoreMainActivity::class.java)
            startActivity(intent)
        }else if (bundle.getString("name") == AtomicARPhoneInHandTryOnFragment::class.java.simpleName) {
            val intent = Intent(this, StoreMainActivity::class.java)
            intent.putExtra("category", bundle.getString("category"))
            intent.putExtra("subCategory", bundle.getString("subCategory"))
            intent.putExtra("jsonFromWebView",bundle.getString("jsonFromWebView"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }else if (bundle.getString("name") == AtomicARWatchViewInSpaceFragment::class.java.simpleName) {
            val intent = Intent(this, StoreMainActivity::class.java)
            intent.putExtra("category", bundle.getString("category"))
            intent.putExtra("subCategory", bundle.getString("subCategory"))
            intent.putExtra("jsonFromWebView",bundle.getString("jsonFromWebView"))
            startActivity(intent)
            finish()
        }else if (bundle.getString("name") == AtomicARWristTryOnFragment::class.java.simpleName) {
            val intent = Intent(this, StoreMainActivity::class.java)
            intent.putExtra("category", bundle.getString("category"))
            intent.putExtra("subCategory", bundle.getString("subCategory"))
            intent.putExtra("jsonFromWebView",bundle.getString("jsonFromWebView"))
            startActivity(intent)
            finish()
        }

    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun hideProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun trackAction(model: ActionModel) {
        TODO("Not yet implemented")
    }




}
