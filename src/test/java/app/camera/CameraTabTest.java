/*
 * Robolectric tests that open MainActivity's camera tab and walk its screens: the camera
 * permission sheet and its settings path, torch and lens controls on the StandInDevice, capture
 * and gallery picks leading to ScanFragment, rotation and cropping, recognized text with its
 * translation in TranslationBottomSheet, the OCR language picker, and removal of old capture
 * files. hostCamera registers one camera, starts the local services and clears the static cropped
 * bitmaps before each test opens the tab. Because capture, recognition and translation finish
 * asynchronously, the helpers poll with waitFor, advancing the main looper and sleeping between
 * checks.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInDevice;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageView;
import com.drariza.languages.json_model.AllLanguages;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.LocalServices;
import ui.dialog.PermissionDialogFragment;

/** The camera tab (MainActivity tab 2), on the CameraX device stand-in and tesseract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTabTest.PictureStore.class)
public class CameraTabTest {
    /** The device's picture store decodes the picture (Robolectric's own answers a blank 100x100 one). */
    @Implements(MediaStore.Images.Media.class)
    public static class PictureStore {
        /**
         * Replaces MediaStore's getBitmap so the app decodes the real file behind the uri;
         * try-with-resources closes the stream, an unopenable uri throws, and undecodable data
         * gives a null bitmap.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws java.io.IOException {
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void hostCamera() throws Exception {
        app.translate.ui.TranslatorTest.forgetEarlierSnackbars();
        LocalServices.start();
        Context app = RuntimeEnvironment.getApplication();
        // as the app's Application does at start (MainActivity reads Remote Config)
        com.google.firebase.FirebaseApp.initializeApp(app);
        // the host's camera hardware: one camera whose picture comes upright
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        // Registers the camera under id "0" so the camera service lists it when the camera
        // fragment looks for a device.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        // Both fields are static and outlive a test; clearing them keeps an earlier test's crop
        // from satisfying the croppedBitmap checks below.
        ScanFragment.croppedBitmap = null;
        CropFragment.croppedBitmap = null;
    }

    @After
    public void close() {
        if (controller != null) {
            // Drives the activity through its remaining lifecycle steps in order so its fragments
            // are destroyed before the next test builds a new activity.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Granting CAMERA before setup means the tab finds the permission already held; with false the
     * permission sheet shows instead. Tab 2 is selected and the looper idled 1000 ms so the
     * pager's fragment transactions run before the search, which throws if no
     * CameraContainerFragment was added.
     */
    private CameraContainerFragment openCameraTab(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.binding.tabLayout.getTabAt(2).select();
        idle(1000);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraContainerFragment) {
                return (CameraContainerFragment) f;
            }
        }
        throw new AssertionError("no camera tab");
    }

    private CameraFragment camera() {
        // The fragment is awaited by its "camera_frg" tag and then until its camera field is set,
        // since that field is filled only later.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("camera_frg") != null);
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag("camera_frg");
        waitFor(() -> camera.camera != null);
        return camera;
    }

    private <T extends Fragment> T screen(Class<T> type) {
        // Screens are tagged with their class name; waiting until the fragment is that type and
        // resumed ensures its views are attached before a test clicks them.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag(type.getName()))
                && activity.getSupportFragmentManager().findFragmentByTag(type.getName()).isResumed());
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private TranslationBottomSheet sheet(Fragment host) {
        // The result sheet lives in the host's child fragment manager under the tag
        // "permission_dialog", so the host passed in must be the fragment that showed it.
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("permission_dialog") instanceof TranslationBottomSheet);
        return (TranslationBottomSheet) host.getChildFragmentManager().findFragmentByTag("permission_dialog");
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis, running each task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls up to 600 rounds of 50 ms looper time plus 20 ms real sleep, so background threads
        // can progress: at most 30 s of looper time and about 12 s of sleep before the final
        // assertTrue fails the test.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        // Depth-first search of the view tree for a TextView whose whole text equals the string;
        // contentEquals compares the CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A picture of printed words, as a gallery file. */
    private Uri picture(String words) throws Exception {
        // A 1000 x 400 white image with the words drawn at 72 px from x = 60 on baseline y = 220;
        // an empty string leaves it blank. It is saved as lossless PNG to gallery.png in the cache
        // directory, overwritten on each call.
        Bitmap bitmap = Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72f);
        new Canvas(bitmap).drawText(words, 60f, 220f, paint);
        File file = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private ScanFragment pickFromGallery(CameraFragment camera, Uri picture) {
        // the OCR source language, as chosen on the camera screen
        activity.getSharedPreferences("my_pref", 0).edit().putString("cam_source_code", "English").commit();
        // Here flashIcon must start an ACTION_GET_CONTENT request, which is answered with
        // RESULT_OK and the picture's uri; ScanFragment is then awaited.
        camera.binding.flashIcon.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return screen(ScanFragment.class);
    }

    @Test
    public void permissionSheetAllowShowsTheCamera() {
        CameraContainerFragment tab = openCameraTab(false);
        // Without the permission the tab shows its permission layout and the
        // PermissionDialogFragment kept in permissionHelper.
        assertEquals(View.VISIBLE, tab.binding.permissionLayout.getVisibility());
        PermissionDialogFragment sheet = tab.permissionHelper;
        waitFor(sheet::isResumed);

        sheet.getView().findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // the system's permission dialog: granted, then back to the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The activity is paused around the result as it would be behind the system dialog; 0 is
        // PERMISSION_GRANTED and -1 PERMISSION_DENIED, so the first requested permission counts as
        // granted.
        controller.pause();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, -1});
        controller.resume();
        idle(100);

        // Afterwards the sheet must be gone, the camera bound, the permission layout hidden and
        // the pager still on tab 2.
        assertFalse(sheet.isAdded());
        assertNotNull(camera().camera);
        assertEquals(View.GONE, tab.binding.permissionLayout.getVisibility());
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void permissionGrantedInTheAppSettingsKeepsTheCamera() {
        // the rationale was shown on an earlier visit
        RuntimeEnvironment.getApplication().getSharedPreferences("perm", Context.MODE_PRIVATE).edit().putBoolean("isRationaeShowed", true).commit();
        CameraContainerFragment tab = openCameraTab(false);
        PermissionDialogFragment sheet = tab.permissionHelper;
        waitFor(sheet::isResumed);
        sheet.getView().findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Both results are -1, PERMISSION_DENIED; with the stored flag set, this denial is
        // expected to bring up the alert whose positive button opens the app's settings.
        controller.pause();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1}); // denied
        controller.resume();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Open Settings"
        idle(100);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Permission requests share the queue of intents started for result, so they are skipped
        // until the settings intent is reached.
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(settings.intent.getAction())) {
            settings = shadowOf(activity).getNextStartedActivityForResult(); // past the permission requests
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // allowed there, then back to the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The settings screen returns without data; with the permission now held the app must
        // close the sheet, stay on tab 2 and store permsGranted = true in the "perm" preferences.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle(100);

        assertFalse(sheet.isAdded());
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.getSharedPreferences("perm", Context.MODE_PRIVATE).getBoolean("permsGranted", false));
    }

    @Test
    public void permissionSheetDismissedGoesBackToTheFirstTab() {
        CameraContainerFragment tab = openCameraTab(false);
        waitFor(tab.permissionHelper::isResumed);
        // Cancelling the sheet's dialog must switch the pager back to tab 0.
        tab.permissionHelper.getDialog().cancel();
        idle(100);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void previewTorchAndLens() {
        openCameraTab(true);
        CameraFragment camera = camera();
        StandInDevice device = (StandInDevice) camera.camera;
        assertEquals(CameraSelector.LENS_FACING_BACK, device.lensFacing);

        // switchIcon toggles the torch, shutter turns it on and sets the static
        // CameraFragment.torchEnabled, backIcon turns it off; the 800 ms idles let looper work
        // from one click run before the next.
        camera.binding.switchIcon.performClick();
        assertTrue(device.torchOn);
        idle(800);
        camera.binding.switchIcon.performClick();
        assertFalse(device.torchOn);
        camera.binding.shutter.performClick();
        assertTrue(device.torchOn && CameraFragment.torchEnabled);
        camera.binding.backIcon.performClick();
        assertFalse(device.torchOn);

        idle(800);
        // closeIcon switches to the front lens; camera.camera is read again rather than through
        // device, since after the switch the fragment may hold a new object.
        camera.binding.closeIcon.performClick();
        idle(100);
        assertEquals(CameraSelector.LENS_FACING_FRONT, ((StandInDevice) camera.camera).lensFacing);
    }

    @Test
    public void captureShowsTheScanScreenRotateDoneAndBack() {
        openCameraTab(true);
        CameraFragment camera = camera();
        // The capture must leave a real file at imageFile, and ScanFragment's hint view, a
        // CropImageView, must hold an image.
        camera.binding.actionIcon.performClick();
        ScanFragment scan = screen(ScanFragment.class);
        assertTrue(camera.imageFile.isFile());
        CropImageView image = (CropImageView) scan.binding.hint;
        assertNotNull(image.getCroppedImage());

        // One click reads 270 and four read 0, consistent with a quarter turn each time: 4 x 270 =
        // 1080 = 3 x 360.
        scan.binding.indicator.performClick();
        assertEquals(270, image.getRotatedDegrees());
        // turned on round to upright again, as the picture was taken
        for (int i = 0; i < 3; i++) {
            scan.binding.indicator.performClick();
        }
        assertEquals(0, image.getRotatedDegrees());
        scan.binding.tip.performClick();
        assertNotNull(ScanFragment.croppedBitmap);

        // right goes back to the camera, where the recognized words appear in a sheet hosted by
        // the camera fragment; lower-casing makes the word check independent of case.
        scan.binding.right.performClick();
        CameraFragment back = camera();
        // the picture's words, read from the done image, in the translation sheet
        TranslationBottomSheet result = sheet(back);
        waitFor(() -> result.outputText.getText().length() > 0);
        assertTrue(result.inputText.getText().toString().toLowerCase().contains("morning"));
    }

    @Test
    public void captureScanShowsItsTextWithItsTranslation() {
        openCameraTab(true);
        camera().binding.actionIcon.performClick();
        ScanFragment scan = screen(ScanFragment.class);
        scan.binding.divider.performClick();
        TranslationBottomSheet result = sheet(scan);
        assertTrue(result.inputText.getText().toString().contains("Good morning, how are you today?"));
        waitFor(() -> result.outputText.getText().length() > 0);
    }

    @Test
    public void cropRotateAndDone() throws Exception {
        openCameraTab(true);
        // The long run of spaces puts "Thank you" to the right of x = 520, so the crop below can
        // keep "Good night" alone.
        ScanFragment scan = pickFromGallery(camera(), picture("Good night        Thank you"));
        // The first visit to CropFragment only checks that btnBack returns to ScanFragment; the
        // second visit does the crop.
        scan.binding.sideView.performClick();
        screen(CropFragment.class).binding.btnBack.performClick();
        screen(ScanFragment.class);
        scan.binding.sideView.performClick();
        CropFragment crop = screen(CropFragment.class);
        CropImageView image = crop.binding.cropImageView;
        // As on the scan screen, one click reads 270 and three more bring it back to 0, so the
        // crop rectangle applies to the unrotated 1000 x 400 picture.
        crop.binding.ivRotate.performClick();
        assertEquals(270, image.getRotatedDegrees());
        for (int i = 0; i < 3; i++) {
            crop.binding.ivRotate.performClick();
        }
        // the picture's left part only
        image.setCropRect(new Rect(0, 0, 520, 400));
        crop.binding.ivDone.performClick();
        // With no rotation left, the cropped bitmap is as wide as the 520 px rectangle.
        assertEquals(520, CropFragment.croppedBitmap.getWidth());
        TranslationBottomSheet result = sheet(screen(ScanFragment.class));
        waitFor(() -> result.outputText.getText().length() > 0);
        // The progress dialog must be gone once the sheet has text, and only the words inside the
        // crop may have been read.
        assertFalse(scan.progressDialog.isShowing());
        assertTrue(result.inputText.getText().toString().contains("Good night"));
        assertFalse(result.inputText.getText().toString().contains("Thank"));
    }

    @Test
    public void scanShowsTheTextWithItsTranslation() throws Exception {
        openCameraTab(true);
        ScanFragment scan = pickFromGallery(camera(), picture("Where is the station"));
        scan.binding.divider.performClick();
        // The progress bar shows as soon as divider is clicked and must be hidden by the time the
        // sheet appears.
        assertEquals(View.VISIBLE, scan.binding.progress.getVisibility());
        TranslationBottomSheet result = sheet(scan);
        assertEquals(View.GONE, scan.binding.progress.getVisibility());
        assertTrue(result.inputText.getText().toString().contains("Where is the station"));
        waitFor(() -> result.outputText.getText().length() > 0);
        assertEquals(View.VISIBLE, result.outputIconPanel.getVisibility());

        // The copy button puts the translation on the clipboard as the primary clip's first item;
        // the close button then removes the sheet.
        result.outputCopyButton.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result.outputText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        result.closeButton.performClick();
        idle(100);
        assertFalse(result.isAdded());
    }

    @Test
    public void aPictureWithoutTextSaysSo() throws Exception {
        openCameraTab(true);
        // An empty string gives a blank picture: recognition must end with the progress bar
        // hidden, right enabled, the not-found message somewhere in the window and no result sheet
        // added.
        ScanFragment scan = pickFromGallery(camera(), picture(""));
        scan.binding.divider.performClick();
        waitFor(() -> scan.binding.progress.getVisibility() == View.GONE);
        assertTrue(scan.binding.right.isEnabled());
        assertTrue(shows(activity.getWindow().getDecorView(), "Sorry! Text not found."));
        assertEquals(null, scan.getChildFragmentManager().findFragmentByTag("permission_dialog"));
    }

    @Test
    public void ocrLanguagesAreChosenAndSaved() {
        openCameraTab(true);
        CameraFragment camera = camera();
        // the camera permission alone enables the labels: storage can't be granted from Android 10
        assertTrue(camera.binding.title.isEnabled() && camera.binding.subtitle.isEnabled());
        // The subtitle opens NewLanguagesActivity for result with isCam true and key "to"; the
        // picker is built from that intent, French is clicked, and its result is handed back to
        // MainActivity.
        camera.binding.subtitle.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(asked.intent.getBooleanExtra("isCam", false));
        assertEquals("to", asked.intent.getStringExtra("key"));
        NewLanguagesActivity picker = Robolectric.buildActivity(NewLanguagesActivity.class, asked.intent).setup().get();
        ListView list = picker.binding.languageList;
        for (int i = 0; i < list.getCount(); i++) {
            if ("French".equals(((AllLanguages) list.getItemAtPosition(i)).getLangName())) {
                list.performItemClick(null, i, i);
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The choice shows on the subtitle and is stored under cam_target_code as the language
        // name.
        assertEquals("French", camera.binding.subtitle.getText().toString());
        assertEquals("French", activity.getSharedPreferences("my_pref", 0).getString("cam_target_code", null));
    }

    @Test
    public void oldCapturesAreCleanedUpOnStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty file is left in the external pictures folder before the tab opens; opening the
        // camera must delete it within waitFor's limit.
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File old = new File(pictures, "1700000000000.jpg");
        new FileOutputStream(old).close();
        openCameraTab(true);
        camera();
        waitFor(() -> !old.exists());
    }
}
