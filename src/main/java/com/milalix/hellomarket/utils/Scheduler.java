/*
 * Wraps a PausableThreadPoolExecutor and the queue it reads from, so callers can submit, drop,
 * pause and resume background tasks and can inspect or empty the pending queue.
 */
package com.milalix.hellomarket.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Scheduler {

    private PausableThreadPoolExecutor executor;
    private LinkedBlockingQueue<Runnable> queue;

    public Scheduler() {
        // 스레드 갯수
        int cores = Runtime.getRuntime().availableProcessors();
        queue = new LinkedBlockingQueue<>();
        // Core size is the processor count and the maximum is at least 10. For example, 4
        // processors give 4 and 10, while 16 give 16 and 16.
        executor = new PausableThreadPoolExecutor(cores, Math.max(cores, 10), 10L, TimeUnit.SECONDS, queue);
    }

    public void schedule(Runnable task) {
        executor.execute(task);
    }

    public void remove(Runnable task) {
        executor.remove(task);
    }

    public void pause() {
        try {
            executor.pause();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void resume() {
        try {
            executor.resume();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Only tasks still waiting in the queue are affected, so running tasks go on and are not
     * counted by isEmpty.
     */
    public void clear() {
        queue.clear();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public boolean isPaused() {
        return executor.isPaused();
    }

}
