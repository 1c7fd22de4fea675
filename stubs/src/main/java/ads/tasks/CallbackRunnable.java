// Stand-in for Google Mobile Ads internal callback runnable (kind-switched): only the members the merged library code calls.
package ads.tasks;

public final class CallbackRunnable implements Runnable {
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
