/*
 * Appends each String posted as Message.obj to rolling CSV files on a dedicated background thread.
 * The constructor starts a HandlerThread and binds this Handler to its Looper, so handleMessage
 * runs off the caller's thread, one message at a time. Files are named prefix_N.csv in the given
 * directory, and a file is reused until its length reaches maxFileSize bytes.
 */
package app.navigation;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CsvFileLogger extends Handler {
    public final String directory;
    public final String filePrefix;
    public final int maxFileSize;

    public CsvFileLogger(String directory, String filePrefix, int maxFileSize) {
        super(startThread("AndroidFileLogger").getLooper());
        this.directory = directory;
        this.filePrefix = filePrefix;
        this.maxFileSize = maxFileSize;
    }

    private static HandlerThread startThread(String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        return handlerThread;
    }

    @Override
    public void handleMessage(Message message) {
        String str = (String) message.obj;
        File folder = new File(this.directory);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Find the last existing log file and the next free file name
        File newFile = new File(folder, String.format("%s_%s.csv", this.filePrefix, Integer.valueOf(0)));
        File existingFile = null;
        int fileCount = 0;
        // Example with prefix log and files log_0.csv and log_1.csv present: the loop ends with
        // existingFile log_1.csv and newFile log_2.csv, and log_1.csv is reused only while below
        // maxFileSize. In an empty folder existingFile stays null and log_0.csv is used.
        while (newFile.exists()) {
            fileCount++;
            File nextFile = new File(folder, String.format("%s_%s.csv", this.filePrefix, Integer.valueOf(fileCount)));
            existingFile = newFile;
            newFile = nextFile;
        }
        File logFile = existingFile != null && existingFile.length() < this.maxFileSize ? existingFile : newFile;
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(logFile, true);
            fileWriter.append(str);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                } catch (IOException e1) {
                    // ignored
                }
                try {
                    fileWriter.close();
                } catch (IOException e1) {
                    // ignored
                }
            }
        }
    }
}
