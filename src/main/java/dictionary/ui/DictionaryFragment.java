/*
 * Hosts the dictionary search screen. onCreateView checks each required view, builds the binding,
 * loads recent words as tags, shows the home child fragment on a fresh start and wires the search
 * field, action icon and interstitial ad. onViewCreated then gets the view model and observes its
 * error and result data through ResultObserver, which swaps the child container to a result
 * fragment. A search starts from the keyboard's done action in SearchEditorListener or from
 * searchWord. The binding is shared with those helper classes and is set to null in onDestroy, so
 * any of them running after that would find it null.
 */
package dictionary.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ErrorHandler;
import androidx.activity.result.ActivityResultLauncher;
import app.core.TaskRunnable;
import app.dialog.WorldSelectionDialog;
import app.dictionary.ui.DictionaryNativeAdFragment;
import app.dictionary.ui.ResultFragment;
import app.scan.SpeechFragmentHolder;
import app.scan.SpeechRecognitionFragment;
import pending.PendingTranslation;
import app.ui.ClickDispatcher;
import app.ui.MultiTextWatcher;

import co.lujun.androidtagview.TagContainerLayout;

import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.DictionaryDbHelper;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TextHolder;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import ui.dialog.PermissionResultCallback;

public class DictionaryFragment extends Fragment {
    /**
     * Static, so the count is shared by every instance and survives the fragment being recreated
     * within the process; ResultObserver increments it before each interstitial attempt.
     */
    public static int adCounter = 0;
    public FragmentActivity activity;
    public DictionaryViewModel viewModel;
    public DictionaryMainBinding binding;
    public SpeechRecognitionFragment controller;
    public DictionaryNativeAdFragment searchFragment;
    /**
     * Starts as an empty Bundle, is replaced in onCreateView by the incoming bundle (null on a
     * fresh start), and is set to null by ResultObserver once a result arrives.
     */
    public Bundle savedState = new Bundle();
    public boolean firstLaunch = true;
    public MainInterstitial interstitialAd;
    public ResultFragment resultFragment;

