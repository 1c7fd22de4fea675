package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import app.work2.Logger;

/**
 * Tracks the constraints of scheduled work.
 */

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback controllers;
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {

        // Trackers get the application context, so they never hold on to the context passed in,
        // which may be shorter-lived.
        Context appContext = context.getApplicationContext();
        controllers = callback;
        Trackers trackers = new Trackers(appContext, taskExecutor);
        // Array order only decides which controller is checked, and logged, first in
        // isWorkConstrained.
        constraintControllers = new ConstraintController<?>[]{
                new BatteryChargingController(trackers.getBatteryChargingTracker()),
                new BatteryNotLowController(trackers.getBatteryNotLowTracker()),
                new StorageNotLowController(trackers.getStorageNotLowTracker()),
                new NetworkConnectedController(trackers.getNetworkStateTracker()),
                new NetworkUnmeteredController(trackers.getNetworkStateTracker()),
                new NetworkNotRoamingController(trackers.getNetworkStateTracker()),
                new NetworkMeteredController(trackers.getNetworkStateTracker())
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
                if (constraintController.isWorkSpecConstrained(workSpecId)) {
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
                if (constraintController.getCallback() != null) {
                    constraintController.setCallback(null);
                }
            }
            // Update WorkSpecs for each ConstraintController.
            for (ConstraintController<?> constraintController : constraintControllers) {
                // Holding lock across all three passes keeps isWorkConstrained from seeing a
                // half-replaced set.
                constraintController.replace(workSpecs);
            }
            // Add this as a callback to all ConstraintControllers.
            for (ConstraintController constraintController : constraintControllers) {
                // Reattach and notify with the current state, so each controller is notified once
                // its new work specs are in place.
                if (constraintController.getCallback() != this) {
                    constraintController.setCallback(this);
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
                // Controllers tracking nothing are skipped, and their tracker registration is left
                // as is.
                // Others leave their tracker, which stops once its last listener is gone.
                constraintController.reset();
            }
        }
    }

    /**
     * Passes to the callback those of the given work specs whose constraints are all met.
     */
    @Override
    public void onConstraintMet(List<WorkSpec> workSpecs) {
        synchronized (lock) {
            if (controllers != null) {
                ArrayList<WorkSpec> met = new ArrayList<>();
                for (WorkSpec workSpec : workSpecs) {
                    if (isWorkConstrained(workSpec.id)) {
                        Logger.getInstance().debug(TAG,
                                String.format("Constraints met for %s", workSpec.id));
                        met.add(workSpec);
                    }
                }
                controllers.onAllConstraintsMet(met);
            }
        }
    }

    /**
     * Passes all the given work specs, whose constraints are no longer all met, to the callback.
     */
    @Override
    public void onConstraintNotMet(List<WorkSpec> workSpecs) {
        synchronized (lock) {
            if (controllers != null) {
                controllers.onAllConstraintsNotMet(workSpecs);
            }
        }
    }

}
