/*
 * Kotlin no-argument function that, when invoked, wraps a StartCopyAction for the same fragment in
 * a ConnectPrompt, starts its connection check and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import bluetooth.ConnectPrompt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCopyAction extends Lambda implements Function0 {
    public final CopyStartFragment fragment;

    public ConfirmCopyAction(CopyStartFragment copyStartFragment) {
        super(0);
        this.fragment = copyStartFragment;
    }

    @Override
    public final Object invoke() {
        CopyStartFragment copyStartFragment = this.fragment;
        new ConnectPrompt(copyStartFragment, new StartCopyAction(copyStartFragment)).checkConnected();
        return Unit.INSTANCE;
    }
}
