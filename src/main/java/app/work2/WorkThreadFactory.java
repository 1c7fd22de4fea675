/*
 * Names each new thread with a prefix and a shared counter: "WM.task-1", "WM.task-2" and so on
 * when wmPrefix is true, otherwise "androidx.work-1" onward. The atomic counter keeps numbers
 * unique when several threads call newThread at once.
 */
package app.work2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {

    public final boolean wmPrefix;
    public final AtomicInteger threadCount;

    public WorkThreadFactory(boolean wmPrefix) {
        this.wmPrefix = wmPrefix;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        String prefix = wmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(r, new StringBuilder(prefix).append(threadCount.incrementAndGet()).toString());
    }
}
