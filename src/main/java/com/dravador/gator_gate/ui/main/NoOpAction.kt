/*
 * An action that does nothing, used by showError where a dialog needs one.
 */
package com.dravador.gator_gate.ui.main

object NoOpAction : () -> Unit {
  override fun invoke() {}
}
