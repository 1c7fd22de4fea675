/*
 * Turns touches on the first control button into ControlFragment calls. A press records the button
 * and calls trigger(0); a release, a cancel or an outside touch restores the normal image and
 * calls abort.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import com.dravador.gator_gate.R
import com.dravador.gator_gate.ui.control.ControlFragment

class FirstButtonTouchListener(private val controlFragment: ControlFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        controlFragment.buttonImage = (view as ImageButton)

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

                controlFragment.trigger(0);

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {

                controlFragment.buttonImage!!.setImageResource(R.drawable.ic_gator_one_button_normal)

                controlFragment.abort()
            }
        }

        // Returning the view's own result keeps its default pressed-state and click handling.
        return view.onTouchEvent(event)

    }
}
