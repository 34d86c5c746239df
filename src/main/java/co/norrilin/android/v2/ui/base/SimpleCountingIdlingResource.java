/*
 * Counts pending work for Espresso: callers increment when work starts and decrement when it ends.
 * Espresso treats the app as idle while the count is zero. Only the decrement that lands exactly
 * on zero notifies the registered callback.
 */
package co.norrilin.android.v2.ui.base;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

public final class SimpleCountingIdlingResource implements IdlingResource {

    private final String resourceName;

    /**
     * Atomic so that increments and decrements from different threads do not lose updates.
     */
    private final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Volatile so that a callback registered on one thread is seen by decrement running on
     * another. It stays null until Espresso registers one.
     */
    private volatile IdlingResource.ResourceCallback idleCallback;

    public SimpleCountingIdlingResource(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public String getName() {
        return resourceName;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback resourceCallback) {
        this.idleCallback = resourceCallback;
    }

    public void increment() {
        counter.getAndIncrement();
    }

    public void decrement() {
        int counterVal = counter.decrementAndGet();
        if (counterVal == 0) {
            // we've gone from non-zero to zero. That means we're idle now! Tell espresso.
            if (null != idleCallback) {
                idleCallback.onTransitionToIdle();
            }
        }

        // Reached when decrement runs more often than increment. For example, a count of 0 becomes
        // -1, no callback fires, and this throws.
        if (counterVal < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }
}
