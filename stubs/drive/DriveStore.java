// Stand-in for Google Drive (not served): it keeps uploads in a folder of the app's files dir.
package drive;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DriveStore {
    public static File folder(Context context, String name) {
        return new File(context.getFilesDir(), "drive/" + name);
    }

    public static void upload(Context context, String folder, String name, InputStream in) throws IOException {
        File dir = folder(context, folder);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
    }
}
