/*
 * Inflates the activity_main layout, or binds an already inflated view, and holds typed references
 * to its search button, word input and result text. Both inflate overloads end in bind, which
 * looks up each required child by ID in turn and throws, naming the first one it cannot find.
 */
package com.tortator.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    private final RelativeLayout rootView;

    public final Button btnSearch;

    public final EditText edtWord;

    public final TextView result;

    private ActivityMainBinding(RelativeLayout rootView, Button btnSearch, EditText edtWord,
                                TextView result) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.edtWord = edtWord;
        this.result = result;
    }

    /**
     * Returns the same RelativeLayout as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing attached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach left false returns the layout's own root rather than the parent,
        // which bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMainBinding.bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Tracks the ID of the view being looked up so a missing one can be reported.
        int id;
        // A null lookup breaks out of this block with id still set to that view's ID. The lines
        // after the block therefore run only on failure.
        missingId: {
            id = R.id.btnSearch;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.edtWord;
            EditText edtWord = ViewBindings.findChildViewById(rootView, id);
            if (edtWord == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException.
            return new ActivityMainBinding((RelativeLayout) rootView, btnSearch, edtWord,
                result);
        }
        // For example, if edtWord is absent, id is still R.id.edtWord, and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
