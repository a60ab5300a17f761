/*
 * Runs tasks on a thread pool sized from the device's processor count. The pool adds threads, up
 * to ten, before it queues work, and execute logs a warning when more tasks are running than the
 * core size. Every ExecutorService call is delegated to the inner CountingThreadPoolExecutor. Only
 * execute adds the warning check; submit and the invoke methods go straight to the pool. The queue
 * refuses work while no idle thread can take it, so the pool grows. Once the pool is full, the
 * rejection handler queues the task anyway.
 */
package com.jalvivex.core.android;

import logging.Logger2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wrapper on top of JDK's thread pool executor that logs the current number of active threads
 * when it exceeds the core pool size.
 */
public class ProtectedExecutorService implements ExecutorService {

    private final CountingThreadPoolExecutor executor;
    private final int coreSize;
    private final Logger2 logger;

    @Override
    public List invokeAll(Collection timecardService) throws InterruptedException {
        return executor.invokeAll(timecardService);
    }

    @Override
    public Object invokeAny(Collection timecardService) throws InterruptedException, ExecutionException {
        return executor.invokeAny(timecardService);
    }

    @Override
    public Future submit(Callable timecardService) {
        return executor.submit(timecardService);
    }

    @Override
    public List invokeAll(Collection timecardService, long l, TimeUnit timeUnit) throws InterruptedException {
        return executor.invokeAll(timecardService,l,timeUnit);
    }

    @Override
    public Object invokeAny(Collection timecardService, long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(timecardService, l, timeUnit);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return executor.submit(task,result);
    }

    @Override
    public Future submit(Runnable task) {
        return executor.submit(task);
    }

    /**
     * @param logger is a {@linkplain Logger2} instance to subsequently
     *               log entry to
     */
    public ProtectedExecutorService(Logger2 logger) {
        this.logger = logger;
        // Clamps the processor count into the range 3 to 10 for the core size, so 2 cores give 3
        // and 16 give 10. The core size therefore never exceeds the fixed maximum of ten threads.
        int cores = Runtime.getRuntime().availableProcessors();
        logger.debug("[ProtectedExecutorService] Device has %d cores", cores);
        cores = cores < 3 ? 3 : cores;
        coreSize = cores > 10 ? 10 : cores;

        // The queue and the executor each refer to the other, so the queue receives its pool only
        // after the executor exists. No task may be offered before setPool runs, because offer
        // reads the pool.
        BlockingQueue<Runnable> queue = new BoundedTaskQueue();
        // Threads above the core size stay alive for ten idle minutes before they end.
        executor = new CountingThreadPoolExecutor(coreSize, 10, 10, TimeUnit.MINUTES, queue);
        executor.setRejectedExecutionHandler(new CallerRunsRejectionHandler());
        ((BoundedTaskQueue) queue).setPool(executor);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable r) {
        // getActiveCount is the counting override, so this reads the tasks between beforeExecute
        // and afterExecute. The check only logs and never blocks or refuses the task.
        int activeThreads = executor.getActiveCount();
        if (activeThreads > coreSize) {
            logger.warn("[ProtectedExecutorService] Number of active threads is %s", activeThreads);
        }

        executor.execute(r);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List shutdownNow() {
        return executor.shutdownNow();
    }

    /**
     * Queue that accepts a task only while an idle thread can take it. Refusing otherwise makes
     * ThreadPoolExecutor start another thread instead of queuing.
     */
    private static class BoundedTaskQueue extends LinkedBlockingQueue {
        private ThreadPoolExecutor pool;

        public void setPool(ThreadPoolExecutor pool) {
            this.pool = pool;
        }

        @Override
        public boolean offer(Object r) {
            // Example with 8 pool threads. With 5 running and 2 queued, 5 + 2 = 7 < 8, so the task
            // is queued. With 8 running, 8 < 8 is false, so the offer fails. The pool then starts
            // a new thread if it has fewer than ten, or else hands the task to the rejection
            // handler.
            return pool.getActiveCount() + super.size() < pool.getPoolSize() && super.offer(r);
        }
    }

    /**
     * Handles refused tasks by putting them into the pool's queue, where they wait for a free
     * thread; they are never run on the calling thread.
     */
    private static class CallerRunsRejectionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (executor.isShutdown()) {
                throw new RejectedExecutionException("Executor has been shut down");
            }
            try {
                // put does not apply the overridden offer check, so the task is queued even while
                // all ten threads are busy. An interrupt during put becomes a rejection.
                executor.getQueue().put(r);
            } catch (InterruptedException e) {
                throw new RejectedExecutionException(e);
            }
        }
    }

    /**
     * Thread pool that counts the tasks currently running on it.
     */
    public class CountingThreadPoolExecutor extends ThreadPoolExecutor {

        /**
         * Internal counter of the tasks currently running on the pool.
         */
        private final AtomicInteger runningTasks = new AtomicInteger();

        public CountingThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
                                          long keepAliveTime, TimeUnit unit,
                                          BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            // afterExecute runs even when the task throws, so failed tasks still lower the count.
            runningTasks.decrementAndGet();
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            runningTasks.incrementAndGet();
        }

        @Override
        public int getActiveCount() {
            // Returns the count kept by the two hooks. Both execute and the queue's offer read
            // this value.
            return runningTasks.get();
        }
    }
}
