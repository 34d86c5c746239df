/*
 * Stand-in for uudashr's Android common library (uudashr.labs.android.common), which no registry
 * here serves: one rule for a text input.
 */
package uudashr.labs.android.common.validation.validators;

public interface Validator {

    /** Whether the text passes. */
    boolean isValid(CharSequence text);

    /** What to show on the input when it fails. */
    String getErrorMessage();
}
