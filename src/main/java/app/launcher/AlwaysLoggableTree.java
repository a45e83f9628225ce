/*
 * Logcat log adapter that lets every message through, whatever its priority or tag.
 */
package app.launcher;

public final class AlwaysLoggableTree extends com.orhanobut.logger.AndroidLogAdapter {
    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }
}
