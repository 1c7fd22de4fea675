package app.ui.actions

import android.graphics.Bitmap
import app.keyrecovery.KeyRecoveryViewModel
import com.dravador.gator_gate.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Main-thread result step chosen by type: 1 reads the QR code in a picked image and hands its text
 * to the recovery view model, as a camera scan does.
 */
class ResultRunnable(private val type: Int, private val ctx: Any, private val dataObj: Any?) : Runnable {
    override fun run() {
        if (type == 1) {
            val vm = ctx as KeyRecoveryViewModel
            val bitmap = dataObj as Bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            val reader = MultiFormatReader()
            // The search for a code misses some large ones; a saved key image holds the code alone
            // and is read as such then.
            val text = try {
                reader.decode(image).text
            } catch (e: ReaderException) {
                try {
                    reader.decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
                } catch (e: ReaderException) {
                    null
                }
            }
            if (text != null) vm.handleScanResult(text) else vm.fragment.showMessage(R.string.result_not_found)
        }
    }
}
