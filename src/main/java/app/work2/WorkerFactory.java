/*
 * Creates workers by reflection from a class name. The class is loaded, required to extend
 * ListenableWorker, and built through its (Context, WorkerParameters) constructor. A failure at
 * either step is logged and gives null, while a worker that is already marked used throws
 * IllegalStateException.
 */
package app.work2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class WorkerFactory {

    /**
     * Becomes "WM-WorkerFactory" after tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    @Nullable
    public final ListenableWorker createWorker2(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        ListenableWorker worker;
        String tag = TAG;
        ListenableWorker listenableWorker = null;
        Class<? extends ListenableWorker> clazz;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker; the
            // catch treats that like a missing class.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger.getInstance().error(tag, "Invalid class: " + workerClassName, throwable);
            clazz = null;
        }
        if (clazz != null) {
            try {
                // getDeclaredConstructor must find exactly these two parameter types. Any other
                // signature, an inaccessible constructor or an exception thrown by the constructor
                // lands in the catch and gives null.
                Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable throwable) {
                Logger.getInstance().error(tag, "Could not instantiate " + workerClassName, throwable);
                worker = listenableWorker;
            }
        } else {
            worker = listenableWorker;
        }
        // A worker that has already been run cannot be handed out again, so this throws instead of
        // returning it.
        if (worker != null && worker.isUsed()) {
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) " +
                    "which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", getClass().getName(), workerClassName);
            throw new IllegalStateException(message);
        }
        return worker;
    }
}
