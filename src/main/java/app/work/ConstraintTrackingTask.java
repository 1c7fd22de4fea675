/*
 * Under a lock on worker.x, hands a new ListenableWorker.a_2.b_2 to worker.z.j when worker.y is
 * true, and otherwise hands the stored callback to worker.z.l.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingTask implements Runnable
{
	public final ConstraintTrackingWorker worker;
	public final q7.a_2 callback;

	public ConstraintTrackingTask(final ConstraintTrackingWorker worker, final q7.a_2 callback)
	{
		this.worker = worker;
		this.callback = callback;
	}

	public final void run()
	{
		final ConstraintTrackingWorker worker = this.worker;
		// Holding the lock makes the check of y and the call on z a single step for any code
		// synchronized on the same object.
		synchronized (worker.x)
		{
			if (worker.y) {
				worker.getClass();
				final ListenableWorker.a_2.b_2 retry = new ListenableWorker.a_2.b_2();
				worker.z.j(retry);
				return;
			}
			this.worker.z.l(this.callback);
		}
	}
}
