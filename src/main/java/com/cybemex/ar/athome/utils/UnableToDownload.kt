/*
 * Status for a non-200 response or an IOException; it replaces Started so the URL can be retried.
 */
package com.cybemex.ar.athome.utils

object UnableToDownload : FileDownloadStatus()
