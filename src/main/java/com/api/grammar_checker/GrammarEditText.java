/*
 * A text field that underlines and highlights grammar findings and opens a tooltip for the finding
 * under the cursor. requestSpellCheck sends the current text as a tagged network request and drops
 * any still pending. setResponse takes the result, turns each character into HTML with a styled
 * span around every match range, and sets that as the new text. A tap is handled in two steps:
 * onTouch stores the screen point first, then onClick finds the match under the cursor and shows
 * the tooltip there. Both steps read the response stored by setResponse, and key presses close the
 * tooltip.
 */
package com.api.grammar_checker;

import static androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import app.core.TaskRunnable;
import app.speech.TrackInfo;
import app.scan.CompositeCallback;
import app.spellcheck.SpellCheckListener;
import app.spellcheck.SpellCheckRequest;
import app.tasks.TaskDispatcher;
import app.ui.ClearListener;
import app.ui.GrammarTooltip;
import app.ui.InfoListener;
import app.ui.MultiTextWatcher;
import app.ui.NetworkListener;
import app.ui.ThemeAttributes;
import app.ui.TimerCallback;
import app.ui.WordCorrectionListener;

import com.api.grammar_checker.model.Matches;
import com.api.grammar_checker.model.response_model;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

/**
 * The constructor registers the view as its own touch and click listener, so one instance both
 * records where the finger lifted and reacts to the tap.
 */
public class GrammarEditText extends AppCompatEditText implements View.OnTouchListener, View.OnClickListener {

    public ClearListener emptyListener;
    public NetworkListener resultListener;

    /**
     * This is set at the start of every setResponse call, even to null, and onClick reads it to
     * map the cursor position to a match.
     */
    public response_model response;

    public final GrammarTooltip popup;
    /**
     * These hex strings serve as fallback colors in the constructor and as CSS values in the
     * generated HTML; setResponse overwrites them from the resolved int colors.
     */
    public String highlight_background_color = "#ffe3e3";
    public String highlight_text_color = "#fc0000";
    public String underline_color = "#4671DA";

    /**
     * These are ARGB colors resolved from the theme attributes; a value stays 0 if an exception
     * stops the constructor's reads before it.
     */
    public int highlight_background_color_int;
    public int highlight_text_color_int;
    public int underline_color_int;

    public int popup_background_color_int;
    public int popup_text_color_int;

    /**
     * These are raw screen coordinates from the last ACTION_UP, used by onClick as the tooltip
     * position.
     */
    public int touchX;
    public int touchY;
    public int mode = 1;

    public final TimerCallback delayTimer = new TimerCallback(this, 2000, 1000L, 0);
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(this, 0);

