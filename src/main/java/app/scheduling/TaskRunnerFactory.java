/*
 * Supplies TaskRunner instances for injection. get resolves the four providers and passes them to
 * the package-private TaskRunner constructor through createTaskRunner, which can call it because
 * it is in the same package. Each get builds a new TaskRunner from whatever the providers return
 * at that moment.
 */
package app.scheduling;

import javax.inject.Provider;

import factory.Factory;

import store.EventStore;
import app.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory<TaskRunner> {
  private final Provider<Executor> executorProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Task> transactionRunnerProvider;

  public TaskRunnerFactory(Provider<Executor> executorProvider,
      Provider<EventStore> eventStoreProvider, Provider<Scheduler> schedulerProvider,
      Provider<Task> transactionRunnerProvider) {
    this.executorProvider = executorProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  /**
   * A static entry point that wraps the four providers and adds nothing beyond the constructor.
   */
  public static TaskRunnerFactory create(Provider<Executor> executorProvider,
          Provider<EventStore> eventStoreProvider, Provider<Scheduler> schedulerProvider,
          Provider<Task> transactionRunnerProvider) {
    return new TaskRunnerFactory(executorProvider, eventStoreProvider, schedulerProvider, transactionRunnerProvider
        );
  }

  public static TaskRunner createTaskRunner(Executor executor, EventStore eventStore,
      Scheduler scheduler, Task transactionRunner) {
    return new TaskRunner(executor, eventStore, scheduler, transactionRunner
        );
  }

  @Override
  public TaskRunner get() {
    // The arguments must follow the constructor's order of executor, eventStore, scheduler and
    // transactionRunner, and the providers are resolved here rather than when the factory is
    // created.
    return createTaskRunner(executorProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), transactionRunnerProvider.get()
        );
  }
}
