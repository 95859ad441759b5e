/*
 * Bottom sheet that asks for camera and storage permissions and reports the outcome through two
 * listeners. The constructor registers two launchers: one opens the app settings and one requests
 * PERMISSIONS. The two flags rationaleShown and permsGranted are loaded from the "perm"
 * preferences in onCreateView and written back in onDetach. A grant sets permsGranted, calls
 * grantedCallback and closes the sheet. A dismissal without a grant selects the first tab through
 * dismissCallback.
 */
package ui.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bubble.BubbleServiceRef;
import app.camera.CameraContainerFragment;
import app.camera.PermissionResultListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.scan.ShareHelper;
import app.ui.ClickDispatcher;

import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import ads.rewarded.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public final class PermissionDialogFragment extends BottomSheetDialogFragment {
    /**
     * Launched by PermissionSettingsClickListener's non-zero branch through permissionLauncher.
     */
    public final String[] PERMISSIONS;
    /**
     * Launched with an app-settings intent; its result goes to PermissionResultCallback mode 0,
     * which rechecks the camera permission.
     */
    public final ActivityResultLauncher settingsLauncher;
    public boolean rationaleShown;
    /**
     * Must be true before the sheet closes after a grant, otherwise onDismiss switches back to the
     * first tab.
     */
    public boolean permsGranted;
    public AppUtils permissionChecker;
    /**
     * Captured in onCreateView; PermissionSettingsClickListener reads the package name from it, so
     * it is null until the view exists.
     */
    public FragmentActivity activity;
    public final ActivityResultLauncher permissionLauncher;
    public final PermissionResultListener grantedCallback;
    /**
     * Never assigned in this class, so it stays null unless a caller sets it, and onDismiss then
     * skips the tab switch.
     */
    public PermissionResultListener dismissCallback;

    /**
     * Read, and otherwise unused, by DialogDismissClickListener and PermissionShowListener.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public PermissionDialogFragment(PermissionResultListener permissionCallback) {
        PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // AndroidX requires registerForActivityResult before the fragment reaches CREATED, which
        // is why both launchers are registered in the constructor.
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 0));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new BubbleServiceRef(this, 5));
        this.grantedCallback = permissionCallback;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the touch_outside click listener stops taps outside the sheet from dismissing
        // it; this fails with an exception if getDialog returns null.
        this.getDialog().getWindow().getDecorView().findViewById(com.quadevex.libs.ads.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        // Action 0 makes the sheet non-hideable once shown. Together with the outside-tap change,
        // the user can only leave through the sheet's own buttons or by back navigation.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.permission_dialog, viewGroup, false);
        // Failures are printed and swallowed, so the view is still returned even if the Allow
        // button is missing.
        try {
            ((TextView)view.findViewById(R.id.btnAllow)).setOnClickListener(new ClickDispatcher(this, 11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // These key strings must match the ones written in onDetach exactly, or the saved
            // flags are never read back; a missing key falls back to false.
            SharedPreferences preferences = this.getActivity().getSharedPreferences("perm", Context.MODE_PRIVATE);
            this.rationaleShown = preferences.getBoolean("isRationaeShowed", false);
            this.permsGranted = preferences.getBoolean("permsGranted", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.permissionChecker = ShareHelper.scheduler;
        this.activity = this.getActivity();
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Context context = this.getContext();
        try {
            // apply writes in the background. A null context or any other failure lands in the
            // catch, and the flags are simply not saved.
            SharedPreferences.Editor editor = context.getSharedPreferences("perm", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isRationaeShowed", this.rationaleShown);
            editor.putBoolean("permsGranted", this.permsGranted);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.dismiss();
        // Both grant paths set permsGranted before closing, so only a close without a grant moves
        // the user away.
        if (!this.permsGranted) {
            PermissionResultListener listener = this.dismissCallback;
            if (listener != null) {
                CameraContainerFragment fragment = listener.fragment;
                // Go back to the first tab when the permissions were not granted
                try {
                    // A host that is not MainActivity, a missing binding or a null first tab all
                    // end in the catch, leaving the current tab unchanged.
                    TabLayout.Tab tab = ((MainActivity) fragment.activity).binding.tabLayout.getTabAt(0);
                    Objects.requireNonNull(tab);
                    tab.select();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 is handled; any other code is ignored apart from the super call.
        if (requestCode == 3) {
            try {
                // The grant is judged by AppUtils.hasCameraPermission on the activity, not by
                // grantResults, so the storage result does not decide the outcome.
                boolean hasPermission = AppUtils.hasCameraPermission(this.getActivity());
                if (hasPermission) {
                    this.permsGranted = true;
                    PermissionResultListener listener = this.grantedCallback;
                    if (listener != null) {
                        listener.enableButtons();
                    }
                    // The AllowingStateLoss variant lets the sheet close even if the result
                    // arrives after the state was saved.
                    this.dismissAllowingStateLoss();
                    return;
                }
                // A denial while the rationale was already shown leads to a notice offering the
                // settings screen; in every other denial case nothing is shown and the sheet stays
                // open.
                if (this.rationaleShown && !this.permsGranted) {
                    AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).setTitle("Notice").setMessage("Camera translation is not available without allowing permissions.You can allow them in APP SETTINGS.").setCancelable(true)
                            .setPositiveButton("Open Settings", new PermissionSettingsClickListener(this, 0))
                            .setNegativeButton("Cancel", new DialogDismissClickListener(0))
                            .create();
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
