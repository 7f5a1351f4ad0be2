/*
 * Gates task starts behind a pause flag. pause sets it, resume clears it and wakes all waiters,
 * and beforeExecute blocks while it is set. beforeExecute runs on the worker thread just before
 * each task. The flag is read and written only while pauseLock is held.
 */
package com.milalix.hellomarket.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A ThreadPoolExecutor whose workers wait before each new task while paused. Tasks already
 * running finish.
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {
	private final ReentrantLock pauseLock = new ReentrantLock();
	private final Condition unpaused = pauseLock.newCondition();
	private boolean isPaused;

	public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		pauseLock.lock();
		try {
			// The loop rechecks the flag after each wakeup, so a spurious wakeup or a new pause
			// keeps the worker waiting.
			while (isPaused) {
				unpaused.await();
			}
		} catch (InterruptedException e) {
			// Restores the interrupt status and returns, so the task then runs despite the pause.
			t.interrupt();
		} finally {
			pauseLock.unlock();
		}
	}

	public void pause() {
		pauseLock.lock();
		try {
			isPaused = true;
		} finally {
			pauseLock.unlock();
		}
	}

	public void resume() {
		pauseLock.lock();
		try {
			isPaused = false;
			unpaused.signalAll();
		} finally {
			pauseLock.unlock();
		}
	}

	public boolean isPaused() {
		pauseLock.lock();
		try {
			return isPaused;
		} finally {
			pauseLock.unlock();
		}
	}
}
