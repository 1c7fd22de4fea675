/*
 * Runnable that picks its action from caseIndex; case 0 treats the target as an EditKeyViewModel
 * and shows the success dialog on its fragment, and any other value does nothing.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAction implements Runnable {
    public final int caseIndex;
    public final Object target;

    public DelayedAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // A target that is not an EditKeyViewModel fails here with ClassCastException.
                EditKeyViewModel vm = (EditKeyViewModel) this.target;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                vm.fragment.showSuccess();
                break;
        }
    }

}
