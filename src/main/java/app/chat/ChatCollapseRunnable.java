/*
 * Collapses one chat bubble's text. The label drops to zero height with a 40 dp left margin and a
 * 10 dp bottom margin, the arrow switches to the down icon, and the divider shrinks to zero
 * height. The first constructor argument is not kept.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class ChatCollapseRunnable implements Runnable {
    public final ChatFragment fragment;
    public final TextView label;
    public final ImageView arrow;
    public final View divider;

    public ChatCollapseRunnable(int unused, View divider, ImageView arrow, TextView label, ChatFragment fragment) {
        this.fragment = fragment;
        this.label = label;
        this.arrow = arrow;
        this.divider = divider;
    }

    @Override
    public final void run() {
        int lineHeight = label.getLineHeight();
        // fragment.activity must already be set when this runs, since it is dereferenced here
        // without a null check.
        float density = fragment.activity.getResources().getDisplayMetrics().density;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
        params.height = 0;
        // At density 2.0 these margins are 80 px left and 20 px bottom; ChatLayoutAnimator's
        // collapse mode uses 35 dp and 3 dp instead.
        params.setMargins(fragment.dpToPx(fragment.activity, 40.0), 0, 0, fragment.dpToPx(fragment.activity, 10.0));
        label.setLayoutParams(params);

        arrow.setImageResource(R.drawable.ic_arrow_down_chat);

        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerParams.height = 0;
        divider.setLayoutParams(dividerParams);
        divider.requestLayout();
    }
}
