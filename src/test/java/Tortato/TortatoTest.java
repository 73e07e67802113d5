/*
 * Robolectric tests that drive the Tortato helpers through static state and fixed inputs. They
 * read the effects back from return values or from Robolectric's captured log. The noise test sets
 * the shared ISO field before each call. The capability test feeds in camera sizes, format lists,
 * ids, ranges and shadow camera characteristics, and the logger test checks tag and message pairs.
 */
package Tortato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaFormat;
import android.util.Range;
import android.util.Size;

import com.ButtonPixelBinning;
import com.deeznutz.lol$1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TortatoTest {
    @Test
    public void noiseModelFollowsTheRecordedIso() {
        // The noise functions take only an index, so the ISO they use comes from this static
        // field, which is set before each group of calls.
        lol$1.sISO = 800;
        assertEquals(1.539463e-06 * 800 + 7.224094e-06, NoiseModeler.NR_Scale(0), 1e-9);
        assertEquals(3.519491e-07 * 800 + 7.816826e-06, NoiseModeler.NR_Scale(1), 1e-9);
        assertEquals(5.248151e-13 * 800 * 800 + 1.817886e-07, NoiseModeler.NR_Offset(0), 1e-9);
        assertEquals(-9.278591e-13 * 800 * 800 + 6.097894e-07, NoiseModeler.NR_Offset(1), 1e-9);
        // Past ISO 1600 the second term grows with (ISO / 1600)^2; the front offset clamps to 0.
        lol$1.sISO = 3200;
        assertEquals(5.248151e-13 * 3200 * 3200 + 1.817886e-07 * 4, NoiseModeler.NR_Offset(0), 1e-9);
        // At ISO 3200 the raw index 1 offset is about -9.50e-06 plus 2.44e-06, roughly -7.06e-06,
        // which is why exactly 0 is expected.
        assertEquals(0, NoiseModeler.NR_Offset(1), 0);
    }

    @Test
    public void cameraCapabilityHooks() {
        Size big = new Size(9280, 6944);
        // The 9280x6944 entry comes back halved to 4640x3472, while 4000x3000 is kept as it was.
        Size[] raw = TortatoHelper.alterSizesInRawSizesArrayRm(new Size[] {big, new Size(4000, 3000)});
        assertArrayEquals(new Size[] {new Size(4640, 3472), new Size(4000, 3000)}, raw);
        raw = TortatoHelper.alterSizesInRawSizesArray(new Size[] {big, new Size(4000, 3000)});
        // Without the Rm suffix the first size replaces the second, and the next check shows that
        // a third entry is left untouched.
        assertArrayEquals(new Size[] {big, big}, raw);
        raw = new Size[] {big, big, new Size(1, 1)};
        assertEquals(new Size(1, 1), TortatoHelper.alterSizesInRawSizesArray(raw)[2]);

        List<Integer> formats = new ArrayList<>(Arrays.asList(32, 35, 256));
        // Only format 32 of the three survives the filter.
        assertEquals(Arrays.asList(32), TortatoHelper.alterSupportedPictureFormatList(formats));
        assertArrayEquals(new String[] {"21", "1", "0"}, TortatoHelper.changeCameraIdList(new String[] {"0", "1", "21"}));

        // The compensation range is doubled at both ends, while a zero-width range comes back as
        // the very same object.
        assertEquals(new Range<>(-12, 12), TortatoHelper.controlAeCompensationRangeTortato(new Range<>(-6, 6)));
        Range<Integer> single = new Range<>(0, 0);
        assertSame(single, TortatoHelper.controlAeCompensationRangeTortato(single));

        MediaFormat[] outputs = {MediaFormat.createVideoFormat("video/avc", 1920, 1080)};
        assertSame(outputs, TortatoHelper.alterOutputFormatsArray(outputs));
        // Only checks that printing the video info runs without throwing.
        TortatoHelper.printFullVideoInfo();

        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE, new Rect(8, 8, 4008, 3008));
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4016, 3016));
        new TortatoHelper().getSeneorActiveArrayInfo(characteristics);
        // The third message logged under this tag must report the pixel array height, 3016, not
        // the 3000 of the active array.
        assertTrue(ShadowLog.getLogsForTag("Augur: ").get(2).msg.contains("Height: 3016"));
    }

    @Test
    public void loggersWriteTheirTagAndMessage() {
        TortatoLogger.makeCameraSwitchIDLog("2");
        TortatoLogger.makeStringInfoLog("MyTag");
        TortatoLogger.makeIntInfoLog("Count", 7);
        ButtonPixelBinning.logInt(5, "Frames ");
        ButtonPixelBinning.logRECT(new Rect(1, 2, 3, 4), "Crop");
        assertEquals("2", ShadowLog.getLogsForTag("Augur aux: ").get(0).msg);
        assertEquals("Augur", ShadowLog.getLogsForTag("MyTag").get(0).msg);
        assertEquals("7", ShadowLog.getLogsForTag("Count").get(0).msg);
        List<ShadowLog.LogItem> binning = ShadowLog.getLogsForTag("CamModLog PixelBinning");
        // logInt puts the label first and the value after it, joined by the label's own trailing
        // space.
        assertEquals("Frames 5", binning.get(0).msg);
        assertEquals("Crop RECT LEFT: 1 RECT Top: 2 RECT Right: 3 RECT Bottom: 4", binning.get(1).msg);
    }
}
