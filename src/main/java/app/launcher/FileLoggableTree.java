/*
 * Disk log adapter that accepts every priority and tag and writes through the format strategy
 * handed to its constructor.
 */
package app.launcher;

import java.io.File;

public final class FileLoggableTree extends com.orhanobut.logger.DiskLogAdapter {
    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public FileLoggableTree(File logDir, com.orhanobut.logger.FormatStrategy fileFormatter) {
        super(fileFormatter);
    }
}
