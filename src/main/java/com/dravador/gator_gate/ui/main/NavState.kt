/*
 * Forwards each value the device scan callback reports to the main thread as a TriggerRunnable
 * holding that value and this state.
 */
package com.dravador.gator_gate.ui.main

import android.os.Handler
import android.os.Looper
import bluetooth.DeviceScanCallback
import app.main.TriggerRunnable

class NavState : DeviceScanCallback() {
    @JvmField var activeTrigger = -1
    override fun onValueChanged(radius: Byte) {
        Handler(Looper.getMainLooper()).post(TriggerRunnable(radius, this))
    }
}
