package app.foreground.tasks;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import workmodel.WorkDatabaseDao;
import workmodel.WorkSpec;
import workmodel.WorkSpecDao2;

/**
 * Loads a work spec by id and, when it passes the b() check, registers it with the processor under
 * its lock.
 */
public final class ForegroundWorkStarter implements Runnable {
    public final a_2 processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkStarter(a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        final a_2 processor = this.processor;
        final WorkDatabase database = this.database;
        final String workSpecId = this.workSpecId;
        
        WorkDatabaseDao workSpecDao = database.n();
        final WorkSpec workSpec = ((WorkSpecDao2) workSpecDao).getWorkSpec(workSpecId);
        // A missing spec or one failing b() leaves the processor untouched.
        if (workSpec != null && workSpec.b()) {
            // The map, the list and the y.b update change together under one lock so readers never
            // see them out of step.
            synchronized (processor.t) {
                processor.w.put(workSpecId, workSpec);
                processor.x.add(workSpec);
                final a_2 processor2 = processor;
                processor.y.b(processor2.x);
            }
        }
    }
}
