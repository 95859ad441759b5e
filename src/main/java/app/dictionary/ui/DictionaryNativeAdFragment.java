/*
 * Supplies the view for the dictionary native ad fragment: onCreateView inflates that layout with
 * no parent and returns its root, while onCreate and onResume only call through to the superclass.
 */
package app.dictionary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.sytatix.translation.voice.language.chat.interpreter.R;

// Shows the dictionary native ad layout

public class DictionaryNativeAdFragment extends Fragment
{
    @Override
    public final void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = getLayoutInflater().inflate(R.layout.fragment_dictionary_native_ad, null, false);
        if (view == null)
        {
            throw new NullPointerException("rootView");
        }
    	// The cast throws ClassCastException unless the layout's root is a FrameLayout.
    	return (FrameLayout) view;
    }
    
    @Override
    public final void onResume() { super.onResume(); }
}
