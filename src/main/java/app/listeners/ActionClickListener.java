/*
 * Handles the taps on the floating translator window's controls, and the mode given at
 * construction picks one action for each listener instance. Every branch reads and writes the
 * FloatingActivity's public views and fields directly, so this listener shares state with the
 * activity: pendingText, popupWindow, mediaPlayer and the speaker icons' "speak"/"stop" tags. Mode
 * 0 shows a saved history result or starts a network translation, and modes 2 to 4 open the two
 * language lists and the overflow menu. Modes 5 and 6 speak the source or translated text in
 * pieces of up to 154 characters. Mode 1 closes the window, mode 7 clears it, and any other mode
 * hands the texts to MainActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.HistoryDatabaseHelper;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel;
import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;

import pending.PendingTranslation;
import app.languages.LanguageSupport;
import app.tasks.FragmentHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 7 have their own cases, and any other value takes
     * the default hand-off to MainActivity.
     */
    public final int mode;
    public final FloatingActivity floatingActivity;

    public ActionClickListener(FloatingActivity floatingActivity, int mode) {
        this.mode = mode;
        this.floatingActivity = floatingActivity;
    }

    @Override
    public final void onClick(View v) {
        boolean connected;

        FloatingActivity activity;

        switch (this.mode) {
            case 0:
                // Disabled before anything else runs. Within this call it is enabled again only on
                // the history-hit path below. On the network-request path, when activityInstance
                // is null or when an exception is caught, it is still disabled when onClick
                // returns.
                this.floatingActivity.deleteImage.setEnabled(false);

                try {
                    if (this.floatingActivity.activityInstance != null) {
                        try {
                            // Only the active network is checked. A null network or any exception
                            // while asking counts as offline, which leads to the "Internet is not
                            // available" toast.
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) floatingActivity.activityInstance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                            connected = false;
                        }

                        if (connected) {
                            HistoryDatabaseHelper historyDatabaseHelper = new HistoryDatabaseHelper(this.floatingActivity.activityInstance);
                            // The saved result for the same text and language pair is read from
                            // the history database and written into the output field before the
                            // history check below.
                            String string = historyDatabaseHelper.getPreviousTranslation(
                                    this.floatingActivity.inputText.getText().toString(),
                                    this.floatingActivity.fromSpinner.getText().toString(),
                                    this.floatingActivity.toSpinner.getText().toString());
                            this.floatingActivity.translatedText.setText(string);
                            // Checks the input together with the output just shown against
                            // history. On a match the delete icon is enabled and no request is
                            // sent.
                            if (new HistoryDatabaseHelper(this.floatingActivity.activityInstance).isTextAlreadyTranslated(this.floatingActivity.inputText.getText().toString(), this.floatingActivity.translatedText.getText().toString(), this.floatingActivity.fromSpinner.getText().toString(), this.floatingActivity.toSpinner.getText().toString())) {
                                this.floatingActivity.deleteImage.setEnabled(true);
                            } else if (!this.floatingActivity.inputText.getText().toString().trim().isEmpty()) {
                                // Playback of an earlier result is stopped, and the output speaker
                                // is set back to "speak" so its tag matches the stopped player.
                                if (this.floatingActivity.mediaPlayer.isPlaying()) {
                                    this.floatingActivity.mediaPlayer.stop();
                                    try {
                                        this.floatingActivity.toSpeakerImage.setImageResource(R.drawable.ic_speaker);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    this.floatingActivity.toSpeakerImage.setTag("speak");
                                }

                                // Shows progress and hides the translate button while the request
                                // runs. The chosen source language is sent and the input is
                                // trimmed before sending.
                                this.floatingActivity.progressBar.setVisibility(View.VISIBLE);
                                this.floatingActivity.translateButton.setVisibility(View.GONE);
                                // The input is trimmed before sending, and the result goes to the
                                // FragmentHolder built with the activity and 19. Returning here
                                // leaves the progress bar visible and the translate button gone,
                                // as set above.
                                new TranslationViewModel().translate(this.floatingActivity.getApplicationContext(), this.floatingActivity.fromLangCode, this.floatingActivity.toLangCode, this.floatingActivity.inputText.getText().toString().trim(), new FragmentHolder(this.floatingActivity, 19));
                                return;
                            } else if (this.floatingActivity.activityInstance != null) {
                                Toast.makeText(this.floatingActivity.activityInstance, "No text available", Toast.LENGTH_SHORT).show();
                            }
                        } else if (this.floatingActivity.activityInstance != null) {
                            Toast.makeText(this.floatingActivity.activityInstance, "Internet is not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                // The fade pair is set right after finishing so it applies to this exit.
                // ChildBubbleService is started again only on API 34 and later.
                this.floatingActivity.finishAfterTransition();
                this.floatingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    this.floatingActivity.startService(new Intent(this.floatingActivity.getApplicationContext(), ChildBubbleService.class));
                }
                break;

            case 2:
                try {
                    // Case 2 opens the source-language list and case 3 the target-language list,
                    // so the numbers of the two popup helpers run opposite to the cases.
                    scerollPopupWindow2(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    scerollPopupWindow1(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                try {
                    // Opens the copy/share menu. Any failure while building it is only printed.
                    popUpMenu1();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 5:
                // Case 5 speaks the input text. It uses the same connectivity test as case 0, and
                // each toast is skipped when activityInstance is null.
                activity = floatingActivity;

                boolean isConnected;
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                } catch (Exception e) {
                    e.printStackTrace();
                    isConnected = false;
                }

                Context inputContext = activity.activityInstance;

                if (isConnected) {
                    try {
                        if (!TextUtils.isEmpty(activity.inputText.getText())) {

                            // Playback is refused with the not-supported toast when toLangName
                            // equals "speak".
                            if (!floatingActivity.toLangName.equals("speak")) {
                                // Any remainder left over from earlier playback is dropped first,
                                // so neither a new start nor a stop carries on old text through
                                // SpeechCompletionListener.
                                activity.pendingText = null;

                                // From Ka Speaker Icon

                                if ("speak".equals(floatingActivity.fromSpeakerImage.getTag())) {
                                    // The input is voiced in its own language. Auto Detect names
                                    // none, so the target's voice reads it then.
                                    String inputLangCode = "auto".equals(floatingActivity.fromLangCode) ? floatingActivity.toLangCode : floatingActivity.fromLangCode;

                                    // Text over 154 characters is split. For example, 400
                                    // characters speaks characters 0–153 now and stores the other
                                    // 246 in pendingText, which SpeechCompletionListener then
                                    // plays as 154 and then 92.
                                    if (activity.inputText.getText().toString().length() > 154) {

                                        String text = activity.inputText.getText().toString().substring(0, 154);
                                        activity.pendingText = activity.inputText.getText().toString().substring(154);
                                        activity.speak(text, inputLangCode);


                                    } else {

                                        activity.speak(activity.inputText.getText().toString(), inputLangCode);
                                    }

                                    // Udpate Ui For Stop
                                    activity.fromSpeakerImage.setImageResource(R.drawable.ic_stop_custom_iv);
                                    // The "stop" tag sends the next tap on this icon into the
                                    // reset branch below.
                                    activity.fromSpeakerImage.setTag("stop");


                                } else if ("stop".equals(floatingActivity.fromSpeakerImage.getTag())) {

                                    // Reset halts playback. pendingText was already cleared above,
                                    // so no further piece is queued.
                                    activity.mediaPlayer.reset();
                                    activity.fromSpeakerImage.setTag("speak");
                                    activity.fromSpeakerImage.setImageResource(R.drawable.ic_speaker);

                                }

                            } else {
                                if (inputContext != null) {
                                    Toast.makeText(inputContext, "Sorry currently this is not supported for voice output..", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else if (inputContext != null) {
                            Toast.makeText(inputContext, "Enter text first..", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (inputContext != null) {
                    Toast.makeText(inputContext, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                }
                break;

            case 6:
                activity = floatingActivity;
                try {
                    // Case 6 speaks the translation. The target language named by its spinner text
                    // is checked with LanguageSupport before connectivity, so an unsupported
                    // language shows its toast even when offline.
                    if (!LanguageSupport.getInstance().isLanguageSupported(this.floatingActivity.toSpinner.getText().toString())) {
                        if (this.floatingActivity.activityInstance != null) {
                            Toast.makeText(this.floatingActivity.activityInstance, "Sorry this language is not supported yet.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        try {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) floatingActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                            connected = false;
                        }

                        if (connected) {
                            if (!TextUtils.isEmpty(this.floatingActivity.translatedText.getText())) {
                                // Unlike case 5, a null toLangName is guarded here and leads to
                                // the not-supported toast.
                                if (this.floatingActivity.toLangName != null && !this.floatingActivity.toLangName.equals("speak")) {

                                    this.floatingActivity.pendingText = null;

                                    // To Ka Speaker Icon

                                    if ("speak".equals(this.floatingActivity.toSpeakerImage.getTag())) {

                                        // Uses the same 154-character split as case 5, but always
                                        // speaks in the target language code.
                                        if (activity.translatedText.getText().toString().length() > 154) {
                                            String text = activity.translatedText.getText().toString().substring(0, 154);
                                            activity.pendingText = activity.translatedText.getText().toString().substring(154);
                                            activity.speak(text, floatingActivity.toLangCode);


                                        } else {

                                            activity.speak(activity.translatedText.getText().toString(), floatingActivity.toLangCode);
                                        }

                                        // Udpate Ui For Stop
                                        activity.toSpeakerImage.setImageResource(R.drawable.ic_stop_custom_iv);
                                        activity.toSpeakerImage.setTag("stop");

                                    } else if ("stop".equals(activity.toSpeakerImage.getTag())) {
                                        // Stops playback and returns this icon to "speak". The
                                        // input speaker's tag is left unchanged.
                                        activity.mediaPlayer.reset();
                                        activity.toSpeakerImage.setTag("speak");
                                        activity.toSpeakerImage.setImageResource(R.drawable.ic_speaker);

                                    }
                                } else if (this.floatingActivity.activityInstance != null) {
                                    Toast.makeText(this.floatingActivity.activityInstance, "Sorry currently this is not supported for voice output..", Toast.LENGTH_SHORT).show();
                                }

                            } else if (this.floatingActivity.activityInstance != null) {
                                Toast.makeText(this.floatingActivity.activityInstance, "Translate text first..", Toast.LENGTH_SHORT).show();
                            }
                        } else if (this.floatingActivity.activityInstance != null) {
                            Toast.makeText(this.floatingActivity.activityInstance, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 7:
                activity = floatingActivity;
                try {
                    // Case 7 clears both fields. Only the output speaker is reset, and only when a
                    // player exists; the input speaker keeps its tag.
                    activity.inputText.setText("");
                    activity.translatedText.setText("");
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        activity.toSpeakerImage.setImageResource(R.drawable.ic_speaker);
                        activity.toSpeakerImage.setTag("speak");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                activity = floatingActivity;
                try {
                    // Any other mode hands off to MainActivity. The texts and spinner labels are
                    // copied into PendingTranslation's static fields only when the input is
                    // non-empty. Otherwise those fields keep whatever an earlier hand-off left,
                    // and MainActivity starts anyway.
                    Intent intent = new Intent(activity, MainActivity.class);
                    if (!activity.inputText.getText().toString().isEmpty()) {
                        PendingTranslation.targetText = activity.translatedText.getText().toString();
                        PendingTranslation.sourceText = activity.inputText.getText().toString();
                        PendingTranslation.hasPending = true;
                        PendingTranslation.sourceLanguage = activity.fromSpinner.getText().toString();
                        PendingTranslation.targetLanguage = activity.toSpinner.getText().toString();
                    }

                    // Starts MainActivity, sets the fade, then finishes, so the new activity is
                    // launched before this window exits.
                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    activity.finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the target-language list, where SpinnerItemClickListener mode 0 writes the pick to
     * toSpinner. Width -2 is WRAP_CONTENT and the height is half the screen, for example 1080 on a
     * display 2160 pixels high. The window is focusable and drops down under the tapped view.
     */
    private void scerollPopupWindow1(View v) {
        LayoutInflater layoutInflater;
        ListView listView;

        layoutInflater = (LayoutInflater) this.floatingActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View inflate = layoutInflater.inflate(R.layout.custom_spinner, null);
        int height = this.floatingActivity.getResources().getDisplayMetrics().heightPixels / 2;
        // Stored on the activity so the item listener can dismiss it after a pick. Each call
        // replaces the previous reference.
        this.floatingActivity.popupWindow = new PopupWindow(inflate, -2, height, true);
        this.floatingActivity.popupWindow.setElevation(4.5f);
        this.floatingActivity.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView = inflate.findViewById(R.id.listView);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this.floatingActivity, listView, 0));
        this.floatingActivity.popupWindow.setAnimationStyle(R.style.animation_window);
        this.floatingActivity.popupWindow.showAsDropDown(v);

    }

    /**
     * Same popup as scerollPopupWindow1, but it inflates custom_spinner2 and uses mode 1, so the
     * pick goes to fromSpinner and the source language.
     */
    private void scerollPopupWindow2(View v) {
        LayoutInflater layoutInflater;
        ListView listView;

        layoutInflater = (LayoutInflater) this.floatingActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View inflate = layoutInflater.inflate(R.layout.custom_spinner2, null);
        int height = this.floatingActivity.getResources().getDisplayMetrics().heightPixels / 2;
        this.floatingActivity.popupWindow = new PopupWindow(inflate, -2, height, true);
        this.floatingActivity.popupWindow.setElevation(4.5f);
        this.floatingActivity.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView = inflate.findViewById(R.id.listView);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this.floatingActivity, listView, 1));
        this.floatingActivity.popupWindow.setAnimationStyle(R.style.animation_window);
        this.floatingActivity.popupWindow.showAsDropDown(v);

    }

    /**
     * Anchored to moreImage whatever view was tapped. Copy and share picks are handled by
     * OverflowMenuListener.
     */
    private void popUpMenu1() {
        PopupMenu popupMenu = new PopupMenu(this.floatingActivity, this.floatingActivity.moreImage);
        popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new OverflowMenuListener(this.floatingActivity));
        popupMenu.show();

    }
}
