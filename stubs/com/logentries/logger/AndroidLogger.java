// Stand-in for the Logentries Android logger (not served): instead of sending lines to Logentries,
// it appends each line to the local log storage file in the app's files dir.
package com.logentries.logger;

import android.content.Context;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class AndroidLogger {
    static final String LOG_STORAGE_FILE = "LogentriesLogStorage.log";
    private final File storage;

    private AndroidLogger(File storage) {
        this.storage = storage;
    }

    /**
     * Every argument but the context is ignored here; the real logger uses the token and
     * connection flags to reach its service.
     */
    public static synchronized AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
            boolean isUsingDataHub, String dataHubAddr, int dataHubPort, String token, boolean logHostName)
            throws IOException {
        File storage = new File(context.getFilesDir(), LOG_STORAGE_FILE);
        if (!storage.exists() && !storage.createNewFile()) throw new IOException("Cannot create " + storage);
        return new AndroidLogger(storage);
    }

    public synchronized void log(String message) {
        try (Writer writer = new FileWriter(storage, true)) {
            writer.write(message.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            android.util.Log.e("AndroidLogger", "Cannot write the log storage", e);
        }
    }
}
