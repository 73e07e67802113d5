package com;

import unnamed.ProfileProvider;
import unnamed.VideoProfile;

/**
 * Builds the high-frame-rate video profiles. Each getter returns a new object, so callers can
 * change it without affecting other callers.
 */
public final class CamcorderProfile implements ProfileProvider {

    /** Returns whether an HFR profile exists for the given quality. */
    public static boolean hasHfrProfile(int quality) {
      // Only 2002 to 2005 count. getHfrProfile still returns a 120 fps profile for any other
      // value.
      return quality == 2005
              || quality == 2004
              || quality == 2003
              || quality == 2002;
    }

    /** Returns a profile for QUALITY_2005. */
    public static VideoProfile getHfrProfile4k() {
      // All profiles share 96 kbit/s stereo audio at 48 kHz and a 42,000,000 bit/s video rate,
      // which is about 5.25 MB per second of recording regardless of frame size.
      VideoProfile hfrProfile4k = new VideoProfile(null);
      hfrProfile4k.setAudioBitRate(96000);
      hfrProfile4k.setAudioChannels(2);
      hfrProfile4k.setAudioCodec(3);
      hfrProfile4k.setAudioSampleRate(48000);
      hfrProfile4k.setFileFormat(2);
      hfrProfile4k.setQuality(2005);
      hfrProfile4k.setVideoBitRate(42000000);
      hfrProfile4k.setVideoCodec(2);
      // A value of -1 is passed for both codec profile and codec level in every profile.
      hfrProfile4k.setVideoCodecProfile(-1);
      hfrProfile4k.setVideoCodecLevel(-1);
      hfrProfile4k.setVideoFrameHeight(2160);
      hfrProfile4k.setVideoFrameRate(240);
      hfrProfile4k.setVideoFrameWidth(3840);
      return hfrProfile4k;
    }

    /** Returns a profile for QUALITY_2004. */
    public static VideoProfile getHfrProfile1080() {
      VideoProfile hfrProfile1080 = new VideoProfile(null);
      hfrProfile1080.setAudioBitRate(96000);
      hfrProfile1080.setAudioChannels(2);
      hfrProfile1080.setAudioCodec(3);
      hfrProfile1080.setAudioSampleRate(48000);
      hfrProfile1080.setFileFormat(2);
      hfrProfile1080.setQuality(2004);
      hfrProfile1080.setVideoBitRate(42000000);
      hfrProfile1080.setVideoCodec(2);
      hfrProfile1080.setVideoCodecProfile(-1);
      hfrProfile1080.setVideoCodecLevel(-1);
      hfrProfile1080.setVideoFrameHeight(1080);
      hfrProfile1080.setVideoFrameRate(240);
      hfrProfile1080.setVideoFrameWidth(1920);
      return hfrProfile1080;
    }

    /** Returns a profile for QUALITY_2003. */
    public static VideoProfile getHfrProfile720() {
      VideoProfile hfrProfile720 = new VideoProfile(null);
      hfrProfile720.setAudioBitRate(96000);
      hfrProfile720.setAudioChannels(2);
      hfrProfile720.setAudioCodec(3);
      hfrProfile720.setAudioSampleRate(48000);
      hfrProfile720.setFileFormat(2);
      hfrProfile720.setQuality(2003);
      hfrProfile720.setVideoBitRate(42000000);
      hfrProfile720.setVideoCodec(2);
      hfrProfile720.setVideoCodecProfile(-1);
      hfrProfile720.setVideoCodecLevel(-1);
      hfrProfile720.setVideoFrameHeight(720);
      // This is the only size recorded at 480 fps; the others use 240.
      hfrProfile720.setVideoFrameRate(480);
      hfrProfile720.setVideoFrameWidth(1280);
      return hfrProfile720;
    }

    /** Returns a profile for QUALITY_2002. */
    public static VideoProfile getHfrProfile480() {
      VideoProfile hfrProfile480 = new VideoProfile(null);
      hfrProfile480.setAudioBitRate(96000);
      hfrProfile480.setAudioChannels(2);
      hfrProfile480.setAudioCodec(3);
      hfrProfile480.setAudioSampleRate(48000);
      hfrProfile480.setFileFormat(2);
      hfrProfile480.setQuality(2002);
      hfrProfile480.setVideoBitRate(42000000);
      hfrProfile480.setVideoCodec(2);
      hfrProfile480.setVideoCodecProfile(-1);
      hfrProfile480.setVideoCodecLevel(-1);
      hfrProfile480.setVideoFrameHeight(480);
      hfrProfile480.setVideoFrameRate(240);
      hfrProfile480.setVideoFrameWidth(720);
      return hfrProfile480;
    }

    /** Returns the fallback 120 fps profile. */
    public static VideoProfile getHfrProfile120() {
      VideoProfile hfrProfile1080 = new VideoProfile(null);
      hfrProfile1080.setAudioBitRate(96000);
      hfrProfile1080.setAudioChannels(2);
      hfrProfile1080.setAudioCodec(3);
      hfrProfile1080.setAudioSampleRate(48000);
      hfrProfile1080.setFileFormat(2);
      hfrProfile1080.setQuality(2002);
      hfrProfile1080.setVideoBitRate(42000000);
      hfrProfile1080.setVideoCodec(2);
      hfrProfile1080.setVideoCodecProfile(-1);
      hfrProfile1080.setVideoCodecLevel(-1);
      hfrProfile1080.setVideoFrameHeight(480);
      hfrProfile1080.setVideoFrameRate(120);
      hfrProfile1080.setVideoFrameWidth(720);
      return hfrProfile1080;
    }

    /** Returns the HFR profile for the given quality. */
    public static VideoProfile getHfrProfile(int quality) {
        // Codes outside 2002 to 2005 fall through to the 720x480, 120 fps profile instead of
        // failing.
        if (quality == 2005) {
            return getHfrProfile4k();
        } else if (quality == 2004) {
            return getHfrProfile1080();
        } else if (quality == 2003) {
            return getHfrProfile720();
        } else if (quality == 2002) {
            return getHfrProfile480();
        } else {
            return getHfrProfile120(); // default if quality is not recognized.
        }
    }
}
