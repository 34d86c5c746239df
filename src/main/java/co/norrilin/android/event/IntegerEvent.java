/*
 * Carries one int; setValue returns the event for one-line creation.
 */
package co.norrilin.android.event;

public class IntegerEvent {
    private int value;

    public IntegerEvent setValue(int value) {
        this.value = value;
        return this;
    }

    public int getValue() {
        return value;
    }
}
