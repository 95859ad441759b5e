/*
 * Builds the app's main menu bottom sheet. onCreateView inflates and checks the layout and applies
 * the saved language. onViewCreated applies the saved theme, loads the header image, and wires the
 * overlay switch, the theme popup and the menu rows. onResume resyncs the switch with the real
 * overlay permission. The host must be a MainActivity, since onAttach casts the context and most
 * methods use that reference. The theme and switch flag live in AppUtils preferences and the
 * language lives in the app_preferences file, so each creation rebuilds the UI from them.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import android.view.MenuInflater;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import errors.ExceptionReporter;
import ads.rewarded.AppUtils;
import app.chip.ui.CheckChangeDispatcher;
import app.scan.ShareHelper;
import app.tasks.ActionClickListener;

import java.util.Locale;

public class MenuBottomSheetDialog extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX = 0;
    public final String TAG = "MenuBottomSheetDialog";
    /**
     * Set in onViewCreated from ShareHelper.tracker, after AppUtils.initPreferences has run.
     */
    public AppUtils prefs;
    /**
     * Lowercased value of the stored store_theme preference; onViewCreated maps it to a night mode
     * and a dropdown label.
     */
    public String currentTheme;
    /**
     * Stays null when onViewCreated ran without a context, because the popup is only built when
     * getContext() is non-null.
     */
    public PopupMenu themeMenu;
    /**
     * Registered in onViewCreated with a RequestPermission contract; OverlayPermissionListener
     * receives the grant result.
     */
    public ActivityResultLauncher permissionLauncher;
    public MenuSheetBinding binding;
    /**
     * Assigned by the cast in onAttach and read by most other methods, so those methods rely on
     * the fragment being attached to a MainActivity.
     */
    public MainActivity activity;


    /**
     * Toggles only the history, share, more-apps and privacy rows; the language, grammar and theme
     * rows stay clickable. dismissWithDelay passes false and onResume passes true.
     */
    public final void setButtonsEnabled(boolean enabled) {
        this.binding.history.setEnabled(enabled);
        this.binding.shareApp.setEnabled(enabled);
        this.binding.moreApp.setEnabled(enabled);
        this.binding.privacy.setEnabled(enabled);
    }


    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    /**
     * Syncs the overlay switch with storage. For example, on API 23 or newer without overlay
     * permission, the system overlay-permission screen for this package opens and nothing is
     * stored. With permission, or below API 23, the current checked state is saved through
     * AppUtils.setStoreSwitchOn.
     */
    public final void updateOverlayPermission() {
        boolean checked = ((SwitchMaterial) this.binding.switchMaterial).isChecked();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this.activity)) {
            MainActivity mainActivity = this.activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(mainActivity)) {
                    Uri parse = Uri.parse("package:" + mainActivity.getPackageName());
                    // Launched from the activity with request code 1200, so the result is
                    // delivered to MainActivity, not to this fragment.
                    mainActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, parse), 1200);
                }
            }
        } else {
            AppUtils.setStoreSwitchOn(checked);
            Log.d("checked", "openAppSettingsForDrawOverlays1: " + checked);
        }
        // When permission is already held, both this check and the else branch above store the
        // same checked value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this.activity)) {
            AppUtils.setStoreSwitchOn(checked);
            Log.d("checked", "openAppSettingsForDrawOverlays2: " + checked);
        }
    }

    /**
     * Disables the four rows first so they cannot be tapped again during the 700 ms wait, then
     * runs OpenScreenRunnable in mode 1. The no-argument Handler uses the calling thread's Looper,
     * so this must run on a thread that has one, such as the main thread.
     */
    public final void dismissWithDelay() {
        setButtonsEnabled(false);
        new Handler().postDelayed(new OpenScreenRunnable(this, 1), 700);
    }


    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. A later load into the same
     * logo view replaces an earlier one, so when onViewCreated loads the header twice, the second
     * image is the one shown.
     */
    public final void loadHeaderImage(@DrawableRes int resId) {
        Context context = getContext();
        // Fails fast with a descriptive exception when the fragment is not attached, because
        // getContext() is then null.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        Glide.with(this).load(Integer.valueOf(resId)).into(this.binding.logo);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; every later use of activity
        // depends on this cast.
        this.activity = (MainActivity) context;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        // Recreates the whole activity on any configuration change that reaches this fragment, so
        // the sheet and its host are rebuilt with new resources instead of being adjusted in
        // place.
        this.activity.recreate();
        super.onConfigurationChanged(configuration);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching. Each required view is then looked up in turn, and id tracks
        // the one currently being checked.
        View inflate = layoutInflater.inflate(R.layout.menu_bottomsheet_layout, viewGroup, false);
        int id = R.id.GrammerChecker;
        RelativeLayout grammerChecker = inflate.findViewById(R.id.GrammerChecker);
        if (grammerChecker != null) {
            id = R.id.bottom_sheet;
            RelativeLayout bottomSheet = inflate.findViewById(R.id.bottom_sheet);
            if (bottomSheet != null) {
                id = com.quadevex.mainadsmodule.R.id.cardView;
                LinearLayout cardView = inflate.findViewById(com.quadevex.mainadsmodule.R.id.cardView);
                if (cardView != null) {
                    id = R.id.dropdown_text_view;
                    TextView dropdownTextView = inflate.findViewById(R.id.dropdown_text_view);
                    if (dropdownTextView != null) {
                        id = R.id.history;
                        RelativeLayout history = inflate.findViewById(R.id.history);
                        if (history != null) {
                            id = R.id.line4;
                            View line = inflate.findViewById(R.id.line4);
                            if (line != null) {
                                id = R.id.mobile;
                                ImageView logo = inflate.findViewById(R.id.mobile);
                                if (logo != null) {
                                    id = R.id.more_app;
                                    RelativeLayout moreApp = inflate.findViewById(R.id.more_app);
                                    if (moreApp != null) {
                                        id = R.id.privacy;
                                        RelativeLayout privacy = inflate.findViewById(R.id.privacy);
                                        if (privacy != null) {
                                            id = R.id.selectLanguage;
                                            RelativeLayout selectLanguage = inflate.findViewById(R.id.selectLanguage);
                                            if (selectLanguage != null) {
                                                id = R.id.share_app;
                                                RelativeLayout shareApp = inflate.findViewById(R.id.share_app);
                                                if (shareApp != null) {
                                                    id = R.id.switchMaterial;
                                                    SwitchMaterial switchMaterial = inflate.findViewById(R.id.switchMaterial);
                                                    if (switchMaterial != null) {
                                                        id = R.id.theme_row;
                                                        RelativeLayout themeRow = inflate.findViewById(R.id.theme_row);
                                                        if (themeRow != null) {
                                                            // Reached only when all thirteen child views exist.
                                                            // The root must be a CoordinatorLayout or the cast
                                                            // throws.
                                                            this.binding = new MenuSheetBinding((CoordinatorLayout) inflate, grammerChecker, bottomSheet, cardView, dropdownTextView, history, line, logo, moreApp, privacy, selectLanguage, shareApp, switchMaterial, themeRow);

                                                            // The language code is stored under
                                                            // selected_language and defaults to en when nothing
                                                            // is stored. Locale.setDefault changes the default
                                                            // for the whole process, and updateConfiguration
                                                            // rewrites the shared Resources so later string
                                                            // lookups use this language.
                                                            String string = getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("selected_language", "en");
                                                            Locale locale = new Locale(string);
                                                            Locale.setDefault(locale);
                                                            Configuration config = new Configuration();
                                                            config.setLocale(locale);
                                                            getResources().updateConfiguration(config, getResources().getDisplayMetrics());


                                                            return this.binding.rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here, and the message names the first absent ID. For example, if
        // history is missing, id still holds R.id.history when the chain falls through.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean canDraw;
        // onResume runs after onViewCreated has attached the CheckChangeDispatcher, so the
        // setChecked call below notifies that listener whenever it changes the switch state.
        SwitchMaterial compoundSwitch = (SwitchMaterial) this.binding.switchMaterial;
        Context context = this.activity;
        // Overlay permission is implied below API 23. On newer versions, any exception from the
        // check is reported and treated as not granted.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                canDraw = true;
            } else {
                canDraw = Settings.canDrawOverlays(context);
            }
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("DisplayPopupPermissionUtils getDisplayOverOtherAppPermission ignorable"))).printStackTrace();
            canDraw = false;
        }
        // The switch shows on only when the permission is granted and the stored flag is on. For
        // example, a stored flag of true with the permission revoked in settings gives an
        // unchecked switch.
        boolean z =false;
        if(canDraw) {
           z = AppUtils.isStoreSwitchOn();
        }

        compoundSwitch.setChecked(z);
        Log.d("cheeek", "onResume: "+canDraw+" pref: "+AppUtils.isStoreSwitchOn());
        // Re-enables the rows disabled by dismissWithDelay whenever the fragment resumes.
        setButtonsEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without an attached MainActivity nothing is wired, and the sheet is left with no
        // listeners.
        if (this.activity == null) {
            return;
        }
        // Posted to the view's queue, so OpenScreenRunnable in mode 0 runs later on the UI thread,
        // after this method returns.
        this.binding.themeRow.post(new OpenScreenRunnable(this,0));
        AppUtils.initPreferences(this.activity);
        this.prefs = ShareHelper.tracker;
        // An unrecognized stored value matches none of the cases below, so the first block sets no
        // night mode for it and the dropdown keeps its layout text.
        String string = AppUtils.preferences.getString("store_theme", "default");
        this.currentTheme = string.toLowerCase();
        // themeIndex is 0 for dark, 1 for light, 2 for default and 65535 for an unrecognized
        // theme. Each hash case is confirmed with equals, so a colliding string never selects a
        // theme.
        char themeIndex = 65535;
        switch (this.currentTheme.hashCode()) {
            case 1544803905:
                if (this.currentTheme.equals("default")) {
                    themeIndex = 2;
                    break;
                }
                break;
            case 3075958:
                if (this.currentTheme.equals("dark")) {
                    themeIndex = 0;
                    break;
                }
                break;
            case 102970646:
                if (this.currentTheme.equals("light")) {
                    themeIndex = 1;
                    break;
                }
                break;
        }
        if (themeIndex != 0) {
            if (themeIndex == 1) {
                // Light theme forces day mode. On API 29 and newer it also stops the system from
                // auto-darkening the sheet and applies the activity's light style.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewCompatApi.disallowForceDark((CoordinatorLayout) this.binding.rootView);
                    this.activity.setTheme(R.style.light);
                }
                loadHeaderImage(R.drawable.nav_header_white);
            } else if (themeIndex == 2) {
                // Default theme follows the system, and the header matches this fragment's current
                // night flag.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    loadHeaderImage(R.drawable.nav_header_black);
                } else{
                    loadHeaderImage(R.drawable.nav_header_white);
                }
            }
        } else {
            // Dark theme forces night mode with the dark header and blocks automatic force-dark on
            // API 29 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewCompatApi.disallowForceDark((CoordinatorLayout) this.binding.rootView);
            }
            loadHeaderImage(R.drawable.nav_header_black);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

         // Loads the header again from the activity's current night flag, after the theme-specific
         // load above. Because it targets the same logo view, this later image is the one shown
         // whenever the flag is YES or NO.
         if(this.activity.getResources()!=null){

             switch (this.activity.getResources().getConfiguration().uiMode &
                     Configuration.UI_MODE_NIGHT_MASK) {

                 // It is night mode
                 case Configuration.UI_MODE_NIGHT_YES:
                     loadHeaderImage(R.drawable.nav_header_black);
                     break;

                 // It is day mode
                 case Configuration.UI_MODE_NIGHT_NO:
                     loadHeaderImage(R.drawable.nav_header_white);

                     break;
             }
         }



        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OverlayPermissionListener(this));
        SwitchMaterial compoundSwitch = (SwitchMaterial) this.binding.switchMaterial;
        // The stored flag is applied before the listener is attached, so this initial setChecked
        // does not reach CheckChangeDispatcher.
        compoundSwitch.setChecked(AppUtils.isStoreSwitchOn());
        ((SwitchMaterial) this.binding.switchMaterial).setOnCheckedChangeListener(new CheckChangeDispatcher(this, 1));
        // Picks the label that equals currentTheme ignoring case; for example, a stored value of
        // dark shows Dark. A value that matches none leaves the text unchanged.
        String[] stringArray = new String[]{"Default", "Light", "Dark"};
        for (int index = 0; index < 3; index++) {
            String str = stringArray[index];
            if (this.currentTheme.toLowerCase().equals(str.toLowerCase())) {
                this.binding.dropdownTextView.setText(str);
            }
        }
        TextView textView = this.binding.dropdownTextView;
        if (getContext() != null) {
            // The popup is styled with CustomPopupMenu and anchored to the dropdown text, and
            // QueryResultCallback handles the chosen item.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.CustomPopupMenu);
            this.themeMenu = new PopupMenu(themedContext, textView);
            new MenuInflater(themedContext).inflate(R.menu.theme_dropdown_menu, this.themeMenu.getMenu());
            this.themeMenu.setOnMenuItemClickListener(new QueryResultCallback(this));
        }

        // Each row gets its own listener mode number. MenuClickListener modes 0 to 5 go to the
        // dropdown, language, history, share, more-apps and privacy rows, while the grammar row
        // uses ActionClickListener mode 4.
        this.binding.dropdownTextView.setOnClickListener(new MenuClickListener(this, 0));
        this.binding.grammerChecker.setOnClickListener(new ActionClickListener(this, 4));
        this.binding.selectLanguage.setOnClickListener(new MenuClickListener(this, 1));
        this.binding.history.setOnClickListener(new MenuClickListener(this, 2));
        this.binding.shareApp.setOnClickListener(new MenuClickListener(this, 3));
        this.binding.moreApp.setOnClickListener(new MenuClickListener(this, 4));
        this.binding.privacy.setOnClickListener(new MenuClickListener(this, 5));
    }


    @Override
    public final void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        try {
            // Adds the sheet with the fixed tag menu_bottom_sheet and ignores the str argument.
            // commit throws IllegalStateException once the host's state is saved; that exception
            // is reported through ExceptionReporter and swallowed, so the sheet is simply not
            // shown.
            fragmentManager.beginTransaction().add(this, "menu_bottom_sheet").commit();
        } catch (IllegalStateException e) {
            new ExceptionReporter("ignore: " + e.getMessage()).printStackTrace();
        }
    }
}
