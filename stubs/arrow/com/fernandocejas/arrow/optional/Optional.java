/*
 * Stand-in for the Arrow library's Optional (com.fernandocejas.arrow.optional), which no registry
 * here serves. Holds a value or lacks one. Its members carry the library's names.
 */
package com.fernandocejas.arrow.optional;

public final class Optional<T> {

    private static final Optional<Object> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /** An Optional holding the value, which must not be null. */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    /** An Optional holding nothing. */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    /** Whether a value is held. */
    public boolean isPresent() {
        return value != null;
    }

    /** The value held, or null when there is none. */
    public T get() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Optional && (value == null ? ((Optional<?>) o).value == null : value.equals(((Optional<?>) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }
}
