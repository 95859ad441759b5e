/*
 * Runs the camera screen for text scanning. onCreateView builds the view binding by hand,
 * registers the gallery and language-picker launchers, wires the controls and fills the language
 * labels. onResume posts a CameraTask that checks permissions and calls initCamera, and bindCamera
 * attaches preview, analysis and capture use cases to this fragment's lifecycle. The seven
 * controls share ControlClickListener, and each click first locks them for 700 ms through
 * disableControlsTemporarily. onPause unbinds the camera and turns the torch off, so each resume
 * has to bind again. showImageFragment copies an image into the cache and opens a ScanFragment on
 * it.
 */
package app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;


import com.drariza.languages.json_model.AllLanguages;
import com.drariza.languages.json_model.AllLanguagesRepo;
import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.rewarded.AppUtils;
import app.chat.ViewActionListener;
import app.core.TaskRunnable;
import app.database.LanguageDataLoader;
import app.scan.CompositeCallback;
import app.scan.ShareHelper;
import app.scan.TextScanner;
import touch.PreviewTouchListener;
import ui.binding.CameraScreenBinding;

/**
 * Serves as its own activity-result callback for the language picker, and as a Runnable whose
 * run() switches the host window to immersive full screen.
 */
public class CameraFragment extends Fragment implements Runnable, ActivityResultCallback {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Both the permission loop in onCreateView and onRequestPermissionsResult require every entry.
     * The storage entry is listed only on API levels where it can still be granted.
     */
    public final String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA};
    /**
     * Set in onCreateView, and every click handler, CameraTask and onPause reach the controls
     * through it, so none of them may run before onCreateView has finished.
     */
    public CameraScreenBinding binding;
    /**
     * Assigned only by bindCamera; ControlClickListener uses its CameraControl to switch the
     * torch.
     */
    public Camera camera;
    public PreviewView previewView;
    public TextScanner ocrHelper;
    /**
     * Picks which listener the switchIcon toggle fires next: false means the next toggle clicks
     * the shutter and turns the torch on, true means it clicks backIcon and turns it off.
     */
    public boolean torchToggled = false;
    /**
     * Replaced on each bindCamera after the old one is disabled; CameraTask mode 0 enables it and
     * onDestroy disables it.
     */
    public OrientationTracker orientationListener;
    public FragmentActivity hostActivity;
    /**
     * Starts the language picker for the title and subtitle labels; because it is registered with
     * this fragment as callback, its results arrive in onActivityResult.
     */
    public ActivityResultLauncher languageLauncher;
    public ActivityResultLauncher galleryLauncher;
    public AppUtils tracker;
    // Camera provider instance for binding lifecycle
    public ProcessCameraProvider cameraProvider;
    /**
     * Used by onActivityResult to resolve a picked language name back to its repository entry.
     */
    public AllLanguagesRepo languagesRepo;

    public File imageFile;
    /**
     * Static, so the last torch choice is shared by every instance; ControlClickListener modes 1
     * and 2 write it.
     */
    public static boolean torchEnabled;
    /**
     * Read by bindCamera to choose the lens and flipped by the closeIcon handler.
     */
    public boolean useFrontCamera = false;


    /**
     * Routes language-picker results by result code. 1000 updates the source label (title) and the
     * "cam_source_code" preference, and 1001 updates the target label (subtitle) and
     * "cam_target_code". The picked name is looked up again in languagesRepo, and the label shows
     * the repository's name. A failure anywhere after the lookup starts is printed and stops the
     * remaining steps of that branch.
     */
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result; // cast result to ActivityResult
        Intent data = activityResult.getData();
        switch (activityResult.getResultCode()) {
            case 1000:
                if (data != null) {
                    AllLanguages lang = (AllLanguages) data.getSerializableExtra("lang_name");
                    String langName = lang.getLangName();
                    try {
                        AllLanguages context = languagesRepo.getSingleLangData(langName);
                        binding.title.setText(context.getLangName());
                        AppUtils.preferences.save(context.getLangName(), "cam_source_code");
                        Bundle bundle = new Bundle();
                        bundle.putString("lang_name", langName);
                        CompositeCallback.getInstance(getContext()).logEvent2("select Camera Source Lang", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1001:
                if (data != null) {
                    AllLanguages lang = (AllLanguages) data.getSerializableExtra("lang_name");
                    String langName = lang.getLangName();
                    try {
                        AllLanguages context = languagesRepo.getSingleLangData(langName);
                        binding.subtitle.setText(context.getLangName());
                        AppUtils.preferences.save(context.getLangName(), "cam_target_code");
                        Bundle bundle = new Bundle();
                        bundle.putString("lang_name", langName);
                        CompositeCallback.getInstance(getContext()).logEvent2("select Camera target Lang", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1002:
                if (data != null) {
                    data.getStringExtra("croped_text");
                }
                break;
        }
    }

    /**
     * Rebinds from scratch. unbindAll first clears any earlier binding, such as the other lens
     * after a switch. Then preview, analysis and capture are bound to this fragment's lifecycle,
     * so CameraX opens and closes the camera with it. The capture use case starts at the display's
     * current rotation and is then given to a new OrientationTracker that keeps updating it. Any
     * exception is printed and leaves the camera field unchanged.
     */
    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        try {
            // Keep a reference to the camera provider
            this.cameraProvider = cameraProvider;
            cameraProvider.unbindAll();

            // Preview use case
            Preview preview = new Preview.Builder().build();

            // Camera selector filtered by lens: 0 when useFrontCamera is set, otherwise 1
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(useFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();

            ImageAnalysis imageCapture = new ImageAnalysis.Builder().build();

            ImageCapture.Builder builder = new ImageCapture.Builder();

            // Display rotation as a Surface rotation constant from 0 to 3, so captures match the
            // screen before the tracker reports its first change.
            int i = hostActivity.getWindowManager().getDefaultDisplay().getRotation();
            builder.setTargetRotation(i);
            ImageCapture imageAnalysis = builder.build();


            // The surface provider comes from previewView here, so previewView must already be
            // set, which onCreateView does.
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // The fragment is the lifecycle owner, so the camera stops when the fragment's
            // lifecycle does; the returned Camera is what the torch handlers use.
            camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview,
                    imageCapture, imageAnalysis
            );

            if (previewView != null) {
                previewView.setVisibility(View.VISIBLE);
                previewView.setOnTouchListener(new PreviewTouchListener(this, 1));
            }

            // The action icon listener receives this bind's capture use case, provider and
            // preview, so it is replaced on every rebind.
            binding.actionIcon.setOnClickListener(new ViewActionListener(this, imageAnalysis, cameraProvider, preview, 2));

            // Set up orientation listener to adjust camera rotation on device rotation
            if (orientationListener != null) {
                orientationListener.disable();
            }
            orientationListener = new OrientationTracker(hostActivity, imageAnalysis);
            // Without a usable orientation sensor, the tracker stays disabled and the capture
            // rotation keeps the display value set above.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debounces taps: each ControlClickListener branch calls this first, turning off seven
     * controls and posting CameraTask's default branch, which turns the same seven back on. Each
     * call posts its own task, so the earliest pending one re-enables them: calls at 0 ms and 300
     * ms give the controls back at 700 ms.
     */
    public final void disableControlsTemporarily() {
        binding.flashIcon.setEnabled(false);
        binding.backIcon.setEnabled(false);
        binding.shutter.setEnabled(false);
        binding.switchIcon.setEnabled(false);
        binding.closeIcon.setEnabled(false);
        binding.title.setEnabled(false);
        binding.subtitle.setEnabled(false);

        // Enable them again after 700 milliseconds
        new Handler(Looper.getMainLooper()).postDelayed(new CameraTask(this, 2), 700);
    }


    /**
     * Decodes the image through the content resolver and re-encodes it as JPEG at quality 90 into
     * cache/images/image.jpg, then returns a file Uri. The file name is fixed, so each call
     * overwrites the previous copy. Any failure, such as an undecodable Uri, returns null instead
     * of throwing.
     */
    public final Uri cacheImage(Uri imageUri) {
        try {
            // Create the images directory in the cache directory
            File cacheFile = new File(getContext().getCacheDir(), "images");
            if (!cacheFile.exists()) {
                // The mkdirs result is not checked; if the directory still cannot be made, opening
                // the stream below throws and null is returned.
                cacheFile.mkdirs();
            }

            // Create the image file in the images directory
            File targetFile = new File(cacheFile, "image.jpg");

            // Create an OutputStream to write the bitmap data to the file
            try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {

                // Convert the imageUri to a bitmap and compress it to JPEG format
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
                // try-with-resources closes the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }

            // Return the cached file Uri
            return Uri.fromFile(targetFile);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the controls to ControlClickListener modes in order: flashIcon 0 (gallery), backIcon 1
     * (torch off), shutter 2 (torch on), switchIcon 3 (toggle), closeIcon 4 (lens switch), title 5
     * (source language) and subtitle 6 (the listener's default branch, target language).
     */
    public final void setClickListeners() {
        binding.flashIcon.setOnClickListener(new ControlClickListener(this, 0));
        binding.backIcon.setOnClickListener(new ControlClickListener(this, 1));
        binding.shutter.setOnClickListener(new ControlClickListener(this, 2));
        binding.switchIcon.setOnClickListener(new ControlClickListener(this, 3));
        binding.closeIcon.setOnClickListener(new ControlClickListener(this, 4));
        binding.title.setOnClickListener(new ControlClickListener(this, 5));
        binding.subtitle.setOnClickListener(new ControlClickListener(this, 6));
    }

    /**
     * Only requests the provider and queues a PostedTask for when the future completes, so nothing
     * is bound when this returns. The listener goes through the main executor, which posts it, so
     * even an already completed future runs it after the current main-thread work.
     */
    public final void initCamera() {
        try {
            // Create camera provider future asynchronously
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(hostActivity);

            // Run when provider is ready on the main executor
            cameraProviderFuture.addListener(new PostedTask(25, this, cameraProviderFuture), ContextCompat.getMainExecutor(hostActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the binding, then does one-time setup in a fixed order. Launchers are registered
     * here, before the fragment starts, as the activity-result API requires. Then the controls are
     * wired, the labels are enabled only if every permission is already granted, and on first
     * creation the pictures directory is handed to a background task.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.camera_fragment, container, false);
        // missingId always names the view about to be checked, so the exception below reports the
        // first absent one: if btnSwapCam is missing, the lookup stops there and the message names
        // btnSwapCam.
        int missingId = R.id.always_enable;
        CameraScreenBinding viewBinding = null;
        // Look up the required views, stopping at the first missing one
        lookup:
        {
            ImageView alwaysEnable = (ImageView) ViewBindings.findChildViewById(view, R.id.always_enable);
            if (alwaysEnable == null) break lookup;
            missingId = R.id.bannerAd;
            // Some views are only checked for presence and are not passed to the binding.
            if ((LargeNativeBannerAd) ViewBindings.findChildViewById(view, R.id.bannerAd) == null) break lookup;
            missingId = R.id.btnSourceLangCam;
            TextView btnSourceLangCam = (TextView) ViewBindings.findChildViewById(view, R.id.btnSourceLangCam);
            if (btnSourceLangCam == null) break lookup;
            missingId = R.id.btnSwapCam;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnSwapCam) == null) break lookup;
            missingId = R.id.btnTargetLangCam;
            TextView btnTargetLangCam = (TextView) ViewBindings.findChildViewById(view, R.id.btnTargetLangCam);
            if (btnTargetLangCam == null) break lookup;
            missingId = R.id.camera_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.camera_layout) == null) break lookup;
            missingId = R.id.captureCircle;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.captureCircle) == null) break lookup;
            missingId = R.id.captureImg;
            ImageView captureImg = (ImageView) ViewBindings.findChildViewById(view, R.id.captureImg);
            if (captureImg == null) break lookup;
            missingId = R.id.change_camera;
            ImageView changeCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.change_camera);
            if (changeCamera == null) break lookup;
            missingId = R.id.change_camera_shape;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.change_camera_shape) == null) break lookup;
            missingId = R.id.disable_flash;
            ImageView disableFlash = (ImageView) ViewBindings.findChildViewById(view, R.id.disable_flash);
            if (disableFlash == null) break lookup;
            missingId = R.id.enable_torch;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.enable_torch) == null) break lookup;
            missingId = R.id.flash_control;
            RelativeLayout flashControl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.flash_control);
            if (flashControl == null) break lookup;
            missingId = R.id.image_preview;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_preview) == null) break lookup;
            missingId = R.id.open_gallery;
            ImageView openGallery = (ImageView) ViewBindings.findChildViewById(view, R.id.open_gallery);
            if (openGallery == null) break lookup;
            missingId = R.id.previewView;
            PreviewView foundPreviewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.previewView);
            if (foundPreviewView == null) break lookup;
            missingId = com.quadevex.libs.ads.R.id.progressBar;
            if ((ProgressBar) ViewBindings.findChildViewById(view, com.quadevex.libs.ads.R.id.progressBar) == null) break lookup;
            missingId = R.id.show_control;
            ImageView showControl = (ImageView) ViewBindings.findChildViewById(view, R.id.show_control);
            if (showControl == null) break lookup;
            // Reached only when every lookup above succeeded; any break leaves viewBinding null.
            viewBinding = new CameraScreenBinding((RelativeLayout) view, alwaysEnable, btnSourceLangCam,
                    btnTargetLangCam, captureImg, changeCamera, disableFlash, flashControl, openGallery,
                    foundPreviewView, showControl);
        }
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            // Throwing aborts view creation, so nothing below ever runs with a partial binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;
        // Most methods here and in the helper classes read hostActivity, so it is set before any
        // of them can run.
        hostActivity = getActivity();

        CameraTranslationViewModel viewModel = new ViewModelProvider(this).get(CameraTranslationViewModel.class);
        languagesRepo = LanguageDataLoader.loadLanguagesRepo(getContext());

        AppUtils.initPreferences(hostActivity);
        tracker = ShareHelper.tracker;

        ocrHelper = new TextScanner();
        Context context = hostActivity;
        new WeakReference((FragmentActivity) context);
        previewView = binding.previewView;


        // Registered before the fragment starts; the flashIcon handler launches it.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CameraResultListener(this, 0));

        // Posted rather than run directly, so CameraTask mode 1 runs after this method returns and
        // shows any pending cropped-bitmap result.
        new Handler(Looper.getMainLooper()).post(new CameraTask(this, 1));

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultListener(this, 1));

        try {
            // camera is set only by bindCamera, and nothing here starts binding. On first creation
            // it is null, so here the touch listener is attached only when an earlier bind already
            // exists; otherwise bindCamera attaches it.
            if (previewView != null && camera != null) {
                previewView.setOnTouchListener(new PreviewTouchListener(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A failure while wiring listeners is printed, and the rest of the setup still runs.
            setClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);

        // Enables the language labels only when every entry in permissions is granted. The loop
        // stops at the first missing one and leaves the labels in their layout state. On API 29
        // and above only CAMERA is checked.
        String[] array = permissions;
        int length = array.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                binding.title.setEnabled(true);
                binding.subtitle.setEnabled(true);
                break;
            } else if (ContextCompat.checkSelfPermission(hostActivity, array[i]) != PackageManager.PERMISSION_GRANTED) {
                break;
            } else {
                i++;
            }
        }

        TextView textView = binding.title;
        tracker.getClass();
        // The labels start with the saved source and target languages from AppUtils.
        textView.setText(AppUtils.getSourceLanguage());

        TextView textView2 = binding.subtitle;
        tracker.getClass();
        textView2.setText(AppUtils.getTargetLanguage());

        // Requires footer to have a LayoutTransition, or getLayoutTransition returns null and this
        // throws. With parent-hierarchy animation off, footer layout changes don't animate its
        // parents.
        binding.footer.getLayoutTransition().setAnimateParentHierarchy(false);


        // Runs only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            AppUtils appUtils = ShareHelper.scheduler;
            Context activity = getActivity();
            if (activity != null) {
                ContextWrapper contextWrapper = new ContextWrapper(activity);
                String str = null;
                // SDK_INT <= Q includes API 29, unlike the permissions field, which splits at < Q.
                // On API 29 the base path is the first external files directory when storage is
                // mounted, or the internal files directory otherwise.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    str = com.mbridge.msdk.foundation.d.a.b_2.v(("mounted".equals(Environment.getExternalStorageState()) ? ContextCompat.getExternalFilesDirs(activity.getApplicationContext(), null)[0] : activity.getApplicationContext().getFilesDir()).getAbsolutePath(), "/Pictures/");
                } else {
                    // The app-specific external Pictures directory; it is null when external
                    // storage is unavailable, which the check below logs.
                    File externalFilesDir = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (externalFilesDir != null) {
                        str = externalFilesDir.toString();
                    }
                }
                if (str == null) {
                    Log.e("deleteTempFiles", "Failed to obtain valid directory path");
                } else {
                    File file = new File(str);
                    if (!file.exists() || !file.isDirectory()) {
                        Log.e("deleteTempFiles", "Directory does not exist or is not a valid directory: " + str);
                    } else {
                        // AsyncTask.execute runs the TaskRunnable on AsyncTask's shared serial
                        // background executor, off the main thread.
                        AsyncTask.execute(new TaskRunnable(21, appUtils, file));
                    }
                }
            }
        }
        return binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disable orientation listener to free resources
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    /**
     * Releases the camera on every pause, then fires backIcon's listener (ControlClickListener
     * mode 1) directly. That turns the torch off, hides shutter and backIcon and locks the
     * controls for 700 ms. onResume binds again through CameraTask mode 0.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        binding.backIcon.callOnClick();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The actual permission state is re-checked instead of reading grantResults. Every
        // listed permission is needed here.
        if (requestCode == 1001) {
            for (String permission : this.permissions) {
                if (ContextCompat.checkSelfPermission(hostActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // The first missing permission shows a single toast and ends the check without
                    // starting the camera.
                    Toast.makeText(hostActivity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Starts the camera and enables the language labels only after every permission
            // passes.
            initCamera();
            binding.title.setEnabled(true);
            binding.subtitle.setEnabled(true);
        }
    }

    /**
     * Posts CameraTask mode 0 to previewView's queue, so the permission check and initCamera run
     * after the current main-thread work.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View currentFocus = previewView;
        if (currentFocus != null) {
            currentFocus.post(new CameraTask(this, 0));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Puts the host window's decor view into sticky immersive full screen, hiding the status and
     * navigation bars while content lays out behind them. Any failure, such as hostActivity being
     * null, is printed.
     */
    @Override
    public final void run() {
        Activity activity = hostActivity;
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the image with cacheImage and passes the copy to ScanFragment through its static
     * imageUri, set before the transaction so the new fragment can read it. A null from cacheImage
     * is passed on unchanged. The transaction replaces fragmentHost's content and goes on the back
     * stack, so Back returns to the camera. commitAllowingStateLoss commits even after state is
     * saved, and any exception is swallowed.
     */
    public final void showImageFragment(Uri imageUri) {
        try {
            Uri uri = cacheImage(imageUri);
            FragmentManager fragmentManager = getParentFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ScanFragment imageFragment = new ScanFragment();
            ScanFragment.imageUri = uri;
            transaction.replace(R.id.fragmentHost, imageFragment, ScanFragment.class.getName());
            transaction.addToBackStack(ScanFragment.class.getName());
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
