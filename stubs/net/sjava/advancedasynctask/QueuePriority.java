// Small replacement for the async task library: a task's place in the queue (accepted, not used).
package net.sjava.advancedasynctask;

public enum QueuePriority {
	HIGH, MEDIUM
}
