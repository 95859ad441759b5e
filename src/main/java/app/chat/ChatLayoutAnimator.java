/*
 * Switches one chat bubble between open and closed by rewriting the layout params of its label and
 * divider and swapping the arrow icon. Mode 1 collapses, and every other mode expands; mode 0 and
 * the output branch differ only in margins. Both expanding branches record the divider in
 * fragment.dividerLine, which onConfigurationChanged inspects.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class ChatLayoutAnimator implements Runnable {
    /**
     * Any mode other than 0 or 1 takes the output-expand branch.
     */
    public final int mode; // 0: expand, 1: collapse, 2: expand layout for output
    public final ChatFragment fragment;
    public final TextView label;
    public final ImageView arrow;
    public final View divider;

    public ChatLayoutAnimator(int mode, View divider, ImageView arrow, TextView label, ChatFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
        this.label = label;
        this.arrow = arrow;
        this.divider = divider;
    }

    @Override
    public final void run() {
        ChatFragment f = fragment;
        switch (mode) {
            case 0: // Expand (wave up arrow)
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the label grows to fit its text;
                // at density 3.0 the margins are 120 px left and 9 px top and bottom.
                params.height = -2;
                params.setMargins(f.dpToPx(f.activity, 40.0), f.dpToPx(f.activity, 3.0), 0, f.dpToPx(f.activity, 3.0));
                label.setLayoutParams(params);
                label.requestLayout();

                arrow.setImageResource(R.drawable.ic_arrow_up);

                RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
                // A 1 dp divider, 3 px at density 3.0, marks the bubble as open, since
                // onConfigurationChanged treats a non-zero height as expanded.
                dividerParams.height = f.dpToPx(f.activity, 1.0);
                divider.setLayoutParams(dividerParams);
                divider.requestLayout();

                f.dividerLine = divider;
                break;
            case 1: // Collapse (wave down arrow)
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) label.getLayoutParams();
                // Zero height hides the text without removing it, so the CHANGING transition
                // enabled during setup can animate the shrink.
                params2.height = 0;
                params2.setMargins(f.dpToPx(f.activity, 35.0), 0, 0, f.dpToPx(f.activity, 3.0));
                label.setLayoutParams(params2);

                arrow.setImageResource(R.drawable.ic_arrow_down_chat);

                RelativeLayout.LayoutParams dividerParams2 = (RelativeLayout.LayoutParams) divider.getLayoutParams();
                // dividerLine still points to this divider, so after layout onConfigurationChanged
                // reads a height of 0 and skips the arrow click.
                dividerParams2.height = 0;
                divider.setLayoutParams(dividerParams2);
                divider.requestLayout();
                break;
            default: // Expand output
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) label.getLayoutParams();
                params3.height = -2;
                // Differs from mode 0 only in its 35 dp left margin and 5 dp top margin.
                params3.setMargins(f.dpToPx(f.activity, 35.0), f.dpToPx(f.activity, 5.0), 0, f.dpToPx(f.activity, 3.0));
                label.setLayoutParams(params3);
                label.requestLayout();

                arrow.setImageResource(R.drawable.ic_arrow_up);

                RelativeLayout.LayoutParams dividerParams3 = (RelativeLayout.LayoutParams) divider.getLayoutParams();
                dividerParams3.height = f.dpToPx(f.activity, 1.0);
                divider.setLayoutParams(dividerParams3);
                divider.requestLayout();

                f.dividerLine = divider;
                break;
        }
    }
}
