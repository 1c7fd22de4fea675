package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.constraints.BatteryLevelController;
import app.constraints.ChargingController;
import app.constraints.ConstraintController;
import app.constraints.IdleController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkMeteredController;
import app.constraints.RoamingController;
import app.constraints.StorageController;
import app.executor.TaskExecutor;
import app.tracker.ConstraintTracker;
import app.work2.Logger;

/**
 * Tracks the constraints of scheduled work.
 */

public final class WorkConstraintsTracker implements ConstraintController.Callback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback controllers;
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {

        // Controllers get the application context, so they never hold on to the context passed in,
        // which may be shorter-lived.
        Context appContext = context.getApplicationContext();
        controllers = callback;
        // Array order only decides which controller is checked, and logged, first in
        // isWorkConstrained.
        constraintControllers = new ConstraintController<?>[]{
                new ChargingController(appContext, taskExecutor),
                new BatteryLevelController(appContext, taskExecutor),
                new StorageController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new RoamingController(appContext, taskExecutor),
                new IdleController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };

        // Guards every public method. reset also takes each tracker's lock while holding this one,
        // so code taking both must take this one first.
        lock = new Object();
    }

    /**
     * Returns false when any {@link ConstraintController} constrains the given work, true otherwise.
     */
    public boolean isWorkConstrained(String workSpecId) {
        // A controller with null state never constrains anything. An id that no controller tracks
        // yields true.
        synchronized (lock) {
            for (ConstraintController constraintController : constraintControllers) {
                Object value = constraintController.state;
                if (value != null
                        && constraintController.isStateConstrained(value)
                        && constraintController.matchingIds.contains(workSpecId)) {
                    Logger.getInstance().debug(TAG, String.format("Work %s constrained by %s",
                            workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the work tracked by every {@link ConstraintController}.
     *
     * @param workSpecs the work whose constraints need to be tracked
     */
    public void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Remove this as a callback from all ConstraintControllers.
            for (ConstraintController constraintController : constraintControllers) {
                // Detach first, so the work-spec replacement below runs while no controller has
                // this tracker as its callback.
                if (constraintController.callback != null) {
                    constraintController.callback = null;
                    constraintController.notifyConstraints(null, constraintController.state);
                }
            }
            // Update WorkSpecs for each ConstraintController.
            for (ConstraintController<?> constraintController : constraintControllers) {
                // Holding lock across all three passes keeps isWorkConstrained from seeing a
                // half-replaced set.
                constraintController.replaceWorkSpecs(workSpecs);
            }
            // Add this as a callback to all ConstraintControllers.
            for (ConstraintController constraintController : constraintControllers) {
                // Reattach and notify with the current state, so each controller is notified once
                // its new work specs are in place.
                if (constraintController.callback != this) {
                    constraintController.callback = this;
                    constraintController.notifyConstraints(this, constraintController.state);
                }
            }
        }
    }

    /**
     * Resets the work constraints tracking.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController constraintController : constraintControllers) {
                ArrayList matchingIds = constraintController.matchingIds;
                // Controllers tracking nothing are skipped, and their tracker registration is left
                // as is.
                if (!matchingIds.isEmpty()) {
                    matchingIds.clear();
                    ConstraintTracker tracker = constraintController.tracker;
                    // Only this controller is removed. The tracker keeps running while other
                    // listeners remain.
                    synchronized (tracker.lock) {
                        // Stop the tracker once its last listener is gone.
                        if (tracker.listeners.remove(constraintController) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }

}
