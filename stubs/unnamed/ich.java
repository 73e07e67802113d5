// Stand-in for the host's image saver: writes a bitmap to a file as a JPEG.
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ich {
    /** Writes the bitmap as a JPEG and says whether it was written. */
    public static boolean access$000(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
