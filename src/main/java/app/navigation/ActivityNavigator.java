package app.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Activity helper to handle Navigation.
 */
public class ActivityNavigator {
  /**
   * Navigate to TargetActivity.
   *
   * @param activity      Source/Current Activity
   * @param targetActivity Destination Activity
   * @param requestCode   Intent Request Code
   * @param isFinishMyself Activity is finished from current stack if true
   */
  public static void navigate(
      Activity activity,
      Class targetActivity,
      int requestCode,
      boolean isFinishMyself) {

    Intent intent = new Intent(activity, targetActivity);

    // CLEAR_TASK together with NEW_TASK empties the task before the target starts, so Back cannot
    // return; this activity is finished as well.
    if (isFinishMyself) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.finish();
    }

    // A requestCode of 0 means no result is wanted; any other value goes through
    // startActivityForResult.
    if (requestCode == 0) {
      activity.startActivity(intent);
    } else {
      activity.startActivityForResult(intent, requestCode);
    }

    if (!isFinishMyself) {
      activity.overridePendingTransition(
          android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
  }
}
