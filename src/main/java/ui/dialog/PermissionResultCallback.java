package ui.dialog;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ads.rewarded.AppUtils;

import app.camera.CameraContainerFragment;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.dialog.WorldSelectionDialog;
import app.scan.CompositeCallback;
import app.tags.TagClickListener;

import dictionary.ui.DeferredViewUpdate;
import dictionary.ui.DictionaryFragment;
import dictionary.ui.ResultObserver;
import dictionary.ui2.DictionarySearchFragment;

// Shared callback for activity results and tag clicks; the mode selects the behaviour
public final class PermissionResultCallback implements ActivityResultCallback, TagClickListener {
    
    // Indicates the specific implementation block to execute
    public final int mode;
    
    // Reference to the associated fragment
    public final Fragment fragment;
    
    public PermissionResultCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(Object o) {
        // Both branches cast and delegate in the same way, and handleResult then switches on mode.
        // A non-ActivityResult argument throws ClassCastException.
        switch (this.mode) {
            case 0: {
                // Result of returning from the app settings
                this.handleResult((ActivityResult) o);
                break;
            }
            default: {
                // Result for CameraContainerFragment
                this.handleResult((ActivityResult) o);
                break;
            }
        }
    }
    
    public final void onCancel() {
    }
    
    public final void handleResult(ActivityResult result) {
        switch (this.mode) {
            case 0: {
                PermissionDialogFragment fragment = (PermissionDialogFragment)this.fragment;
                // The context and isStateSaved checks drop results that arrive after detach or after
                // the state was saved.
                if (fragment.getContext() != null && !fragment.isStateSaved() && result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // Check whether the permissions are granted now
                        if (AppUtils.hasCameraPermission(((PermissionDialogFragment)this.fragment).getActivity())) {
                            // Set before closing, so onDismiss keeps the tab and onDetach saves it
                            fragment.permsGranted = true;
                            // Close the dialog
                            ((PermissionDialogFragment)this.fragment).dismissAllowingStateLoss();
                            
                            // Notify the callback if it exists
                            if (((PermissionDialogFragment)this.fragment).grantedCallback != null) {
                                ((PermissionDialogFragment)this.fragment).grantedCallback.enableButtons();
                            }
                        }
                    }
                    catch (Exception e) {
                        // Failures in the permission check or the dismissal are only logged, and
                        // the dialog then stays open.
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Log.d("jordan_permission", "result");
                CameraContainerFragment fragment = (CameraContainerFragment)this.fragment;
                if (fragment.getContext() != null && !fragment.isStateSaved() && result.getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(fragment.activity, "permission is allowed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    
    @Override
    public final void onTagClick(String tag) {
        // Mode 1 expects a WorldSelectionDialog, mode 3 a DictionaryFragment, and every other
        // value a DictionarySearchFragment. A fragment of the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 1: {
                // World Selection Tag Logic
                WorldSelectionDialog dialog = (WorldSelectionDialog)this.fragment;
                ResultObserver observer = dialog.tagBinding;
                // Without a tagBinding the tag is dropped and the dialog stays open.
                if (observer != null) {
                    // Set tag text to search input
                    DictionaryFragment dictionary = observer.fragment;
                    ((EditText)dictionary.binding.searchInput).setText(tag);
                    
                    // Post a deferred update
                    dictionary.binding.searchInput.post(new DeferredViewUpdate(dictionary, 1));
                    
                    // Dismiss dialog
                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                // Put the tag into the search input
                DictionaryFragment dictionary = (DictionaryFragment)this.fragment;
                ((EditText)dictionary.binding.searchInput).setText(tag);
                dictionary.binding.searchInput.post(new DeferredViewUpdate(dictionary, 1));
                
                // Move cursor to end
                EditText input = (EditText)dictionary.binding.searchInput;
                // The selection is placed after setText, so length() counts the new tag and the
                // cursor ends after it.
                input.setSelection(input.length());
                break;
            }
            default: {
                // Recent Word Click Logic
                DictionarySearchFragment fragment = (DictionarySearchFragment)this.fragment;
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("click recent word dictionary", null);
                
                // The event is logged even for a blank tag. Search only gets the trimmed text, so
                // leading and trailing whitespace never reach it.
                String trimmed = tag.trim();
                fragment.search(trimmed);
            }
        }
    }
    
    @Override
    public final void onDismiss() {
    }
}
