/*
 * Stand-in for uudashr's Android common library (uudashr.labs.android.common), which no registry
 * here serves: the rules this app checks its inputs with.
 */
package uudashr.labs.android.common.validation.validators;

public final class Validators {

    private Validators() {
    }

    /** Fails when the text is empty or only blanks, with the given message. */
    public static Validator notEmpty(String errorMessage) {
        return new Validator() {
            @Override
            public boolean isValid(CharSequence text) {
                return text != null && text.toString().trim().length() > 0;
            }

            @Override
            public String getErrorMessage() {
                return errorMessage;
            }
        };
    }
}
