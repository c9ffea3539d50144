/*
 * Sealed root of the download states, so a when over its objects can be exhaustive without an else
 * branch.
 */
package com.cybemex.ar.athome.utils

sealed class FileDownloadStatus
