/*
 * Kotlin no-argument function that, when invoked, reads the fragment's keyType at that moment,
 * maps it through ErrorKindMapper.ordinal and constructs a CopyKeyProcess for the fragment,
 * returning Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import u.ErrorKindMapper;

public final class StartCopyAction extends Lambda implements Function0 {
    public final CopyStartFragment fragment;

    public StartCopyAction(CopyStartFragment copyStartFragment) {
        super(0);
        this.fragment = copyStartFragment;
    }

    @Override
    public final Object invoke() {
        CopyStartFragment copyStartFragment = this.fragment;
        new CopyKeyProcess(copyStartFragment, ErrorKindMapper.ordinal(copyStartFragment.keyType));
        return Unit.INSTANCE;
    }
}
