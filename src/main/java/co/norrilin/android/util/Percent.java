/*
 * Holds a whole percentage checked to lie in 0..100 inclusive and converts it to a fraction, for
 * example 25 gives 0.25.
 */
package co.norrilin.android.util;

import java.math.BigDecimal;

public class Percent {
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    private final int value;

    public Percent(int value) {
        if (value < 0 || value > 100)
            throw new IllegalArgumentException("Percentage value must be in <0;100> range");
        this.value = value;
    }

    public BigDecimal toDecimal() {
        // Any n / 100 has a finite decimal expansion, so this exact division never throws.
        return new BigDecimal(value).divide(HUNDRED);
    }
}
