/*
 * Turns one View.OnClickListener class into many different click behaviours, picking the branch
 * from the integer kind fixed at construction and casting the stored target to the type that
 * branch expects. Each instance is bound to one target and kind pair; GrammarTooltip, for example,
 * attaches one with kind 0 to its close button. Branches close ad screens, finish activities,
 * toggle password masking, handle camera permission prompts, start speech or dictionary searches
 * and open a history dialog. Any kind without its own case reaches the default branch, which
 * treats the target as a HistoryFragment, so a mismatched pair fails with a ClassCastException
 * only when the view is clicked.
 */
package app.ui;

import util.BubbleServiceRef;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.camera.CameraContainerFragment;
import app.camera.DelegateCallback;
import app.camera.PermissionCheckTask;
import app.scan.CompositeCallback;
import app.tasks.TaskDispatcher;
import ads.rewarded.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import speech.SpeakViews;
import dictionary.ui.DictionaryFragment;
import dictionary.ui2.DefinitionFragment;
import callbacks.HistoryFragmentRef;
import input.PasswordToggle;
import input.Refresher;
import input.SearchInputHolder;
import crop.RationaleClickListener;
import history.HistoryDialog;
import ui.dialog.DialogDismissClickListener;
import ui.dialog.PermissionDialogFragment;
import ui.dialog.PermissionSettingsClickListener;
import ui.dialog.PermissionShowListener;

import co.lujun.androidtagview.TagContainerLayout;

import com.api.grammar_checker.GrammarEditText;
import com.quadevex.libs.ads.R;
import com.quadevex.libs.ads.interstitial.AdActivity;
import com.tortator.custom_ads.CustomIntersitialAdHolder;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.datepicker.m_2;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenAdActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import com.sytatix.translation.voice.language.chat.interpreter.SelectAppLanguageActivity;
import com.sytatix.translation.voice.language.chat.interpreter.TranslatedLangSelectionActivity;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history.HistoryFragment;

import java.util.Locale;

