package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * Dialog that shows the scanning layout pinned to the bottom of the screen, at full width and
 * content height, with its scanningAd card hidden once created.
 */
public final class ScanningDialog extends Dialog {
    public CardView scanningCard;

    public ScanningDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.scaning_dialog);
        // Null until onCreate runs. The layout must contain scanningAd, or the setVisibility call
        // below throws.
        this.scanningCard = findViewById(R.id.scanningAd);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        this.scanningCard.setVisibility(View.GONE);
    }
}
