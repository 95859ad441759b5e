/*
 * Handles clicks on the camera screen's seven controls, with one instance per control and mode set
 * by CameraFragment.setClickListeners. Each branch first locks the controls for 700 ms through
 * disableControlsTemporarily, then acts on the fragment's shared fields and launchers.
 */
package app.camera;

import android.content.Intent;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import app.scan.CompositeCallback;

// Handles the camera screen controls; mode selects which control was clicked
public final class ControlClickListener implements View.OnClickListener {
    public final int mode;
    public final CameraFragment fragment;

    public ControlClickListener(CameraFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CameraFragment fragment = this.fragment;
        switch (i) {
            // Mode 0 (flashIcon) opens the gallery picker for any image type; the launcher's
            // CameraResultListener handles the result.
            case 0:
                fragment.disableControlsTemporarily();
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("Open photo Gallery", null);
                try {
                    fragment.galleryLauncher.launch("image/*");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Mode 1 (backIcon) turns the torch off, records that in the static torchEnabled, and
            // hides shutter and backIcon. With no camera bound yet, the call throws and is only
            // printed.
            case 1:
                fragment.disableControlsTemporarily();
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("Disable Flash", null);
                try {
                    CameraFragment.torchEnabled = false;
                    fragment.camera.getCameraControl().enableTorch(false);
                    fragment.binding.switchIcon.setImageResource(R.drawable.ic_disable_torch_white);
                    fragment.binding.shutter.setVisibility(View.GONE);
                    fragment.binding.backIcon.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Mode 2 (shutter) mirrors mode 1, with the torch on and the always-enable icon.
            case 2:
                fragment.disableControlsTemporarily();
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("Always Enable", null);
                try {
                    CameraFragment.torchEnabled = true;
                    fragment.camera.getCameraControl().enableTorch(true);
                    fragment.binding.switchIcon.setImageResource(R.drawable.ic_always_enable_torch_white);
                    fragment.binding.shutter.setVisibility(View.GONE);
                    fragment.binding.backIcon.setVisibility(View.GONE);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Mode 3 (switchIcon) toggles the torch by firing the shutter or backIcon listener;
            // callOnClick runs the listener even though those views were just disabled and may be
            // hidden. From torchToggled false, the first tap runs mode 2 (torch on) and sets it
            // true, and the next tap runs mode 1 (torch off) and sets it false.
            case 3:
                fragment.disableControlsTemporarily();
                if (fragment.torchToggled) {
                    fragment.binding.backIcon.callOnClick();
                    fragment.torchToggled = false;
                    return;
                } else {
                    fragment.binding.shutter.callOnClick();
                    fragment.torchToggled = true;
                    return;
                }
            case 4:
                fragment.disableControlsTemporarily();
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("change Camera", null);
                // initCamera only queues the provider listener on the main executor, so that
                // listener runs after this click returns and sees the flag already flipped on the
                // next line.
                fragment.initCamera();
                fragment.useFrontCamera = !fragment.useFrontCamera;
                return;
            // Mode 5 (title) opens the picker with key "from"; the result comes back to
            // CameraFragment.onActivityResult.
            case 5:
                fragment.disableControlsTemporarily();
                Intent intent = new Intent(fragment.hostActivity, NewLanguagesActivity.class);
                intent.putExtra("key", "from");
                intent.putExtra("isCam", true);
                fragment.languageLauncher.launch(intent);
                return;
            // Mode 6 (subtitle) opens the same picker with key "to".
            default:
                fragment.disableControlsTemporarily();
                CompositeCallback.getInstance(fragment.getContext()).logEvent2("btn Target Lang Camera", null);
                Intent intent2 = new Intent(fragment.hostActivity, NewLanguagesActivity.class);
                intent2.putExtra("key", "to");
                intent2.putExtra("isCam", true);
                fragment.languageLauncher.launch(intent2);
                return;
        }
    }
}
