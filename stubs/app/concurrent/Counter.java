// Stand-in for the Compose runtime's atomic counter under a later name: the JDK's AtomicInteger.
package app.concurrent;

public class Counter extends java.util.concurrent.atomic.AtomicInteger {
}
