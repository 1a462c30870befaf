/*
 * Encodes text as a QR code with ZXing, asking for 500 by 500 pixels with no quiet-zone margin.
 * The matrix is copied pixel by pixel into an ARGB bitmap, with black for set modules and
 * transparent elsewhere. The result is returned as a Compose ImageBitmap, or null when ZXing
 * throws a WriterException for the input.
 */
package com.elterel.app.telritro.ui.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import androidx.compose.ui.graphics.ImageBitmap as i3_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb

class QrCodeGenerator() {

    companion object {
        fun encodeQrCode(text : String) : i3_2? {
            val writer = MultiFormatWriter()
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 0

            try {
                val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, 500, 500, hints)
                // The bitmap takes its size from the matrix that comes back rather than from the
                // requested 500.
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bmp.setPixel(x, y,
                            if (bitMatrix.get(x, y)) Color.Black.toArgb() else Color.Transparent.toArgb())
                    }
                }

                return bmp.asImageBitmap()

            } catch (e: WriterException) {
                return null
            }

        }
    }
}
