// Small replacement for the async task library: the cancel timer. Tasks here run without a time
// limit, so it holds nothing.
package net.sjava.advancedasynctask;

public class AdvancedAsyncTaskCancelTimer {

	public AdvancedAsyncTaskCancelTimer() {
	}
}
