// Small replacement for the async task library: runs a() on an executor and hands its result to
// a(result) on the main thread, or to b(result) when the task was cancelled. The priorities and
// the cancel timer given to the constructor are accepted and not used.
package net.sjava.advancedasynctask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AdvancedAsyncTask<Params, Progress, Result> {

	private static final Executor EXECUTOR = Executors.newCachedThreadPool();

	/** The params given to a(Executor, Params...). */
	protected Params[] params;
	private volatile boolean cancelled;
	private volatile boolean finished;

	public AdvancedAsyncTask() {
	}

	public AdvancedAsyncTask(QueuePriority queuePriority, ThreadPriority threadPriority, AdvancedAsyncTaskCancelTimer cancelTimer) {
	}

	/** Returns the shared background executor. */
	public static Executor b() {
		return EXECUTOR;
	}

	/** The background work. */
	protected abstract Result a();

	/** Receives the result on the main thread. */
	protected void a(Result result) {
	}

	/** Receives the result on the main thread instead of a(result) when the task was cancelled. */
	protected void b(Result result) {
	}

	/** Keeps the params and runs the task on the executor. */
	@SafeVarargs
	public final AdvancedAsyncTask<Params, Progress, Result> a(Executor executor, Params... params) {
		this.params = params;
		executor.execute(new Work(new Handler(Looper.getMainLooper())));
		return this;
	}

	/**
	 * Marks the task cancelled: a() is skipped if it has not started, and the result goes to b(result).
	 * A running a() is not interrupted. Returns false when the task was already cancelled or finished.
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		if (cancelled || finished) {
			return false;
		}
		cancelled = true;
		return true;
	}

	private class Work implements Runnable {
		private final Handler handler;

		Work(Handler handler) {
			this.handler = handler;
		}

		public void run() {
			Result result = null;
			if (!cancelled) {
				result = a();
			}
			handler.post(new Delivery(result));
		}
	}

	private class Delivery implements Runnable {
		private final Result result;

		Delivery(Result result) {
			this.result = result;
		}

		public void run() {
			finished = true;
			if (cancelled) {
				b(result);
			} else {
				a(result);
			}
		}
	}
}
