// Small replacement for the async task library: a task's thread priority (accepted, not used).
package net.sjava.advancedasynctask;

public enum ThreadPriority {
	HIGH, MEDIUM
}
