/*
 * One click handler serves several buttons of a single activity. The integer given at construction
 * picks the action, and the stored target is cast to that activity on each click. Kinds 0 to 8
 * close the screen, show placeholder toasts, open two other activities, or place a phone call
 * after a runtime permission check. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.dortedex.axisgrosir.menu.axis_spot.AxisSpotActivity;
import com.dortedex.axisgrosir.menu.axis_spot.jalveria.JalveRiaActivity;
import com.dortedex.axisgrosir.menu.axis_spot.ralvavex.RalvaVexActivity;

import java.util.Objects;

public final class AxisSpotClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int kind;
    /**
     * Cast on each click, so it must be the activity type the branches expect; any other type
     * fails with ClassCastException only when a button is tapped.
     */
    public final Object target;

    public AxisSpotClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AxisSpotActivity) this.target).finish();
                return;
            case 1:
                ((AxisSpotActivity) this.target).showToast("History");
                return;
            case 2:
                ((AxisSpotActivity) this.target).showToast("Tukar Poin");
                return;
            case 3:
                Activity activity = (AxisSpotActivity) this.target;
                // A null target never reaches startActivity, because the else branch always ends
                // in a thrown exception.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, RalvaVexActivity.class));
                    return;
                } else {
                    w0.x.c.i.f("source");
                    throw null;
                }
            case 4:
                Activity activity2 = (AxisSpotActivity) this.target;
                if (activity2 != null) {
                    activity2.startActivity(new Intent(activity2, JalveRiaActivity.class));
                    return;
                } else {
                    w0.x.c.i.f("source");
                    throw null;
                }
            case 5:
                ((AxisSpotActivity) this.target).showToast("Cek Jaringan");
                return;
            case 6:
                ((AxisSpotActivity) this.target).showToast("Xl Center Referral");
                return;
            case 7:
                ((AxisSpotActivity) this.target).showToast("FAQ");
                return;
            case 8:
                AxisSpotActivity axisSpotActivity = (AxisSpotActivity) this.target;
                int defaultCode = AxisSpotActivity.DEFAULT_CODE;
                // A null target fails here, before any permission check is made.
                Objects.requireNonNull(axisSpotActivity);
                // Runtime permission is needed for direct calls on API 23+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && axisSpotActivity.checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    axisSpotActivity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
                    return;
                } else {
                    // ACTION_CALL dials straight away with no dialer confirmation; below API 23
                    // the install-time permission is enough, so the call goes out directly.
                    axisSpotActivity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:838")));
                    return;
                }
            default:
                // Unknown kinds throw NullPointerException.
                throw null;
        }
    }
}
