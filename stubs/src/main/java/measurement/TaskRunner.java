// Stand-in for Google Analytics for Firebase (measurement) internal queued task runner: only the members the merged library code calls.
package measurement;

public final class TaskRunner {
    public Runnable pendingTask;

    public void runNext() {
    }
}
