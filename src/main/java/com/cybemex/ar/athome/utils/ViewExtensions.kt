package com.cybemex.ar.athome.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.google.ar.core.Config
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.ux.ArFragment
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * Toast with Activity' Context.
 *
 * @receiver the [AppCompatActivity] context for [Toast].
 * @param msg message to show.
 * @param duration the display duration of the [Toast].
 */
fun AppCompatActivity.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, msg, duration).show()

/**
 * Toast with Fragment' Context.
 *
 * @receiver the [Fragment] context for [Toast].
 * @param msg message to show.
 * @param duration the display duration of the [Toast].
 */
fun Fragment.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(requireActivity(), msg, duration).show()
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
fun <T : View> View.assignWith(id: Int): T = findViewById(id)
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * Making use of reified generics to launch any activity.
 *
 * @param T the activity which you want to switch over.
 * @param bundle if you want to pass some data from previous activity to the next activity.
 */
inline fun <reified T> AppCompatActivity.launchActivity(bundle: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    // bundle runs before startActivity so any extras it adds are delivered to the new activity.
    bundle.invoke(intent)
    this.startActivity(intent)
}

/**
 * Making use of reified generics to launch any activity from fragment.
 *
 * @param T the activity which you want to switch over.
 * @param finish a boolean (default is false) to finish previous [AppCompatActivity].
 * @param bundle if you want to pass some data from previous activity to the next activity.
 */
inline fun <reified T> Fragment.launchActivity(finish: Boolean = false, bundle: Intent.() -> Unit) {
    // requireActivity throws if the fragment is not attached.
    val intent = Intent(requireActivity(), T::class.java)
    bundle.invoke(intent)
    this.startActivity(intent)
    // Finishing happens after startActivity and only while the fragment is still attached, because
    // requireActivity throws otherwise.
    if (finish && isAdded) this.requireActivity().finish()
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
fun Activity.glbModelBuilder(url: String): CompletableFuture<ModelRenderable> {
    // The url doubles as the registry id, so builds of the same url can share one registry entry.
    // ROOT recentering moves the model relative to its root node.
    return ModelRenderable.builder()
        .setSource(
            this, RenderableSource.builder().setSource(
                this,
                Uri.parse(url),
                RenderableSource.SourceType.GLB
            )
                .setScale(1f)
                .setRecenterMode(RenderableSource.RecenterMode.ROOT)
                .build()
        )
        .setRegistryId(url)
        .build()
}

////////////////////////////////////////////////////////////////////////////////////////////////////
fun Activity.glbModelWithRenderable(
    url: String,
    onSuccess: ((renderable: ModelRenderable) -> Unit),
    onException: ((throwable: Throwable) -> Unit)
) {

    // Unlike glbModelBuilder, this uses NONE recentering, so the model keeps the origin stored in
    // the GLB file.
    ModelRenderable.builder()
        .setSource(
            this, RenderableSource.builder().setSource(
                this,
                Uri.parse(url),
                RenderableSource.SourceType.GLB
            )
                .setScale(1f)
                .setRecenterMode(RenderableSource.RecenterMode.NONE)
                .build()
        )
        .setRegistryId(url)
        .build()
        .thenAccept {
            // Both callbacks run on whichever thread completes the future, not necessarily the
            // main thread.
            onSuccess.invoke(it)
        }
        .exceptionally {
            onException.invoke(it)
            // The chained future holds no value, so null is the only result to return once the
            // failure is handled.
            return@exceptionally null
        }
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * [ArFragment] hide the controller and set instructions views to null.
 *
 * @receiver ArFragment object
 */
fun ArFragment.hideController() {
    planeDiscoveryController.hide()
    // Clearing the instruction view keeps the plane-discovery hint from being drawn later.
    planeDiscoveryController.setInstructionView(null)
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
fun AppCompatActivity.loadGifImage(imageView: ImageView, resId: Int) {
    Glide.with(this)
        .asGif()
        .load(resId)
        .into(imageView)
}

fun Fragment.loadGifImage(imageView: ImageView, resId: Int) {
    // Loading is skipped entirely when the fragment is not attached. Glide.with needs the
    // fragment's host activity.
    if (isAdded)
        Glide.with(this)
            .asGif()
            .load(resId)
            .into(imageView)
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * This function will execute a block of function after given amount of seconds
 *
 * @param seconds total delay for the execution.
 * @param work a block of funtion to be executed.
 */
fun runAfterDelayOf(
    seconds: Long,
    work: () -> Unit
) {
    // Runs work on the main thread. For example, seconds = 3 posts it 3000 ms later. Nothing
    // cancels the post, so work still runs if its caller has gone away.
    Handler(Looper.getMainLooper()).postDelayed({
        work.invoke()
    }, seconds * 1000L)
}

@JvmName("runAfterDelayOfThis")
fun Long.runAfterDelayOf(work: () -> Unit) = runAfterDelayOf(this, work)
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * This function will repeatedly execute a block of function, waiting the given interval before each run,
 * for as long as the scope is active.
 *
 * @param timeoutInMillis delay in milliseconds before each execution.
 * @param block a block of funtion to be executed.
 */
fun LifecycleCoroutineScope.runWithTimeout(
    timeoutInMillis: Long,
    block: () -> Unit
) = launch(CoroutineExceptionHandler { _, _ ->
    // Empty handler: exceptions from the loop are ignored
}) {
    // Each pass waits first and then runs block, so the first call comes one interval after
    // launch. The loop ends when the coroutine is cancelled. An exception from block ends it too,
    // because the empty handler only stops that exception from propagating.
    while (isActive) {
        delay(timeoutInMillis)
        block()
    }
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * Setting different configuration for [ArFragment].
 *
 * @receiver [ArFragment] object whose configuration needs to be set.
 * @param config gives access for changes in configuration of fragment.
 */
fun ArFragment.setConfiguration(config: (Config) -> Unit) {
    // With no session yet, every step is skipped and the config lambda never runs.
    val session = this.arSceneView.session
    val sessionConfiguration = session?.config
    sessionConfiguration?.let(config)
    // Edits made in the lambda take effect only when the config is passed back to configure.
    session?.configure(sessionConfiguration)
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
fun Activity.showAlert(
    title: String?,
    message: String?,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
    negativeButtonText: String? = null,
    onNegativeButtonClick: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    title?.let { builder.setTitle(it) }
    // A null message leaves the dialog without body text.
    builder.setMessage(message)

    builder.setPositiveButton(positiveButtonText) { d, _ ->
        onPositiveButtonClick.invoke()
        // The dialog is dismissed only after the callback returns.
        d.dismiss()
    }

    // With no negative text, no negative button is added, and a null onNegativeButtonClick is
    // simply skipped.
    negativeButtonText?.let {
        builder.setNegativeButton(it) { d, _ ->
            onNegativeButtonClick?.invoke()
            d.dismiss()
        }
    }

    builder.create().show()
}
////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * It always try `with` given `block` lambda and does not throws an [Exception].
 *
 * If `caught an exception`, logs its [Exception.getLocalizedMessage].
 *
 * @param block a block of kotlin code to execute.
 */
fun tryWithCatch(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Exception) {
        // Only Exception subclasses are caught, so Errors still propagate. The logged message can
        // be "null" when the exception has none.
        Log.e("Exception", "Caught ${e.localizedMessage}")
    }
}
////////////////////////////////////////////////////////////////////////////////////////////////////
