/*
 * Returns a device identifier: the secure ANDROID_ID setting on SDK 29 and above, and below that
 * the TelephonyManager device ID, which needs READ_PHONE_STATE. Failures surface as exceptions,
 * not a fallback value. These are PermissionException when that permission is not granted on SDK
 * 23 to 28, a wrapped AndroidException when the telephony service cannot be obtained, and
 * DeviceIdException when the ID is null or empty.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.AndroidException;

import app.navigation.exception.DeviceIdException;
import app.navigation.exception.PermissionException;
import app.navigation.exception.ServiceTypeException;

import androidx.core.content.ContextCompat;

import app.util.StringFormatter;

import kotlin.jvm.internal.Reflection;

/**
 * Class that returns Device ID.
 */

public final class DeviceIdProvider {

  /**
   * Permission required to read the device ID
   */
  private static final String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

  @SuppressLint("HardwareIds")
  public static final String getDeviceId(Context context) {
    String deviceId;
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 29) {
      // Android 10 and above
      deviceId = Settings.Secure
          .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      w0.x.c.i.b(deviceId, "Settings.Secure.getStrin\u2026cure.ANDROID_ID\n        )");
    } else {
      boolean permissionDenied = false;
      // Below SDK 23 no runtime check is made, so the flag stays false.
      if (sdkInt >= 23 && ContextCompat
          .checkSelfPermission(context, PERMISSION_READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
        permissionDenied = true;
      }

      // check permission
      if (permissionDenied) {
        throw new PermissionException(
            StringFormatter.concatTriple("Permission of ", PERMISSION_READ_PHONE_STATE,
                " is not granted")
        );
      }
      TelephonyManager manager;
      try {
        Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<TelephonyManager> cls = TelephonyManager.class;
        if (systemService instanceof TelephonyManager) {
          manager = (TelephonyManager) systemService;
        } else {
          throw new ServiceTypeException(
              "Service of phone is not type of " + Reflection.getOrCreateKotlinClass(cls) + ", the service is "
                  + systemService);
        }
      } catch (Exception e) {
        // The catch also takes the ServiceTypeException thrown just above, so callers see it
        // wrapped in an AndroidException rather than directly.
        throw sneakyThrow(new AndroidException(String.valueOf(e.getMessage()), e));
      }
      deviceId = manager.getDeviceId();
      if (deviceId == null) {
        throw new DeviceIdException(StringFormatter.concat("Device ID is not available on ", sdkInt));
      }
      w0.x.c.i.b(deviceId, "service.deviceId");
    }
    // Reached from both branches, so an empty ID from either source also ends in
    // DeviceIdException.
    if (deviceId.length() > 0) {
      return deviceId;
    }
    throw new DeviceIdException(StringFormatter.concat("Device ID is not available on ", sdkInt));
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the checked exception passes through undeclared; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
