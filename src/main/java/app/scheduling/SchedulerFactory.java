/*
 * Builds a WorkScheduler from nine injected providers. get resolves each provider when it is
 * called and passes the values, in a fixed order, through createScheduler to the WorkScheduler
 * constructor. Every get call yields a new WorkScheduler. The static create and createScheduler
 * methods let callers build the factory, or the scheduler itself, directly.
 */
package app.scheduling;

import javax.inject.Provider;

import backend.BackendContext;

import store.Config;
import store.EventStore;
import app.tasks.Task;
import time.Clock2;
import factory.Factory;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory<WorkScheduler> {
  private final Provider<Context> context;

  private final Provider<BackendContext> backendContext;

  private final Provider<EventStore> eventStore;

  private final Provider<Scheduler> scheduler;

  private final Provider<Executor> executor;

  private final Provider<Task> transactionRunner;

  /**
   * wallClock and monotonicClock share the type Clock2, so only argument position tells them
   * apart, and swapping them in any call here would still compile.
   */
  private final Provider<Clock2> wallClock;

  private final Provider<Clock2> monotonicClock;

  private final Provider<Config> config;

  public SchedulerFactory(Provider<Context> context, Provider<BackendContext> backendContext,
      Provider<EventStore> eventStore, Provider<Scheduler> scheduler,
      Provider<Executor> executor, Provider<Task> transactionRunner,
      Provider<Clock2> wallClock, Provider<Clock2> monotonicClock, Provider<Config> config) {
    this.context = context;
    this.backendContext = backendContext;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.executor = executor;
    this.transactionRunner = transactionRunner;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.config = config;
  }

  public static SchedulerFactory create(Provider<Context> context,
      Provider<BackendContext> backendContext, Provider<EventStore> eventStore,
      Provider<Scheduler> scheduler, Provider<Executor> executor,
      Provider<Task> transactionRunner, Provider<Clock2> wallClock,
      Provider<Clock2> monotonicClock, Provider<Config> config) {
    return new SchedulerFactory(context, backendContext, eventStore, scheduler, executor, transactionRunner, wallClock, monotonicClock, config
        );
  }

  /**
   * This is static so that a caller that already holds the dependencies can build a WorkScheduler
   * without providers.
   */
  public static WorkScheduler createScheduler(Context context,
      BackendContext backendContext, EventStore eventStore, Scheduler scheduler, Executor executor,
      Task transactionRunner, Clock2 wallClock, Clock2 monotonicClock, Config config) {
    return new WorkScheduler(context, backendContext, eventStore, scheduler, executor, transactionRunner, wallClock, monotonicClock, config
        );
  }

  @Override
  public WorkScheduler get() {
    // Each provider is called on every get, because nothing is cached here, so what each call
    // receives depends on those providers.
    return createScheduler(context.get(), backendContext.get(), eventStore.get(), scheduler.get(), executor.get(), transactionRunner.get(), wallClock.get(), monotonicClock.get(), config.get()
        );
  }
}
