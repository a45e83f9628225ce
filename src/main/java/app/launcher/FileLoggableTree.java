package app.launcher;

import java.io.File;

public final class FileLoggableTree extends d.l.a.c {
    @Override
    public boolean b(int priority, String tag) {
        // Every priority and tag is accepted; output goes through the given formatter.
        return true;
    }

    public FileLoggableTree(File logDir, d.l.a.e fileFormatter) {
        super(fileFormatter);
    }
}
