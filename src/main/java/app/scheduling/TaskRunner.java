/*
 * Replays stored event records into the scheduler as one background task run through
 * transactionRunner.
 */
package app.scheduling;

import model.EventRecord;

import app.tasks.Task;

import store.EventStore;

import java.util.concurrent.Executor;

public class TaskRunner {
	private final Executor executor;
    private final EventStore eventStore;
    private final Scheduler scheduler;
    private final Task transactionRunner;

    /**
     * The constructor is package-private, so code outside app.scheduling cannot call it directly.
     */
    TaskRunner(Executor executor, EventStore eventStore, Scheduler scheduler, Task transactionRunner) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.transactionRunner = transactionRunner;
    }

    // Hands every stored record to the scheduler, off the calling thread.
    public void run() {
        executor.execute(()  -> transactionRunner.execute(() ->{
        	for (EventRecord entry : eventStore.loadRecords()) {
                 // Each record is scheduled with the same second argument, 1.
                 scheduler.schedule(entry, 1);
         	}
         	// The lambda passed to execute must return a value, and the loop has no result, so it
         	// returns null.
         	return null;
        }));
    }
}