    /**
     * Replaces whatever the container holds with a new home fragment and adds that to the back
     * stack; commitAllowingStateLoss avoids an exception if this runs after the state was saved.
     */
    public final void showHomeFragment() {
        this.searchFragment = new DictionaryNativeAdFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, this.searchFragment, null)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dictionary_main_fragment, null, false);
        // missingId always holds the ID being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.btn_search;
        ImageView imageView = inflate.findViewById(R.id.btn_search);
        if (imageView != null) {
            missingId = R.id.fragmentContainer;
            FrameLayout frameLayout = inflate.findViewById(R.id.fragmentContainer);
            if (frameLayout != null) {
                missingId = R.id.progressDictionary;
                ProgressBar progressBar = inflate.findViewById(R.id.progressDictionary);
                if (progressBar != null) {
                    missingId = R.id.result_tv;
                    TextView textView = inflate.findViewById(R.id.result_tv);
                    if (textView != null) {
                        missingId = R.id.search;
                        EditText editText = inflate.findViewById(R.id.search);
                        if (editText != null) {
                            missingId = R.id.search_bar;
                            CardView cardView = inflate.findViewById(R.id.search_bar);
                            if (cardView != null) {
                                missingId = R.id.words;
                                TagContainerLayout tagContainerLayout = inflate.findViewById(R.id.words);
                                if (tagContainerLayout != null) {
                                    this.binding = new DictionaryMainBinding((RelativeLayout) inflate, imageView, frameLayout, progressBar, textView, editText, cardView, tagContainerLayout);
                                    // activity and binding must both be set before
                                    // loadRecentWords, which does nothing without an activity and
                                    // writes into the binding's tag layout.
                                    this.activity = getActivity();
                                    this.savedState = bundle;
                                    loadRecentWords();
                                    // Only on a fresh start; on restore the child fragment manager
                                    // brings back its own fragments, and adding another would
                                    // stack a duplicate.
                                    if (bundle == null) {
                                        showHomeFragment();
                                    }
                                    this.interstitialAd = new MainInterstitial(getActivity(), "dictionary_search");
                                    this.interstitialAd.setInterstitialCallback(new WrapperAdapter(this, 26));
                                    this.controller = SpeechFragmentHolder.SPEECH_FRAGMENT;
                                    ((EditText) this.binding.searchInput).addTextChangedListener(new MultiTextWatcher(this, 4));
                                    this.binding.actionIcon.setOnClickListener(new ClickDispatcher(this, 15));
                                    ((EditText) this.binding.searchInput).setOnEditorActionListener(new SearchEditorListener(this));
                                    return this.binding.searchLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SpeechRecognitionFragment controller = this.controller;
        if (controller != null) {
            // The controller comes from the shared SpeechFragmentHolder, so its launcher is
            // unregistered and both launcher and callback are nulled before this fragment drops
            // its own reference.
            ActivityResultLauncher launcher = controller.launcher;
            if (launcher != null) {
                launcher.unregister();
                controller.launcher = null;
            }
            controller.callback = null;
            this.controller = null;
        }
        ((EditText) this.binding.searchInput).addTextChangedListener(null);
        this.binding = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posting to the main activity's view pager runs the pending work on a later pass of the
        // main thread rather than inside onResume; the activity is assumed to be a MainActivity.
        if (PendingTranslation.hasPending) {
            MainActivity dictionaryMainActivity = (MainActivity) getActivity();
            dictionaryMainActivity.binding.viewPager.post(new TaskRunnable(24, this, dictionaryMainActivity));
        }
        if (this.firstLaunch) {
            this.firstLaunch = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Toast.makeText(getContext(), "thdfgdsgdsgdgdgdg  4234234", Toast.LENGTH_SHORT).show();
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(DictionaryViewModel.class);
        // Both observers follow the view lifecycle, so they stop delivering once the view is
        // destroyed; mode 0 handles error strings and mode 1 result maps.
        this.viewModel.errorMessage.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        this.viewModel.searchResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
        // On restore the post defers the icon check until the view's saved state, including the
        // field's text, has been put back.
        if (bundle != null) {
            this.binding.searchLayout.post(new DeferredViewUpdate(this, 0));
        }
        MainActivity mainActivity = (MainActivity) this.activity;
        if (mainActivity != null) {
            mainActivity.dictionaryAction = new ErrorHandler(12, this, mainActivity);
        }
    }

    /**
     * Reads up to five rows newest id first and shows their words as tags; nothing happens if the
     * fragment has no activity.
     */
    public final void loadRecentWords() {
        if (this.activity != null) {
            SQLiteOpenHelper myDatabaseHelper = new DictionaryDbHelper(this.activity);
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList();
            // DISTINCT covers the pair (word, id), so one word saved under two ids can appear
            // twice among the five.
            Cursor rawQuery = myDatabaseHelper.getReadableDatabase().rawQuery("SELECT  DISTINCT word, id FROM tbl_word ORDER BY id DESC LIMIT 5", null, null);
            while (rawQuery.moveToNext()) {
                String string = rawQuery.getString(rawQuery.getColumnIndex("word"));
                TextHolder dictionaryTag = new TextHolder();
                dictionaryTag.text = string;
                arrayList2.add(dictionaryTag);
            }
            // The cursor and helper are closed before the tags are set, since the words have
            // already been copied into TextHolder objects.
            rawQuery.close();
            myDatabaseHelper.close();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList.add(((TextHolder) it.next()).text);
            }
            this.binding.tagLayout.setVisibility(View.VISIBLE);
            ((TagContainerLayout) this.binding.tagLayout).setTags(arrayList);
            ((TagContainerLayout) this.binding.tagLayout).setOnTagClickListener(new PermissionResultCallback(this, 3));
        }
    }

    /**
     * Splits on single spaces: "apple" and "apple " give one element and go straight to the field,
     * while "red apple" or " apple" give two and open the word picker.
     */
    public final void searchWord(String text) {
        String[] words = text.split(" ");
        if (words != null && words.length > 1) {
            ResultObserver observer = new ResultObserver(this, 2);
            WorldSelectionDialog dialog = new WorldSelectionDialog();
            // The observer is handed to the dialog as its tagBinding, and the split words become
            // its tags.
            dialog.tagBinding = observer;
            dialog.tags = words;
            dialog.setCancelable(true);
            dialog.show(getChildFragmentManager(), "word_selection_dialog");
            return;
        }
        ((EditText) this.binding.searchInput).setText(text);
        this.binding.actionIcon.callOnClick();
    }
}
