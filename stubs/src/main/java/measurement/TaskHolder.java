// Stand-in for Google Analytics for Firebase (measurement) internal holder of a task runner: only the members the merged library code calls.
package measurement;

public final class TaskHolder {
    public final TaskRunner runner;

    public TaskHolder(TaskRunner runner) {
        this.runner = runner;
    }
}
