/*
 * A status handler that ignores every status; triggerScan wraps it for raw frame sends.
 */
package com.dravador.gator_gate.ui.main

import device.gator.DeviceStatus

object NoOpStatusHandler : (DeviceStatus) -> Unit {
  override fun invoke(status: DeviceStatus) {}
}
