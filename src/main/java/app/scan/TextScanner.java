/*
 * Recognizes text in bitmaps in two ways. recognizeText runs the Vision TextRecognizer
 * synchronously and joins the text blocks with newlines. processBitmap starts an asynchronous
 * chain of ML Kit passes, and runDetection attaches a TextResultListener that stores each pass's
 * text and starts the next pass. An ErrorHandler is attached for failed passes. The five text
 * fields and stage are shared by every pass, so one instance carries one scan at a time, and
 * resultCallback must be set before processBitmap for any outcome to be delivered.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.text.internal.zzn;

import defaults.DefaultTextRecognizer;

import detection.DetectionCallable;

import errors.ErrorHandler;

import image.RotatedBitmap;

import task.TaskRunner;

/**
 * Utility class for performing Text Recognition on Bitmap images
 *
 */
public final class TextScanner {
 /**
  * Maps Surface rotation constants to degrees for getImageRotation.
  */
 public static final SparseIntArray ROTATION_DEGREES = new SparseIntArray();
 static {
  ROTATION_DEGREES.append(Surface.ROTATION_0, 0);
  ROTATION_DEGREES.append(Surface.ROTATION_90, 90);
  ROTATION_DEGREES.append(Surface.ROTATION_180, 180);
  ROTATION_DEGREES.append(Surface.ROTATION_270, 270);
 }

 public app.camera.ScanResultCallback resultCallback;
 /**
  * Pass slots, filled in order by TextResultListener; they start empty so the final trim()
  * comparison never sees null.
  */
 public String firstText = "";
 public String secondText = "";
 public String thirdText = "";
 public String fourthText = "";
 public String fifthText = "";
 /**
  * Number of the next pass, written by TextResultListener after each pass.
  */
 public int stage = 0;

 /**
  * Recognize Text from the given bitmap
  *
  * @param activity The activity instance
  * @param bitmap The bitmap getting processed
  * @return The recognized Text
  */
 public static String recognizeText(FragmentActivity activity, Bitmap bitmap) {
  // A null bitmap yields an empty string without building a recognizer.
  if (bitmap == null) return "";
  TextRecognizer textRecognizer = null;
  try {
   textRecognizer = new TextRecognizer.Builder(activity).build();
   textRecognizer.isOperational();
   Frame frame = new Frame.Builder().setBitmap(bitmap).build();
   SparseArray<TextBlock> allText = textRecognizer.detect(frame);
   StringBuilder displayString = new StringBuilder();
   if (allText.size() == 0) {
    return "";
   }

   for (int i = 0; i < allText.size(); ++i) {
    TextBlock item = allText.valueAt(i);
    // Every block is followed by a newline, so blocks "A" and "B" give "A\nB\n", in SparseArray
    // index order.
    displayString.append(item.getValue()).append("\n");
   }
   return displayString.toString();
  } catch (Exception e) {
   e.printStackTrace();
  } finally {
   // Runs on success, on an empty result and after an exception alike.
   if (textRecognizer != null) textRecognizer.release();
  }
  // Reached only when an exception was caught above.
  return "";
 }

 public static int getImageRotation(FragmentActivity activity) throws CameraAccessException {
  int deviceRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
  int rotationCompensation = ROTATION_DEGREES.get(deviceRotation);
  CameraManager cameraManager = ((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE));
  // Uses the first camera in the list; an empty list throws, which processBitmap's catch turns
  // into a no-text result.
  String cameraId = cameraManager.getCameraIdList()[0];
  int sensorOrientation = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
  // Adding 360 keeps the value non-negative before the modulo: sensor 90 with display ROTATION_270
  // gives (90 - 270 + 360) % 360 = 180.
  return (sensorOrientation - rotationCompensation + 360) % 360;
 }


 /**
  * Get Text from the bitmap using ML Kit. This returns nothing; instead the final recognized
  * text is sent to {@link #resultCallback}.
  *
  * @param activity           Used to work out the rotation of the image
  * @param bitmap             The bitmap getting processed
  */
 public final void processBitmap(FragmentActivity activity, Bitmap bitmap) {
  if (bitmap == null) return;
  try {
   int rotation = getImageRotation(activity);
   long startMs = SystemClock.elapsedRealtime();
   RotatedBitmap image = new RotatedBitmap(bitmap, rotation);
   int height = bitmap.getHeight();
   int width = bitmap.getWidth();
   int byteCount = bitmap.getAllocationByteCount();
   zzmu.zza(zzms.zzb("vision-common"), -1, 1, startMs, height, width, byteCount, rotation);
   // Pass 1 uses the default recognizer; the final 1 is the pass number, so its text lands in
   // firstText and pass 2 uses Latin.
   runDetection(activity, TaskRunner.createDetector(DefaultTextRecognizer.DEFAULT), image, 1);
  } catch (Exception e) {
   // Exceptions, including camera access failures, end the scan as one without text, on the main
   // thread.
   e.printStackTrace();
   if (resultCallback != null) new Handler(Looper.getMainLooper()).post(resultCallback::run);
  }
 }

 /**
  * The last parameter is the pass number handed to TextResultListener, not an image rotation.
  */
 public final void runDetection(Context context, zzn detector, RotatedBitmap image, int rotation) {
  Task task;
  synchronized (detector) {
   Preconditions.checkNotNull(image, "InputImage can not be null");
   // A closed detector or an image under 32 pixels in either dimension yields an already-failed
   // task, so ErrorHandler runs instead of the listener; a 31 by 100 image fails with code 3.
   if (detector.a.get()) {
    task = Tasks.forException(
     new MlKitException("This detector is already closed!", 14));
   } else if (image.width < 32 || image.height < 32) {
    task = Tasks.forException(
     new MlKitException("InputImage width and height should be at least 32!", 3));
   } else {
    // Otherwise the recognition work runs asynchronously as a DetectionCallable over the image.
    task = detector.b.c(
     detector.d,
     new DetectionCallable(detector, image),
     detector.c.getToken());
   }
  }
  // Listeners are attached after the detector lock is released; both also receive this scanner and
  // the context.
  task.addOnSuccessListener(new TextResultListener(this, rotation, context, image))
   .addOnFailureListener(new ErrorHandler(10, this, context));
 }
}