// Shared click listener; kind selects which target's click handling runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; 0 through 16 have their own cases and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Stored untyped and cast inside onClick, so its runtime type must match what the branch for
     * kind expects.
     */
    public final Object target;

    /**
     * Nothing is validated here; a wrong target and kind pairing surfaces only on the first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GrammarTooltip tooltip = (GrammarTooltip) target;
                // A click while the tooltip is hidden does nothing at all.
                if (tooltip.isShowing()) {
                    tooltip.dismiss();
                    CompositeCallback holder = tooltip.editorHolder;
                    // The follow-up task needs both an editor holder and a current match, so it
                    // runs only after show(Matches) and after editorHolder was assigned; posting
                    // it to the edit text runs it on the UI thread after the dismissal has
                    // finished.
                    if (holder != null && tooltip.match != null)
                        ((GrammarEditText) holder.target).post(new TaskDispatcher(holder, 21));
                }
                break;
            case 1:
                AdActivity.onCloseButtonClick((AdActivity) target, view);
                break;
            case 2:
                com.quadevex.mainadsmodule.fan.InterstitialAd.AdActivity.onCloseClick(
                        (com.quadevex.mainadsmodule.fan.InterstitialAd.AdActivity) target, view);
                break;
            case 3:
                CustomIntersitialAdHolder adHolder = (CustomIntersitialAdHolder) target;
                // Without a close listener the click is ignored; otherwise the listener is
                // expected to be a BubbleServiceRef whose activity is a FullScreenAdActivity.
                if (adHolder.closeListener != null) {
                    Activity adActivity = (FullScreenAdActivity) ((BubbleServiceRef) adHolder.closeListener).activity;
                    adActivity.finish();
                    // Zero for both animations removes the exit transition, so the ad screen
                    // disappears at once.
                    adActivity.overridePendingTransition(0, 0);
                    break;
                }
                break;
            case 4:
                m_2 picker = (m_2) target;
                int pickerY = m_2.y;
                picker.f();
                throw null;
            case 5:
                SearchInputHolder searchInput = (SearchInputHolder) target;
                EditText inputField = searchInput.editText;
                // Without the EditText nothing is cleared and onCleared is not called; with it,
                // onCleared runs even when getText returned null.
                if (inputField != null) {
                    Editable editable = inputField.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchInput.onCleared();
                    break;
                }
                break;
            case 6:
                ((Refresher) target).refresh();
                break;
            case 7:
                PasswordToggle passwordToggle = (PasswordToggle) target;
                TextView passwordField = passwordToggle.passwordView;
                if (passwordField != null) {
                    // The caret position is read before the transformation method is swapped so it
                    // can be put back afterwards.
                    int selection = passwordField.getSelectionEnd();
                    TextView toggledView = passwordToggle.passwordView;
                    // If the field is masked with PasswordTransformationMethod the mask is
                    // removed; any other state, including no transformation method, switches to
                    // masked.
                    if (toggledView != null && (toggledView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.passwordView.setTransformationMethod(null);
                    } else {
                        passwordToggle.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd gives -1 when there is no selection, and in that case the
                    // caret is not restored.
                    if (selection >= 0) {
                        passwordToggle.passwordView.setSelection(selection);
                    }
                    // Called after the swap so it sees the new masked or plain state.
                    passwordToggle.updateState();
                    break;
                }
                break;
            case 8:
                FullScreenActivity fullScreenActivity = (FullScreenActivity) target;
                Log.d("clicked", "onCreate: ");
                Snackbar snackbar;
                // Any exception in the checks or in starting speech, such as a
                // NullPointerException from the language lookup, is printed and the click ends
                // without a message.
                try {
                    // A failed connectivity lookup counts as not connected.
                    boolean connected = false;
                    try {
                        NetworkInfo networkInfo = ((ConnectivityManager) fullScreenActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        if (networkInfo != null) {
                            connected = networkInfo.isConnected();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Checks run in order and the first failure picks the message: offline first,
                    // then a missing target language, then any code containing "auto", then a
                    // language whose repository entry marks speech as "false". Only when all pass
                    // does speech start.
                    if (!connected) {
                        snackbar = Snackbar.make(fullScreenActivity.binding.getRoot(), "Please connect to the network", Snackbar.LENGTH_LONG);
                    } else if (fullScreenActivity.targetLang == null) {
                        snackbar = Snackbar.make(fullScreenActivity.binding.getRoot(), "Sorry speech is not supported with this language", Snackbar.LENGTH_LONG);
                    } else if (fullScreenActivity.targetLang.contains("auto")) {
                        snackbar = Snackbar.make(fullScreenActivity.binding.getRoot(), "Sorry speech is not supported with auto detect language", Snackbar.LENGTH_LONG);
                    } else if (fullScreenActivity.languagesRepo.getLanguageByLangCode(fullScreenActivity.targetLang).getIsSpeech().equals("false")) {
                        snackbar = Snackbar.make(fullScreenActivity.binding.getRoot(), "Sorry speech is not supported this.", Snackbar.LENGTH_LONG);
                    } else {
                        ((SpeakWidget) fullScreenActivity.binding.speakButton).setLangCode(fullScreenActivity.targetLang);
                        ((SpeakWidget) fullScreenActivity.binding.speakButton).setTextToSpeak(((TextView) fullScreenActivity.binding.translationView).getText().toString());
                        ((SpeakWidget) fullScreenActivity.binding.speakButton).speak(fullScreenActivity.getLifecycle());
                        // Leaves without reaching snackbar.show, since no message was built on
                        // this path.
                        break;
                    }
                    snackbar.show();
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 9:
                MainActivity mainActivity = (MainActivity) target;
                // Showing the same bottom sheet instance again while it is already added would
                // make FragmentManager throw, so it is shown only when neither visible nor added.
                if (!mainActivity.menuSheet.isVisible() && !mainActivity.menuSheet.isAdded()) {
                    mainActivity.menuSheet.show(mainActivity.getSupportFragmentManager(), "menu_bottom_sheet");
                }
                break;
            case 10:
                Activity languagesActivity = (NewLanguagesActivity) target;
                languagesActivity.finish();
                break;
            case 11:
                PermissionDialogFragment permissionFragment = (PermissionDialogFragment) target;
                // If the system wants a rationale for either the camera or the storage permission,
                // an explanation dialog is shown; otherwise both permissions are requested
                // directly.
                if (permissionFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                        || permissionFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    try {
                        AlertDialog dialog = new AlertDialog
                                .Builder(permissionFragment.getActivity())
                                .setTitle("Notice")
                                .setMessage("Permissions are necessary to launch camera.Please allow them to continue.")
                                .setCancelable(true)
                                .setPositiveButton("Allow", new PermissionSettingsClickListener(permissionFragment, 1))
                                .setNegativeButton("Cancel", new DialogDismissClickListener(2))
                                .create();
                        dialog.setOnShowListener(new PermissionShowListener(0));
                        dialog.show();
                        // Set only after show() returns; if building or showing the dialog throws,
                        // the exception is printed and the flag is left as it was.
                        permissionFragment.rationaleShown = true;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else {
                    // The result comes back to the fragment's onRequestPermissionsResult tagged
                    // with request code 3.
                    permissionFragment.requestPermissions(permissionFragment.PERMISSIONS, 3);
                }
                break;
            case 12:
                SelectAppLanguageActivity languageActivity = (SelectAppLanguageActivity) target;
                String language = languageActivity.selectedLang;
                // With no selection the screen closes without touching preferences or the locale.
                if (language == null) {
                    languageActivity.finishSelection();
                    break;
                } else {
                    // apply() writes in the background, so the value may not be on disk when
                    // finishSelection runs.
                    SharedPreferences.Editor editor = languageActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                    editor.putString("selected_language", language);
                    editor.apply();
                    // The chosen code becomes the JVM default locale and is applied to this
                    // activity's resources, so strings resolved afterwards, including during
                    // finishSelection, use the new language.
                    Locale locale = new Locale(languageActivity.selectedLang);
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.setLocale(locale);
                    languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                    languageActivity.finishSelection();
                    break;
                }
            case 13:
                ComponentActivity selectionActivity = (TranslatedLangSelectionActivity) target;
                // Takes the same path as the system back button.
                selectionActivity.onBackPressed();
                break;
            case 14:
                CameraContainerFragment cameraFragment = (CameraContainerFragment) target;
                ((TextView) cameraFragment.binding.allowButton).setEnabled(false);
                CompositeCallback.getInstance(cameraFragment.getContext()).logEvent2("camera permission btn click", null);
                new Handler(Looper.getMainLooper()).postDelayed(new PermissionCheckTask(cameraFragment, 2), 700L);
                // Same rationale rule as kind 11, but the direct request goes through the
                // fragment's activity result launcher.
                if (cameraFragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                        || cameraFragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    try {
                        Log.d("TAG", "showRationaleDialog");
                        AlertDialog dialog = new AlertDialog
                                .Builder(cameraFragment.getActivity())
                                .setTitle("Notice")
                                .setMessage("Permissions are necessary to launch camera.Please allow them to continue.")
                                .setCancelable(true)
                                .setPositiveButton("Allow", new RationaleClickListener(cameraFragment, 1))
                                .setNegativeButton("Cancel", new DialogDismissClickListener(7))
                                .create();
                        dialog.setOnShowListener(new PermissionShowListener(1));
                        dialog.show();
                        cameraFragment.showRationale = true;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } else {
                    cameraFragment.cameraPermissionLauncher.launch(cameraFragment.permissions);
                }
                break;
            case 15:
                DictionaryFragment dictionaryFragment = (DictionaryFragment) target;
                // The keyboard is hidden first, on every path.
                AppUtils.hideKeyboard(dictionaryFragment.binding.searchLayout, dictionaryFragment.activity);
                // The action icon's tag drives the click: "search" while offline shows a snackbar,
                // "mic" starts recognition, "close" resets, "search" while online searches, and
                // any other tag does nothing more. With a null activity the offline check is
                // skipped and a "search" tag goes straight to searching.
                if (dictionaryFragment.activity != null && !AppUtils.isNetworkConnected(dictionaryFragment.activity) && ((ImageView) dictionaryFragment.binding.actionIcon).getTag().equals("search")) {
                    try {
                        Snackbar.make(dictionaryFragment.binding.searchLayout, "Please connect to the working network", Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                } else if (((ImageView) dictionaryFragment.binding.actionIcon).getTag().equals("mic")) {
                    // Recognition is fixed to "en-US"; results come back through a
                    // DelegateCallback of kind 1 on this fragment.
                    dictionaryFragment.controller.startListening("en-US", new DelegateCallback(dictionaryFragment, 1));
                    return;
                } else if (((ImageView) dictionaryFragment.binding.actionIcon).getTag().equals("close")) {
                    ((EditText) dictionaryFragment.binding.searchInput).setText("");
                    dictionaryFragment.showHomeFragment();
                    ((TagContainerLayout) dictionaryFragment.binding.tagLayout).setVisibility(View.VISIBLE);
                    dictionaryFragment.loadRecentWords();
                    FragmentActivity fragmentActivity = dictionaryFragment.activity;
                    if (fragmentActivity != null) {
                        // The static preferences must be initialised before they are used; the
                        // saved word and dictionary data are overwritten with empty strings only
                        // when an activity is present.
                        AppUtils.initPreferences(fragmentActivity);
                        AppUtils.preferences.save("", "new_word");
                        AppUtils.preferences.save("", "dictionary_data");
                        return;
                    }
                    return;
                } else if (((ImageView) dictionaryFragment.binding.actionIcon).getTag().equals("search")) {
                    String query = ((EditText) dictionaryFragment.binding.searchInput).getText().toString();
                    // The query is split on single spaces, and trailing empty pieces are dropped.
                    // Example: "apple" and "apple " each give one piece and go to
                    // viewModel.search, while "red apple" or " apple" give two pieces and go to
                    // searchWord.
                    String[] searchWords = query.split(" ");
                    if (searchWords == null || searchWords.length <= 1) {
                        ((ProgressBar) dictionaryFragment.binding.progressBar).setVisibility(View.VISIBLE);
                        dictionaryFragment.viewModel.search(dictionaryFragment.activity, ((EditText) dictionaryFragment.binding.searchInput).getText().toString());
                        try {
                            ((ImageView) dictionaryFragment.binding.actionIcon).setImageResource(R.drawable.ic_close);
                            ((ImageView) dictionaryFragment.binding.actionIcon).setTag("close");
                            return;
                        } catch (Exception e6) {
                            e6.printStackTrace();
                            return;
                        }
                    } else {
                        dictionaryFragment.searchWord(query);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                DefinitionFragment definitionFragment = (DefinitionFragment) target;
                SpeakViews speakViews = definitionFragment.speakViews;
                ((SpeakWidget) speakViews.speakWidget).setTextToSpeak(((TextView) speakViews.textView).getText().toString());
                ((SpeakWidget) definitionFragment.speakViews.speakWidget).speak(definitionFragment.getLifecycle());
                break;
            default:
                HistoryFragment historyFragment = (HistoryFragment) target;
                // Requires both a listener and an attached activity; otherwise the click does
                // nothing.
                if (historyFragment.listener != null && historyFragment.getActivity() != null) {
                    HistoryDialog historyDialog = new HistoryDialog();
                    historyDialog.show(historyFragment.getActivity().getSupportFragmentManager(), "");
                    // show() only commits a fragment transaction that runs later, so setting the
                    // listener right after it still comes before the dialog is created.
                    historyDialog.historyFragListener = new HistoryFragmentRef(historyFragment);
                    break;
                }
                break;
        }
    }
}
