/*
 * Downloads a URL to a local file on a background coroutine and reports progress through a
 * callback of FileDownloadStatus values. Both download overloads share one per-URL status map.
 * They mark the URL Started under the map's lock, report Started, then hand off to
 * downloadFileFromServer, which streams the body to disk and reports Downloaded or
 * UnableToDownload from an IO thread. While a URL is Started, repeat requests return with no
 * callback. isInternetAvailable is a separate check of the active network.
 */
package com.cybemex.ar.athome.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FileDownloader {

    /**
     * Bytes read per loop pass; a single read may fill less than this.
     */
    private const val BUFFER_SIZE = 6096
    /**
     * Last known status per URL, read and written only inside synchronized(urlHashMap); entries
     * are never removed, so it gains one entry per distinct URL.
     */
    private val urlHashMap = hashMapOf<String, FileDownloadStatus>()
    /**
     * fileDownloadStatus - to notify the client of the download status
     * i.e., Downloaded -> file downloaded
     *       UnableToDownload -> unable to download file
     */
    private fun downloadFileFromServer(
        downloadUrl: String,
        file: File,
        fileDownloadStatus: ((FileDownloadStatus) -> Unit)
    ) {
        // A fresh scope is made for each call and not kept, so nothing here can cancel the
        // download; the callbacks below run on an IO thread.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {

            var httpConn: HttpURLConnection? = null
            try {
                val url = URL(downloadUrl)
                httpConn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                val responseCode = httpConn.responseCode

                // always check HTTP response code from server
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = httpConn.inputStream
                    inputStream.use {
                        // The old file is deleted and recreated only once a 200 response is in
                        // hand, so a non-200 reply leaves a prior file untouched.
                        if (file.exists()) file.delete()
                        file.createNewFile()
                        val outputStream = FileOutputStream(file)
                        outputStream.use {
                            val buffer = ByteArray(BUFFER_SIZE)
                            var bytesRead: Int
                            bytesRead = inputStream.read(buffer)
                            // read returns -1 at end of stream, and only bytesRead bytes are
                            // written each pass; e.g. a 10000-byte body might arrive as 6096 then
                            // 3904.
                            while (bytesRead != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                                bytesRead = inputStream.read(buffer)
                            }
                        }
                    }
                    // The callback runs while the map still says Started, so a request for the
                    // same URL made from inside it returns without effect.
                    fileDownloadStatus(Downloaded)
                    synchronized(urlHashMap) { urlHashMap[downloadUrl] = Downloaded }
                } else {
                    fileDownloadStatus(UnableToDownload)
                    // clear the Started mark so that the download can be retried
                    synchronized(urlHashMap) { urlHashMap[downloadUrl] = UnableToDownload }
                }
            } catch (e: IOException) {
                fileDownloadStatus(UnableToDownload)
                // clear the Started mark so that the download can be retried
                synchronized(urlHashMap) { urlHashMap[downloadUrl] = UnableToDownload }
            } finally {
                httpConn?.disconnect()
            }
        }
    }

    /**
     * fileDownloadStatus - to notify the client of the download status
     * i.e., Started -> file download started
     *       Downloaded -> file downloaded
     *       UnableToDownload -> unable to download file
     */
    fun download(
        downloadUrl: String,
        file: File,
        useCache: Boolean = false,
        fileDownloadStatus: ((FileDownloadStatus) -> Unit)
    ) {

        // The check is repeated under the lock before Started is set, so two callers racing past
        // this point cannot both start a download.
        if (synchronized(urlHashMap) { urlHashMap[downloadUrl] == Started }) return
        // With useCache, an existing file is reported Downloaded at once, with no network call and
        // no change to the map.
        if (useCache && file.exists()) {
            fileDownloadStatus(Downloaded)
        } else {
            synchronized(urlHashMap) {
                if (urlHashMap[downloadUrl] == Started) return
                urlHashMap[downloadUrl] = Started
            }
            // Started is reported on the calling thread, before the coroutine's later Downloaded
            // or UnableToDownload.
            fileDownloadStatus(Started)
            downloadFileFromServer(downloadUrl, file, fileDownloadStatus)
        }
    }

    /**
     * fileDownloadStatus - to notify the client of the download status
     * i.e., Started -> file download started
     *       Downloaded -> file downloaded
     *       UnableToDownload -> unable to download file
     */
    fun download(
        downloadUrl: String,
        filePath: String,
        useCache: Boolean = false,
        fileDownloadStatus: ((FileDownloadStatus) -> Unit)
    ) {

        if (synchronized(urlHashMap) { urlHashMap[downloadUrl] == Started }) return
        val file = File(filePath)
        if (useCache && file.exists()) {
            fileDownloadStatus(Downloaded)
        } else {
            synchronized(urlHashMap) {
                if (urlHashMap[downloadUrl] == Started) return
                urlHashMap[downloadUrl] = Started
            }
            fileDownloadStatus(Started)
            downloadFileFromServer(downloadUrl, file, fileDownloadStatus)
        }
    }

    fun isInternetAvailable(context: Context): Boolean {

        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and up, the active network's capabilities decide, and a missing network or
        // missing capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            // Only the transport type is tested here, not whether the network has internet
            // capability.
            result = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Before API 23 the deprecated NetworkInfo type is used, and no active network leaves
            // result false.
            connectivityManager.run {
                @Suppress("DEPRECATION")
                activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
        }
        return result
    }
}
