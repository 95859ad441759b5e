/*
 * Shows grammar-check findings in a popup. The constructor inflates the tooltip layout, binds its
 * five child views and attaches a ClickDispatcher of kind 0 to the close button. show(Matches)
 * stores the finding and fills the description, title and replacement tags; picking a tag calls
 * applyReplacement, which splices the suggestion into the edit text held by editorHolder and then
 * dismisses. Replacement and the close-button follow-up only act when both match and editorHolder
 * are set; show sets match, while editorHolder is a public field this class never assigns.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;


import co.lujun.androidtagview.TagContainerLayout;

import core.TooltipBinding;
import app.scan.CompositeCallback;
import com.api.grammar_checker.GrammarEditText;
import com.api.grammar_checker.model.Matches;
import com.api.grammar_checker.model.Replacements;
import app.tasks.TaskDispatcher;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.ArrayList;

import tags.TagClickListener;

public final class GrammarTooltip implements TagClickListener {
    /**
     * The finding on display; null until show is called.
     */
    public Matches match;
    /**
     * Its target is the GrammarEditText that replacements are written into; while null,
     * replacements and the close follow-up do nothing.
     */
    public CompositeCallback editorHolder;
    public final PopupWindow popup;
    public final View view;
    public final TooltipBinding views;

    public GrammarTooltip(Context context, int color, int textColor) {
        this.popup = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.view = inflater.inflate(R.layout.tooltip_layout, null);
        // Tracks which view id was not found, for the error message.
        int missingId = R.id.btnClose;
        View btnClose = (ImageView) this.view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            // Each found view moves missingId on to the next lookup, so the thrown message names
            // the first missing view. Example: if the close button and description exist but the
            // replacement view does not, the message names R.id.replacement.
            missingId = R.id.description;
            TextView description = this.view.findViewById(R.id.description);
            if (description != null) {
                missingId = R.id.replacement;
                TextView replacement = this.view.findViewById(R.id.replacement);
                if (replacement != null) {
                    missingId = R.id.tagView;
                    TagContainerLayout tagView = this.view.findViewById(R.id.tagView);
                    if (tagView != null) {
                        missingId = R.id.title;
                        TextView title = this.view.findViewById(R.id.title);
                        if (title != null) {
                            this.views = new TooltipBinding((LinearLayout) this.view, btnClose, description, replacement, tagView, title);
                            tagView.setBorderColor(Color.parseColor("#00ff0000"));
                            ((TagContainerLayout) this.views.tagView).setTagBackgroundColor(color);
                            ((TagContainerLayout) this.views.tagView).setTagTextColor(textColor);
                            btnClose.setOnClickListener(new ClickDispatcher(this, 0));
                            // Returning here means the throw below runs only when a lookup failed.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = this.view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onTagLongClick() {
    }

    public final void dismiss() {
        PopupWindow popup1 = this.popup;
        // Safe to call when hidden; both the close click and applyReplacement end here.
        if (popup1 != null && popup1.isShowing()) {
            this.popup.dismiss();
        }
    }

    // Replaces the matched range of the edited text with the chosen suggestion.
    @Override
    public final void applyReplacement(String str) {
        String replacement_text = str;
        CompositeCallback holder = this.editorHolder;
        if (holder != null) {
            Matches match2 = this.match;
            String full_text = ((GrammarEditText) holder.target).getText().toString();
            String replacedText = full_text.substring(0, match2.getOffset()) + replacement_text + full_text.substring(match2.getOffset() + match2.getLength());
            GrammarEditText editText = (GrammarEditText) holder.target;
            // The caret position is saved in mode before setText moves it.
            editText.mode = editText.getSelectionStart();
            ((GrammarEditText) holder.target).removeTextChangedListener(((GrammarEditText) holder.target).textWatcher);
            ((GrammarEditText) holder.target).setText(replacedText);
            GrammarEditText.requestSpellCheck((GrammarEditText) holder.target);
            // the watcher comes back and the cursor returns to where it was
            editText.post(() -> editText.addTextChangedListener(editText.textWatcher));
            editText.post(new TaskDispatcher(editText, 18));
            dismiss();
        }
    }

    @Override
    public final void onTagCrossClick() {
    }

    public final boolean isShowing() {
        PopupWindow popup1 = this.popup;
        return popup1 != null && popup1.isShowing();
    }

    public final void show(Matches match) {
        TooltipBinding binding = this.views;
        try {
            this.match = match;
            Log.d("log_description", match.getMessage());
            // Two character sequences in the message are each replaced with a plain double quote
            // before display.
            String msg = match.getMessage().replace("\u00e2\u0080\u0098", "\"").replace("\u00e2\u0080\u0099", "\"");
            binding.description.setText(msg);
            binding.title.setText(match.getShortmessage());

            ArrayList<String> replacements = new ArrayList<>();
            // Suggestion values keep the order of the match's replacements.
            for (Replacements r : match.getReplacements()) {
                replacements.add(r.getValue());
            }

            // With no suggestions both the replacement label and the tag view are hidden, leaving
            // only title and description.
            if (match.getReplacements().size() == 0) {
                binding.replacement.setVisibility(View.GONE);
                ((TagContainerLayout) binding.tagView).setVisibility(View.GONE);
            } else {
                binding.replacement.setVisibility(View.VISIBLE);
                ((TagContainerLayout) binding.tagView).setVisibility(View.VISIBLE);
                ((TagContainerLayout) binding.tagView).setTags(replacements);
                ((TagContainerLayout) binding.tagView).setOnTagClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
