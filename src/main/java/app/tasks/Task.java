/*
 * Runs a Callback through execute; implementations decide how it runs.
 */
package app.tasks;

public interface Task {

    interface Callback {
        Object call();
    }

    Object execute(Callback task);
}
