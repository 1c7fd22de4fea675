/*
 * Runnable that reruns checkForUpdate on its DfuFragment; it is posted at the end of
 * onActivityCreated.
 */
package dfu.ui;

public final class FragmentRunnable implements Runnable {
    public final DfuFragment fragment;

    public FragmentRunnable(final DfuFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void run() {
        fragment.checkForUpdate();
    }
}
