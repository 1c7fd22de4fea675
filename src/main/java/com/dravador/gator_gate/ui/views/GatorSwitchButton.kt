/*
 * Replaces a switch's track with a drawable that prints the off text in the left half and the on
 * text in the right half, swapping dark and light paints with the checked state. The drawable is
 * rebuilt on each attach, once the switch has a parent.
 */
package com.dravador.gator_gate.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SwitchCompat
import com.dravador.gator_gate.R
import app.ui.SwitchLayoutListener

open class GatorSwitchButton(context: Context?, attrs: AttributeSet?) : SwitchCompat(context!!, attrs){

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Kotlin's null checks mean textOff and textOn must both be set before attach, or this
        // throws.
        trackDrawable = SwitchTrackDrawable(context, this, textOff, textOn)
    }


    class SwitchTrackDrawable(
        val context: Context,
        val switchView: SwitchCompat,
        val offText: CharSequence,
        val onText: CharSequence
    ) : Drawable() {

        var offWidth: Int = 0
        var onWidth: Int = 0
        val darkPaint = createPaint(R.color.black)
        val lightPaint = createPaint(R.color.light_gray)

        fun createPaint(color: Int): Paint =
        Paint().apply {
            this.color = context.resources.getColor(color)
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            // The cast requires the switch to already sit in a View parent, and each of the two
            // paints adds its own layout listener.
            val parent = switchView.parent as View
            val viewTreeObserver: ViewTreeObserver = parent.viewTreeObserver
            textSize = 35f

            viewTreeObserver.addOnGlobalLayoutListener(SwitchLayoutListener(this@SwitchTrackDrawable, parent, this))
        }

        override fun draw(canvas: Canvas) {
            val bounds = Rect()
            darkPaint.getTextBounds(onText.toString(), 0, onText.length, bounds)
            // A baseline at mid-height plus half the on text's height roughly centres the text,
            // and x is the quarter point. Example: width 200 gives x 50, so offWidth 20 draws the
            // off text at 40 and onWidth 30 draws the on text at 165.
            val y = canvas.clipBounds.height() / 2 + bounds.height() / 2
            val x = canvas.clipBounds.width() / 4

            // When checked, the on text is drawn dark and the off text light; when unchecked, the
            // paints swap.
            if (switchView.isChecked) {
                canvas.drawText(offText, 0, offText.length, x.toFloat() - offWidth / 2, y.toFloat(), lightPaint)
                canvas.drawText(onText, 0, onText.length, (3 * x + onWidth / 2).toFloat(), y.toFloat(), darkPaint)
            } else {
                canvas.drawText(offText, 0, offText.length, x.toFloat() - offWidth / 2, y.toFloat(), darkPaint)
                canvas.drawText(onText, 0, onText.length, (3 * x + onWidth / 2).toFloat(), y.toFloat(), lightPaint)
            }
        }

        /**
         * Alpha and colour filters are ignored.
         */
        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
