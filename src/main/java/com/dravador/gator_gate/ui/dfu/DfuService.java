/*
 * Configures the Nordic DFU base service: tapping its notification opens MainNavigationController,
 * and isDebug returns false so the library's debug logging stays off.
 */
package com.dravador.gator_gate.ui.dfu;

import android.app.Activity;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import no.nordicsemi.android.dfu.DfuBaseService;

public final class DfuService extends DfuBaseService {

    @Override
    public final Class<? extends Activity> getNotificationTarget() {
        return MainNavigationController.class;
    }

    @Override
    public final boolean isDebug() {
        return false;
    }
}
