/*
 * Status reported after the whole response body has been written to the target file.
 */
package com.cybemex.ar.athome.utils

object Downloaded : FileDownloadStatus()
