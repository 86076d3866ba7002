// Small replacement for the async task library: runs doInBackground() on an executor and hands its
// result to onPostExecute(result) on the main thread. Tasks here are never cancelled, so
// onCancelled(result) is not called. The priorities and the cancel timer given to the constructor
// are accepted and not used.
package net.sjava.advancedasynctask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AdvancedAsyncTask<Params, Progress, Result> {

	private static final Executor EXECUTOR = Executors.newCachedThreadPool();

	public AdvancedAsyncTask() {
	}

	public AdvancedAsyncTask(QueuePriority queuePriority, ThreadPriority threadPriority, AdvancedAsyncTaskCancelTimer cancelTimer) {
	}

	/** Returns the shared background executor. */
	public static Executor getDefaultExecutor() {
		return EXECUTOR;
	}

	/** The background work. */
	protected abstract Result doInBackground();

	/** Receives the result on the main thread. */
	protected void onPostExecute(Result result) {
	}

	/** Receives the result of a cancelled task. */
	protected void onCancelled(Result result) {
	}

	/** Runs the task on the executor. */
	@SafeVarargs
	public final AdvancedAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
		executor.execute(new Work(new Handler(Looper.getMainLooper())));
		return this;
	}

	private class Work implements Runnable {
		private final Handler handler;

		Work(Handler handler) {
			this.handler = handler;
		}

		public void run() {
			handler.post(new Delivery(doInBackground()));
		}
	}

	private class Delivery implements Runnable {
		private final Result result;

		Delivery(Result result) {
			this.result = result;
		}

		public void run() {
			onPostExecute(result);
		}
	}
}
