package errors;

/** The app's exception carrying a message, built to print a stack trace. */
public class ExceptionReporter extends Exception {

    public ExceptionReporter(String message) {
        super(message);
    }
}
