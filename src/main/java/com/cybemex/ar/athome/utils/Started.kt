/*
 * Status set while a URL's download is in flight; further requests for that URL are ignored.
 */
package com.cybemex.ar.athome.utils

object Started : FileDownloadStatus()
