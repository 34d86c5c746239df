/*
 * Stand-in for uudashr's Android common library (uudashr.labs.android.common), which no registry
 * here serves: checks text inputs against their rules and shows the first failure on the input.
 */
package uudashr.labs.android.common.validation;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uudashr.labs.android.common.validation.validators.Validator;

public class Validation {

    private final List<InputValidation> inputs = new ArrayList<>();

    /** Starts the rules for one input. */
    public InputValidation addInputValidation(TextView input) {
        InputValidation validation = new InputValidation(input);
        inputs.add(validation);
        return validation;
    }

    /**
     * Checks every input; each failing input shows its first failing rule's message and the first
     * of them takes the focus. True when all pass.
     */
    public boolean validateAll() {
        boolean allValid = true;
        for (InputValidation input : inputs) {
            if (!input.validate() && allValid) {
                allValid = false;
                input.input.requestFocus();
            }
        }
        return allValid;
    }

    /** The rules of one input. */
    public static class InputValidation {
        private final TextView input;
        private final List<Validator> validators = new ArrayList<>();

        InputValidation(TextView input) {
            this.input = input;
        }

        public InputValidation addValidator(Validator validator) {
            validators.add(validator);
            return this;
        }

        boolean validate() {
            for (Validator validator : validators) {
                if (!validator.isValid(input.getText())) {
                    input.setError(validator.getErrorMessage());
                    return false;
                }
            }
            input.setError(null);
            return true;
        }
    }
}