    public GrammarEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, ThemeAttributes.grammarEditTextAttrs, 0, 0);

        try {
            //get the colors:
            highlight_background_color_int = ta.getColor(R.styleable.GrammarEditText_grammar_c_highlight_background, android.graphics.Color.parseColor(highlight_background_color));
            highlight_text_color_int = ta.getColor(R.styleable.GrammarEditText_grammar_d_highlight_text, android.graphics.Color.parseColor(highlight_text_color));
            underline_color_int = ta.getColor(R.styleable.GrammarEditText_grammar_e_underline, android.graphics.Color.parseColor(underline_color));
            popup_background_color_int = ta.getColor(R.styleable.GrammarEditText_grammar_a_popup_background, android.graphics.Color.parseColor("#4671DA"));
            popup_text_color_int = ta.getColor(R.styleable.GrammarEditText_grammar_b_popup_text, android.graphics.Color.parseColor("#FFFFFF"));

        } catch (Exception ignored) {
        } finally {
            // Recycling in finally returns the TypedArray even when a getColor call throws.
            ta.recycle();
        }

        // The tooltip is built after the colors are read, so it receives the resolved popup colors
        // rather than zeros.
        popup = new GrammarTooltip(getContext(), popup_background_color_int, popup_text_color_int);

        addTextChangedListener(textWatcher);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public static void requestSpellCheck(GrammarEditText editText) {
        // Null or empty text sends nothing.
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            String text = editText.getText().toString();
            TrackInfo trackInfo = new TrackInfo(editText.getContext(), 12);
            trackInfo.request = new SpellCheckRequest(new SpellCheckListener(trackInfo), new SpellCheckListener(trackInfo), text);
            trackInfo.callback = new WrapperAdapter(editText, 13);
            // If the tracker has no queue, the request is built but never sent.
            RequestQueue queue = (RequestQueue) trackInfo.queue;
            if (queue != null) {
                // cancel pending spell check requests before queuing the new one
                queue.cancelAll("spell_check_request");
                ((Request) trackInfo.request).setTag("spell_check_request");
                ((RequestQueue) trackInfo.queue).add((Request) trackInfo.request);
            }
        }
    }

    public void setOnEmptyListener(ClearListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setOnResultReceived(NetworkListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setInfoListener(InfoListener infoListener) {
    }

    public void setOnWordCorrectionListener(WordCorrectionListener wordListener) {
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setResponse(response_model response) {
        try {
            this.response = response;
            // The response is stored before these checks, so a null response still clears what
            // onClick sees.
            if (getText() == null) return;
            if (response == null) return;

            if (popup != null && popup.isShowing()) popup.dismiss();
            String x = getText().toString();
            StringBuilder builder = new StringBuilder();
            int start = 0;
            int end = 0;
            boolean isFirst = false;

            // The loop uses y and yIndex, which always advance together, so yIndex is the
            // character offset in the plain text that match offsets refer to.
            char[] c = x.toCharArray();
            for (int y = 0, yIndex = 0; y < c.length; y++, yIndex++) {
                char v = c[y];
                // The three hex strings are refreshed only when both highlight ints are nonzero;
                // masking drops alpha, so 0xFFFFE3E3 becomes "#FFE3E3".
                if (highlight_background_color_int != 0) {
                    if (highlight_text_color_int != 0) {
                        highlight_background_color = String.format("#%06X", (0xFFFFFF & highlight_background_color_int));
                        highlight_text_color = String.format("#%06X", (0xFFFFFF & highlight_text_color_int));
                        underline_color = String.format("#%06X", (0xFFFFFF & underline_color_int));
                    }
                }
                String pre = "<span style=\"background-color:" + highlight_background_color + ";  color:" + highlight_text_color + ";\"><u>";
                String post = "</u></span>";
                int length = 0;
                int run = yIndex;

                for (Matches matches : response.getMatches()) {
                    if (matches.getOffset() == run) {
                        length = matches.getLength();
                        if (start != matches.getOffset()) {
                            start = matches.getOffset();
                        }
                        isFirst = true;
                        break;
                    }
                }

                // isFirst is true only on the character where a match begins, so the opening tag
                // is written once per match; end becomes 2 + 3 = 5 in the example.
                if (start == yIndex && isFirst) {
                    end = start + length;
                    builder.append(pre);
                    isFirst = false;
                    appendEscaped(builder, v);
                } else {
                    appendEscaped(builder, v);
                }

                // The closing tag goes after the last character of the match, at index offset plus
                // length minus one.
                if (end != 0 && yIndex == end - 1)
                    builder.append(post);

            }
            String finalValue = builder.toString();
            Spanned spanned;
            // On API 24 and above HtmlCompat with legacy mode parses the markup; older devices use
            // the single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                spanned = HtmlCompat.fromHtml(finalValue, FROM_HTML_MODE_LEGACY);
            else
                spanned = Html.fromHtml(finalValue);
            // Replacing the text also notifies the registered text watcher.
            setText(spanned);
            if (response.getMatches().size() != 0) {
                Matches info = response.getMatches().get(0);
                if (info != null && info.getOffset() != 0) {
                    try {
                        // The cursor goes two past the end of the first match, so offset 2 and
                        // length 3 gives 7. If that exceeds the text length, the exception is
                        // caught and the cursor stays put.
                        setSelection(info.getOffset() + info.getLength() + 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The tooltip is closed again after setText, since it may have been opened while the
            // text was being replaced.
            if (popup != null && popup.isShowing()) popup.dismiss();
            setOnTouchListener(this);
            if (getText() != null)
                post(new TaskDispatcher(this, 18));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View v) {
        final GrammarTooltip popupWindow = popup;
        // Empty text or no stored response means there is nothing to look up.
        if (getText().toString().isEmpty()) return;
        response_model knowledge = getResponse();
        int position = getSelectionStart();
        getSelectionEnd();
        if (knowledge == null) return;
        for (Matches findResult : knowledge.getMatches()) {
            try {
                String fa = getText().toString();
                // The prefix length equals offset plus length. If the current text is shorter,
                // substring throws, and the catch below moves on to the next match.
                String sub_string = fa.substring(0, findResult.getOffset() + findResult.getLength());
                Log.d("sub_string", findResult.getOffset() + "," + sub_string.length() + "," + position);
                // The cursor hits a match when offset <= position <= offset + length; for offset 2
                // and length 3, positions 2 to 5 qualify, with 5 just after the last letter.
                if (findResult.getOffset() <= position && sub_string.length() >= position) {
                    popupWindow.show(findResult);
                    popupWindow.editorHolder = new CompositeCallback(this, 16);
                    // The window is shown only if the tooltip reports it is not showing after
                    // show(); otherwise the tooltip is dismissed, and only the first hit match is
                    // handled because of the break.
                    if (!popupWindow.isShowing()) {
                        int OFFSET_X = touchX;
                        int OFFSET_Y = touchY;
                        PopupWindow window = popupWindow.popup;
                        try {
                            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setOutsideTouchable(true);
                            window.setTouchable(true);
                            window.setFocusable(true);
                            // An empty background drawable together with setOutsideTouchable lets
                            // touches outside the window dismiss it on platforms that require a
                            // background for that.
                            window.setBackgroundDrawable(new BitmapDrawable());
                            window.setContentView(popupWindow.view);
                            window.showAtLocation(this, Gravity.NO_GRAVITY, OFFSET_X, OFFSET_Y);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        // The task is posted with the matched finding and runs one second later on
                        // the view's message queue.
                        postDelayed(new TaskRunnable(12, this, findResult), 1000L);
                    } else {
                        popupWindow.dismiss();
                    }
                    break;
                }
            } catch (Exception w) {
                w.printStackTrace();
            }
        }
    }

    public response_model getResponse() {
        return response;
    }

    /**
     * A newline becomes <br> so line breaks survive HTML parsing, and every other character is
     * entity-encoded so a "<" or "&" typed by the user stays one literal character, keeping match
     * offsets aligned.
     */
    private static void appendEscaped(StringBuilder builder, char v) {
        builder.append(v == '\n' ? "<br>" : TextUtils.htmlEncode(String.valueOf(v)));
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing any key closes an open tooltip before normal key handling.
        if (popup != null && popup.isShowing())
            popup.dismiss();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Coordinates are stored only on lift, which comes before the click that onClick handles.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.touchY = (int) event.getRawY();
            this.touchX = (int) event.getRawX();
        }
        // Returning false leaves the event to the normal EditText handling, which places the
        // cursor and then fires onClick.
        return false;
    }
}
