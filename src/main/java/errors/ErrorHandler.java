package errors;

import com.google.android.gms.tasks.OnFailureListener;

import app.scan.TextScanner;

/**
 * Kind 10: a text recognition pass of TextScanner failed. The chain of passes stops, so the scan
 * ends as one without text (the scanner's callback resets its screen).
 */
public final class ErrorHandler implements OnFailureListener {
    public final int kind;
    public final Object target;
    public final Object context;

    public ErrorHandler(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        TextScanner scanner = (TextScanner) this.target;
        if (scanner.resultCallback != null) {
            scanner.resultCallback.run();
        }
    }
}
