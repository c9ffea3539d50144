/*
 * Turns a BarcodeAtomModel into a bitmap shown in an AppCompatImageView, using ZXing to encode QR
 * codes and the linear formats Code 128, EAN-13, UPC-A and UPC-E. loadBarcode first checks the
 * value length for the fixed-length formats. It then registers a global layout listener, so the
 * bitmap is built only once the view has a measured size. On each layout pass the listener sets
 * the height from the aspect ratio when none is given, skips work when the last bitmap already
 * matches the size, and otherwise calls generateQRCodeBitmap or generateBarcodeBitmap. Both
 * generators handle the error correction and margin hints the same way and return null instead of
 * throwing when encoding fails.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import com.cybemex.hss.myverizon.atomic.models.atoms.BarcodeAtomModel

class BarcodeAtomViewUtil {


    fun loadBarcode(view: AppCompatImageView, model: BarcodeAtomModel) {
        // A failed check leaves the view with no image and registers no layout listener.
        if (!verifyBarcodeValue(
                model.format,
                model.value
            )
        ) return //verify the data that was passed in is valid or exit
        //holder for the most recently created bitmap
        var bitmap: Bitmap? = null
        // The listener stays registered through size changes. It is removed only when a layout
        // pass finds the existing bitmap already at the measured size. The bitmap variable
        // captured from the enclosing call carries that state between passes.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //local values for creating the bitmap with the available space in the view
                val viewWidth = view.measuredWidth
                var viewHeight = view.measuredHeight
                // Worked example: a measured width of 300 px with aspectRatio 2.0 gives a height
                // of 300 / 2.0 = 150 px, which is written to layoutParams.
                if (model.height == 0) {
                    //if we have no preset height we need to use the aspectRatio to fill our height
                    if (viewHeight != (viewWidth / model.aspectRatio).toInt()) {
                        viewHeight = (viewWidth / model.aspectRatio).toInt()
                        view.layoutParams.height = viewHeight
                    }
                }
                // On the first pass bitmap is null, so a bitmap is generated before the listener
                // can ever remove itself.
                if (null != bitmap) {
                    //make sure we do not redraw this unless the size changed
                    if (viewWidth == bitmap!!.width && viewHeight == bitmap!!.height) {

                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                }

                //create a QRCode barcode for the view barcode info
                if (barcodeFormatQr == model.format) {
                    // A null result clears the image, and because bitmap stays null the next
                    // layout pass tries again.
                    bitmap = generateQRCodeBitmap(
                        view.context, model.value!!,
                        viewWidth, viewHeight,
                        model.margin, model.errorCorrection, model.logoName
                    )
                    view.setImageBitmap(bitmap)
                } else {
                    // A null format becomes an empty string, which matches no branch in
                    // generateBarcodeBitmap and so yields null.
                    bitmap = generateBarcodeBitmap(
                        view.context, model.value!!, model.format ?: "",
                        viewWidth, viewHeight,
                        model.margin, model.errorCorrection, model.logoName
                    )
                    view.setImageBitmap(bitmap)
                }
            }
        }
        )
    }

    /**
     * Generates a barcode of the desired format
     */
    fun generateBarcodeBitmap(
        context: Context,
        value: String,
        format: String,
        width: Int,
        height: Int,
        margin: Int,
        errorLevelStr: String?,
        logoName: String?): Bitmap? {
        val writer = MultiFormatWriter()
        // Any format string other than the four linear ones returns null before a bitmap is
        // allocated.
        val barcodeFormat = when (format) {
            barcodeFormatCode128 -> BarcodeFormat.CODE_128
            barcodeFormatEan13 -> BarcodeFormat.EAN_13
            barcodeFormatUpcA -> BarcodeFormat.UPC_A
            barcodeFormatUpcE -> BarcodeFormat.UPC_E
            else -> return null
        }
        try {
            // createBitmap throws IllegalArgumentException for a zero width or height, as happens
            // before layout, and encode throws it for content the format rejects. Both cases end
            // in the null result below.
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val hintsMap = mutableMapOf<EncodeHintType, Any>()
            var correctionLevel = ErrorCorrectionLevel.L
            if (errorLevelStr != null) {
                correctionLevel = resolveErrorCorrectionLevel(errorLevelStr)
            }
            hintsMap[EncodeHintType.ERROR_CORRECTION] = correctionLevel

            // A margin of zero or below falls back to 4, which is passed to ZXing as the quiet
            // zone width.
            val codeMargin = if (margin > 0) {
                margin
            } else {
                4
            }
            hintsMap[EncodeHintType.MARGIN] = codeMargin

            val bitMatrix: BitMatrix =
                writer.encode(value, barcodeFormat, width, height, hintsMap)
            // Each matrix cell becomes one pixel, black when the cell is set and white otherwise.
            for (i in 0 until bitMatrix.width) {
                for (j in 0 until bitMatrix.height) {
                    bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (ex: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Generates a QRCode with the set parameters.
     */
    fun generateQRCodeBitmap(
        context: Context,
        qrText: String,
        width: Int,
        height: Int,
        margin: Int,
        errorLevelStr: String?,
        logoAssetName: String?
    ): Bitmap? {
        try {

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val hintsMap = mutableMapOf<EncodeHintType, Any>()
            var correctionLevel = ErrorCorrectionLevel.L
            if (errorLevelStr != null) {
                correctionLevel = resolveErrorCorrectionLevel(errorLevelStr)
            }
            hintsMap[EncodeHintType.ERROR_CORRECTION] = correctionLevel
            val codeMargin = if (margin > 0) {
                margin
            } else {
                4
            }
            hintsMap[EncodeHintType.MARGIN] = codeMargin

            // The margin is read back from the hints so the sizing below uses the same margin
            // ZXing will apply.
            val qrMargin = hintsMap[EncodeHintType.MARGIN] as Int

            // create default qr 
            val tempQr: QRCode = Encoder.encode(qrText, correctionLevel, hintsMap)
            // This first encode gives the bare module matrix without a quiet zone. Its module
            // count is needed to work out where QRCodeWriter will place the code.
            val tempByteMatrix = tempQr.matrix

            // Worked example: a 21-module matrix with margin 4 is 29 modules wide. For a 290 px
            // view, multiple is 290 / 29 = 10, and startX is (290 - 21 * 10) / 2 = 40 px.
            val inputWidth = tempByteMatrix.width
            val inputHeight = tempByteMatrix.height
            // matrix size including the margins.
            val qrInputWidth = inputWidth + qrMargin * 2
            val qrInputHeight = inputHeight + qrMargin * 2
            // desired size
            val desiredWidth = width.coerceAtLeast(qrInputWidth)
            // coerceAtLeast keeps the target at least one pixel per module, so multiple is never
            // zero.
            val desiredHeight = height.coerceAtLeast(qrInputHeight)

            // similar to others Multiformat writer
            val multiple = (desiredWidth / qrInputWidth).coerceAtMost(desiredHeight / qrInputHeight)
            // startX and startY leave out the margin modules. They mark the edge of the printed
            // modules rather than the edge of the quiet zone.
            val startX = (desiredWidth - multiple * tempByteMatrix.width) / 2
            val startY = (desiredHeight - multiple * tempByteMatrix.height) / 2

            // now create the real qr with original margin parameter
            val writer = QRCodeWriter()
            // This second encode produces the matrix that is actually drawn, scaled by ZXing to
            // width by height with the same margin hint.
            val codeWriter: BitMatrix =
                writer.encode(qrText, BarcodeFormat.QR_CODE, width, height, hintsMap)
            // resolveLogoAsset returns 0 when no drawable has that name, and a null name gives -1,
            // so both cases skip the logo branch.
            val logoResource = if (logoAssetName != null) {
                resolveLogoAsset(context, logoAssetName)
            } else {
                -1
            }

            val bitMatrixWidth = codeWriter.width
            val bitMatrixHeight = codeWriter.height
            if (logoResource > 0) {
                val icon = BitmapFactory.decodeResource(context.resources, logoResource)
                // The logo is one sixth of the target height, and its width follows the icon's
                // proportions. For example, a 290 px target gives a height of 48 px, so a 200 by
                // 100 icon becomes 96 by 48.
                val logoDesiredHeight = desiredHeight / 6
                val logoDesiredWidth = (icon.width.toFloat() / icon.height * logoDesiredHeight).toInt() // keep the logo's aspect ratio at the desired height
                val logoBitmap = Bitmap.createScaledBitmap(icon, logoDesiredWidth, logoDesiredHeight, false)
                icon.recycle()
                for (i in 0 until bitMatrixWidth) {
                    for (j in 0 until bitMatrixHeight) {
                        bitmap.setPixel(i, j, if (codeWriter.get(i, j)) Color.BLACK else Color.WHITE)
                        // The logo rectangle ends startX and startY pixels before the right and
                        // bottom edges, so its lower-right corner meets the lower-right corner of
                        // the printed modules. Inside that rectangle the logo pixel, offset back
                        // to start at 0, overwrites the QR pixel drawn just before.
                        if (i >= bitMatrixWidth - startX - logoDesiredWidth && j >= bitMatrixHeight - startY - logoDesiredHeight && i < bitMatrixWidth - startX && j < bitMatrixHeight - startY) {
                            // draw the logo
                            bitmap.setPixel(i, j, logoBitmap.getPixel(i - (bitMatrixWidth - startX - logoDesiredWidth), j - (bitMatrixHeight - startY - logoDesiredHeight)))
                        }
                    }
                }
                return bitmap
            } else {
                for (i in 0 until bitMatrixWidth) {
                    for (j in 0 until bitMatrixHeight) {
                        bitmap.setPixel(i, j, if (codeWriter.get(i, j)) Color.BLACK else Color.WHITE)
                    }
                }
                return bitmap
            }
        } catch (ex: Exception) {
            // Any exception from encoding, decoding the logo or painting becomes null, so
            // loadBarcode shows no image.
            return null
        }
    }

    /**
     * Determines the error level of the provided string to be the appropriate ErrorCorrectionLevel
     * for use with zebra barcode. Default is level L
     */
    internal fun resolveErrorCorrectionLevel(errorLevel: String): ErrorCorrectionLevel {
        // Matching is case sensitive, so "h" falls to the else branch and becomes L.
        return when (errorLevel) {
            "L" -> ErrorCorrectionLevel.L
            "M" -> ErrorCorrectionLevel.M
            "Q" -> ErrorCorrectionLevel.Q
            "H" -> ErrorCorrectionLevel.H
            else -> ErrorCorrectionLevel.L
        }
    }

    /**
     * Resolves the drawable resource id of the logo drawn on a QRCode.
     */
    internal fun resolveLogoAsset(context: Context, assetName: String): Int {
        // getIdentifier returns 0 when no drawable resource has that name.
        return context.resources.getIdentifier(
            assetName,
            "drawable",
            context.packageName
        )
    }

    /**
     * Only length is checked, and only for the fixed-length formats: EAN-13 needs 13 characters,
     * UPC-A 12 and UPC-E 8. Digits and check digits are left to ZXing. Any other format, including
     * null and "qr", passes.
     */
    internal fun verifyBarcodeValue(format: String?, value: String?): Boolean {
        if (format == barcodeFormatEan13) {
            if (value == null || value.length != 13) return false
        } else if (format == barcodeFormatUpcA) {
            if (value == null || value.length != 12) return false
        } else if (format == barcodeFormatUpcE) {
            if (value == null || value.length != 8) return false
        }
        return true
    }

    /**
     * These strings are the format names expected in model.format. They are compared with ==, so a
     * value must match one exactly.
     */
    companion object {
        private var TAG = BarcodeAtomView::class.java.canonicalName
        private var barcodeFormatQr = "qr"
        private var barcodeFormatCode128 = "code128"
        private var barcodeFormatEan13 = "ean-13"
        private var barcodeFormatUpcA = "upc-a"
        private var barcodeFormatUpcE = "upc-e"
    }
}
