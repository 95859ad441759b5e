/*
 * Static one-line wrappers around platform calls, each forwarding its arguments unchanged. They
 * cover notification channels, job battery and storage constraints, a configuration's color mode,
 * bitmap decode color options and camera output configurations.
 */
package app.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class PlatformApi {
  public static NotificationChannel createNotificationChannel(String id, String name) {
    // Every channel made here gets high importance; callers cannot choose another level.
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
  }

  public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
    builder.setRequiresBatteryNotLow(required);
  }

  public static void setColorMode(Configuration res, int colorMode) {
    res.colorMode = colorMode;
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    // A null preference leaves the choice of color space to the decoder.
    options.inPreferredColorSpace = null;
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }

  public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
    builder.setRequiresStorageNotLow(required);
  }

  public static void clearOutColorSpace(BitmapFactory.Options options) {
    // Clearing the out fields stops a reused Options object from showing values left by an earlier
    // decode.
    options.outColorSpace = null;
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  public static OutputConfiguration createOutputConfiguration(Size size, Class<?> outputFormatCls) {
    // The configuration is built from a size and a target class, with no surface attached yet.
    return new OutputConfiguration(size, outputFormatCls);
  }
}
