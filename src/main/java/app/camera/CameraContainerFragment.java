/*
 * Hosts the camera tab: it inflates a layout with a permission panel, an allow button, a native
 * banner and a fragment host, then either shows the panel or puts a CameraFragment into the host.
 * Permission results, returns from settings and posted tasks (FragmentNavigationTask,
 * PermissionCheckTask) all come back to this fragment and read its binding, activity and
 * cameraFragment fields, so onCreateView must have run before any of them fire. The static flags
 * viewCreated and resumedOnce are shared by every instance, and each onResume sets resumedOnce.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.core.TaskRunnable;
import app.core.ViewBindingHolder;
import app.ui.ClickDispatcher;
import ads.rewarded.AppUtils;
import ui.dialog.PermissionDialogFragment;
import ui.dialog.PermissionResultCallback;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import pending.PendingTranslation;

public class CameraContainerFragment extends Fragment {
    /**
     * Static, so the first onResume of any instance sets it; it limits the receiver registration
     * in onResume to one time.
     */
    public static boolean resumedOnce;
    /**
     * Static and set in onCreateView; onResume registers its receiver only when this is already
     * true.
     */
    public static boolean viewCreated;
    public final ActivityResultLauncher cameraPermissionLauncher;
    public FragmentActivity activity;
    /**
     * Opens the system app details page for SettingsClickListener actions 0 and 1.
     */
    public final ActivityResultLauncher settingsLauncher;
    public ViewBindingHolder binding;
    /**
     * Dialog shown by PermissionCheckTask action 1; a new one is made each time onCreateView runs.
     */
    public PermissionDialogFragment permissionHelper;
    /**
     * Set by FragmentNavigationTask each time it adds a camera screen; null until then.
     */
    public CameraFragment cameraFragment;
    /**
     * Set false in the constructor; when true, any denial in the permission result goes straight
     * to the settings alert.
     */
    public boolean showRationale;
    /**
     * Matches the checks in this package: API 29 and up needs only CAMERA, lower levels need both
     * entries.
     */
    public final String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public boolean adLoaded = false;

    public CameraContainerFragment() {
        // registerForActivityResult must be called before the fragment is created, which is why
        // both launchers are registered in the constructor and not in a lifecycle method.
        ActivityResultContracts.RequestMultiplePermissions requestMultiplePermissions = new ActivityResultContracts.RequestMultiplePermissions();
        this.showRationale = false;
        // The multiple-permission result, a map from permission name to granted flag, goes to
        // PermissionResultListener.
        this.cameraPermissionLauncher = registerForActivityResult(requestMultiplePermissions, new PermissionResultListener(this));
        // Whatever the settings screen returns is handled by PermissionResultCallback with action
        // 2.
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = this.getActivity();
        viewCreated = true;

        View view = this.getLayoutInflater().inflate(R.layout.fragment_camera_container, (ViewGroup) null, false);
        // Each lookup first stores its id in missingId, so the exception names the first child
        // that was not found. Example: if btnAllow and cameraBannerHolder are found but
        // cameraBannerHolderCard is not, the message carries the resource name of
        // cameraBannerHolderCard.
        int missingId = R.id.btnAllow;
        TextView btnAllow = (TextView) ViewBindings.findChildViewById(view, R.id.btnAllow);
        if (btnAllow != null) {
            missingId = R.id.cameraBannerHolder;
            LargeNativeBannerAd cameraBannerHolder = (LargeNativeBannerAd) ViewBindings.findChildViewById(view, R.id.cameraBannerHolder);
            if (cameraBannerHolder != null) {
                missingId = R.id.cameraBannerHolderCard;
                CardView cameraBannerHolderCard = (CardView) ViewBindings.findChildViewById(view, R.id.cameraBannerHolderCard);
                if (cameraBannerHolderCard != null) {
                    missingId = R.id.fragmentHost;
                    FragmentContainerView fragmentHost = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentHost);
                    if (fragmentHost != null) {
                        missingId = R.id.permissionCameraLayout;
                        RelativeLayout permissionCameraLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.permissionCameraLayout);
                        if (permissionCameraLayout != null) {
                            missingId = R.id.textviewDescription;
                            TextView textviewDescription = (TextView) ViewBindings.findChildViewById(view, R.id.textviewDescription);
                            if (textviewDescription != null) {
                                // Built only once all six children were found, so later code casts
                                // the binding's fields without null checks.
                                binding = new ViewBindingHolder((RelativeLayout) view, btnAllow, cameraBannerHolder, cameraBannerHolderCard, fragmentHost, permissionCameraLayout, textviewDescription, 4);
                                // The dialog's result callback and its dismiss callback are two
                                // separate PermissionResultListener instances for this fragment.
                                permissionHelper = new PermissionDialogFragment(new PermissionResultListener(this));
                                permissionHelper.dismissCallback = new PermissionResultListener(this);

                                ((LargeNativeBannerAd) binding.bannerAd).getLayoutTransition().setAnimateParentHierarchy(false);

                                ((TextView) binding.allowButton).setOnClickListener(new ClickDispatcher(this, 14));

                                Activity activityCtx = getActivity();

                                // The native banner is only loaded while a network connection is available.
                                boolean connected = false;
                                if (activityCtx != null) {
                                    // A null ConnectivityManager or any exception thrown here is
                                    // caught and leaves connected false, so the banner is hidden.
                                    try {
                                        ConnectivityManager connectivityManager = (ConnectivityManager) activityCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
                                        NetworkInfo networkInfo;
                                        if ((networkInfo = connectivityManager.getActiveNetworkInfo()) != null && networkInfo.isConnected()) {
                                            connected = true;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (connected) {
                                    // The callback and load are skipped while adLoaded is true,
                                    // but the root is returned either way.
                                    if (!adLoaded) {
                                        ((LargeNativeBannerAd) binding.bannerAd).setCallBack(new WrapperAdapter(this, 25));
                                        ((LargeNativeBannerAd) binding.bannerAd).loadAd("camera_native_banner", this.getViewLifecycleOwner());
                                    }
                                    return binding.getRoot();
                                } else {
                                    ((CardView) binding.bannerCard).setVisibility(View.GONE);
                                    ((LargeNativeBannerAd) binding.bannerAd).setVisibility(View.GONE);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child is missing; getResourceName turns the saved id into its full
        // resource name for the message.
        String valueOf = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    @Override
    public final void onPause() {
        // cameraFragment is the instance FragmentNavigationTask stored most recently.
        CameraFragment current = this.cameraFragment;
        // Switch the torch off before leaving the screen.
        if (current != null && current.torchToggled) {
            // callOnClick runs the icon's own click listener, so the torch goes off through the
            // same code as a user tap.
            current.binding.switchIcon.callOnClick();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Handler handler;
        // A pending translation is handled by posting a TaskRunnable to the view pager, so it runs
        // after work already queued there; getActivity is cast to MainActivity for this.
        if (PendingTranslation.hasPending) {
            MainActivity mainActivity = (MainActivity) this.getActivity();
            mainActivity.binding.viewPager.post(new TaskRunnable(22, this, mainActivity));
        }

        // Because resumedOnce is static and is set just below, this registration runs only on the
        // first resume after a view has been created.
        if (viewCreated && !resumedOnce && this.getActivity() != null) {
            this.getActivity().registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

        handler = new Handler(Looper.getMainLooper());
        // After 800 ms, PermissionCheckTask action 1 may show the permission dialog, but only if
        // the pager is still on page 2 and the permission is still missing.
        handler.postDelayed(new PermissionCheckTask(this, 1), 800L);
        resumedOnce = true;
        FragmentActivity mainactivity = this.activity;
        try {
            // Same rule as PermissionCheckTask: API 29 and up needs only CAMERA, lower levels need
            // both.
            int camPerm = ContextCompat.checkSelfPermission(mainactivity, "android.permission.CAMERA");
            int storagePerm = ContextCompat.checkSelfPermission(mainactivity, "android.permission.WRITE_EXTERNAL_STORAGE");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? camPerm == PackageManager.PERMISSION_GRANTED : (camPerm == PackageManager.PERMISSION_GRANTED && storagePerm == PackageManager.PERMISSION_GRANTED)) {
                // Only a visible panel triggers the swap, so a resume while the camera is already
                // showing does not replace it again. Example: the user grants the permission in
                // settings and returns with the panel visible, so the panel is hidden and action 0
                // adds a new CameraFragment.
                if (((RelativeLayout) binding.permissionLayout).getVisibility() == View.VISIBLE) {
                    ((RelativeLayout) binding.permissionLayout).setVisibility(View.GONE);
                    handler = new Handler(Looper.getMainLooper());
                    handler.post(new FragmentNavigationTask(this, 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The panel is shown whenever the permission is missing, whether or not state was
        // restored.
        if (!AppUtils.hasCameraPermission(activity)) {
            ((RelativeLayout) binding.permissionLayout).setVisibility(View.VISIBLE);
        }

        // On a fresh start, it shows the panel or, if permission is granted, posts action 2 to add
        // the camera.
        if (savedInstanceState == null) {
            if (!AppUtils.hasCameraPermission(activity)) {
                ((RelativeLayout) binding.permissionLayout).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) binding.permissionLayout).setVisibility(View.GONE);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new FragmentNavigationTask(this, 2));
            }

        } else {
            // After a restore, the check is posted to the root view, so it runs after view
            // creation finishes; it reopens a saved crop or scan screen, or a camera.
            binding.getRoot().post(new PermissionCheckTask(this, 0));
        }
    }
}
