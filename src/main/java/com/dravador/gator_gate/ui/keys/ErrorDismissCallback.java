/*
 * Supplies one shared zero-argument Kotlin function that returns Unit; KeysFragment hands INSTANCE
 * to ConfirmDialogFragment each time showErrorDialog builds a dialog.
 */
package com.dravador.gator_gate.ui.keys;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A dialog callback that does nothing.
 */
public final class ErrorDismissCallback extends Lambda implements Function0 {

    public static final ErrorDismissCallback INSTANCE = new ErrorDismissCallback();

    public ErrorDismissCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
