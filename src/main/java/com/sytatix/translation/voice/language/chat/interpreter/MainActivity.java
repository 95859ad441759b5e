/*
 * Builds the main screen: inflates the binding, registers two result launchers, fills a four-page
 * pager whose tab labels come from a string array and wires the menu button to a ClickDispatcher.
 * It then starts the ad module with a TypedHolder as its OnInitialized answer. A
 * TabSelectionListener follows page changes. The overlay settings result is the only activity
 * result this class handles itself.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadevex.mainadsmodule.AppInitializer;

import ads.rewarded.AppUtils;
import app.camera.CameraContainerFragment;
import app.chat.ChatFragment;
import app.dialog.MenuBottomSheetDialog;
import app.dictionary.ui.ResultListener;
import app.dialog.UpdateConfirmationDialog;
import app.listeners.ActivityResultListener;
import app.listeners.TabSelectionListener;
import app.tasks.TypedHolder;
import app.translate.ui.TranslatorFragment;
import app.ui.ClickDispatcher;
import dictionary.ui.DictionaryFragment;
import ui.binding.MainBinding;

/**
 * The main screen: translator, conversation, camera and dictionary tabs in a pager, the settings
 * menu, and the update prompt.
 */
public class MainActivity extends AppCompatActivity implements ResultListener {
    public static int q;

    public MainBinding binding;
    public Activity activityInstance;
    public Bundle pendingExtras;
    public ActivityResultLauncher<Intent> languageLauncher;
    public ActivityResultLauncher<Intent> historyLauncher;
    public MenuBottomSheetDialog menuSheet = new MenuBottomSheetDialog();
    public UpdateConfirmationDialog updateDialog;
    public boolean updatePromptHandled;
    public Object fragmentListener;
    public Object onLaunchListener;
    public Object onRefreshListener;
    public Object consentRequest;
    public Object dictionaryAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Launchers must be registered while the activity is being created, before it starts, or
        // AndroidX throws; the two share ActivityResultListener, told apart by kinds 0 and 1.
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 0));
        historyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 1));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0, and any position outside 1 to 3, gives the translator page.
                switch (position) {
                    case 1:
                        return new ChatFragment();
                    case 2:
                        return new CameraContainerFragment();
                    case 3:
                        return new DictionaryFragment();
                    default:
                        return new TranslatorFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must agree with the titles: titles[position] throws when main_tabs has fewer
                // than four entries.
                return 4;
            }
        });
        // Swiping is off, so pages change only through the tabs or from code.
        binding.viewPager.setUserInputEnabled(false);
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        // The mediator makes one tab per page and labels it from the array; attach() needs the
        // adapter already set.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        binding.viewPager.registerOnPageChangeCallback(new TabSelectionListener(this, 0));
        binding.menu.setOnClickListener(new ClickDispatcher(this, 9));
        // Debug off, and the shared Firebase Remote Config instance handed to the module's start.
        new AppInitializer().init(this, false, FirebaseRemoteConfig.getInstance(), new TypedHolder(this, 0));
    }

    /** Back from the overlay settings the menu sheet's switch opened (1200): with the permission now held, the switch is saved as on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user returns without granting the permission, nothing is saved here.
        if (requestCode == 1200 && Settings.canDrawOverlays(this)) {
            AppUtils.setStoreSwitchOn(true);
        }
    }
}
