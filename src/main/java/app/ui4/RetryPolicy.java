package app.ui4;

/** A composition local's default (ValueProvider kind 10): the number of retries, 0 by default. */
public final class RetryPolicy {
    public final int retries;

    public RetryPolicy(int retries) {
        this.retries = retries;
    }
}
