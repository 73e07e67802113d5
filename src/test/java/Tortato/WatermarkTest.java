/*
 * Robolectric tests with native graphics that watermark a real JPEG file on disk and then count
 * red pixels in decoded row bands. Each test starts from an 800x600 all-white JPEG written at
 * quality 100 into a temporary folder, so any strongly red pixel afterwards came from the
 * watermark.
 */
package Tortato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import host.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File photo;

    @Before
    public void setUp() throws Exception {
        Host.app();
        Bitmap white = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        photo = folder.newFile("shot.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** Counts the clearly red pixels in the row band around y. */
    private int redPixels(int top, int bottom) {
        // Decodes the file afresh on each call so it sees what the helper last wrote.
        Bitmap shot = BitmapFactory.decodeFile(photo.getPath());
        int red = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int pixel = shot.getPixel(x, y);
                // Red above 200 with green under 80 counts as red; white fails on green, and the
                // margins leave room for JPEG artefacts.
                if (Color.red(pixel) > 200 && Color.green(pixel) < 80) {
                    red++;
                }
            }
        }
        return red;
    }

    @Test
    public void watermarkDrawsTheTextOnlyWhenEnabled() throws Exception {
        byte[] before = Files.readAllBytes(photo.toPath());
        TortatoHelper.watermarkTortato(photo);
        // With no watermark preference set, the call must not rewrite the file at all.
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));

        Host.pref("watermark_enable_key", "1");
        Host.pref("watermark_color_key", String.valueOf(Color.RED));
        Host.pref("xaxis_w_key", "20");
        Host.pref("yaxis_w_key", "300");
        TortatoHelper.watermarkTortato(photo);
        // With y at 300, red must fill the band just above it, and nothing red may appear from row
        // 350 down.
        assertTrue(redPixels(200, 300) > 1000);
        assertEquals(0, redPixels(350, 600));
    }

    @Test
    public void brokenWatermarkWritesThroughTheHostSaver() throws Exception {
        byte[] before = Files.readAllBytes(photo.toPath());
        // No preference is set here, yet the call reports true and red appears in rows 400 to 499,
        // while the width stays 800 and the file's byte length changes.
        assertTrue(TortatoHelper.watermarkTortatoBroken(photo));
        assertNotEquals(0, redPixels(400, 500));
        assertEquals(800, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        assertTrue(before.length != Files.readAllBytes(photo.toPath()).length);
    }
}
