/*
 * Builds fixed high-frame-rate video profiles for the four high-speed camcorder qualities, plus a
 * 120 fps fallback. Every profile has the same audio (AAC, two channels, 96 kbps, 48 kHz), MPEG-4
 * output and H.264 video at 42 Mbps with codec profile and level set to -1. The profiles differ
 * only in quality tag, frame size and frame rate. getHfrProfile selects a builder by quality, and
 * each call returns a newly built object.
 */
package com;

import static android.media.CamcorderProfile.QUALITY_HIGH_SPEED_1080P;
import static android.media.CamcorderProfile.QUALITY_HIGH_SPEED_2160P;
import static android.media.CamcorderProfile.QUALITY_HIGH_SPEED_480P;
import static android.media.CamcorderProfile.QUALITY_HIGH_SPEED_720P;

import android.media.MediaRecorder;

import unnamed.ProfileProvider;
import unnamed.VideoProfile;

public final class CamcorderProfile implements ProfileProvider {

    /** Returns whether an HFR profile exists for the given quality. */
    public static boolean hasHfrProfile(int quality) {
      // These four constants are exactly the qualities getHfrProfile maps to a dedicated profile;
      // any other value falls through to the 120 fps profile.
      return quality == QUALITY_HIGH_SPEED_2160P
              || quality == QUALITY_HIGH_SPEED_1080P
              || quality == QUALITY_HIGH_SPEED_720P
              || quality == QUALITY_HIGH_SPEED_480P;
    }

    /** Returns a profile for QUALITY_HIGH_SPEED_2160P. */
    public static VideoProfile getHfrProfile4k() {
      // A new profile is built on each call, so a caller can change its fields without affecting
      // later results; this one is 3840x2160 at 240 fps.
      VideoProfile hfrProfile4k = new VideoProfile(null);
      hfrProfile4k.setAudioBitRate(96000);
      hfrProfile4k.setAudioChannels(2);
      hfrProfile4k.setAudioCodec(MediaRecorder.AudioEncoder.AAC);
      hfrProfile4k.setAudioSampleRate(48000);
      hfrProfile4k.setFileFormat(MediaRecorder.OutputFormat.MPEG_4);
      hfrProfile4k.setQuality(QUALITY_HIGH_SPEED_2160P);
      hfrProfile4k.setVideoBitRate(42000000);
      hfrProfile4k.setVideoCodec(MediaRecorder.VideoEncoder.H264);
      hfrProfile4k.setVideoCodecProfile(-1);
      hfrProfile4k.setVideoCodecLevel(-1);
      hfrProfile4k.setVideoFrameHeight(2160);
      hfrProfile4k.setVideoFrameRate(240);
      hfrProfile4k.setVideoFrameWidth(3840);
      return hfrProfile4k;
    }

    /** Returns a profile for QUALITY_HIGH_SPEED_1080P. */
    public static VideoProfile getHfrProfile1080() {
      // The result is 1920x1080 at 240 fps.
      VideoProfile hfrProfile1080 = new VideoProfile(null);
      hfrProfile1080.setAudioBitRate(96000);
      hfrProfile1080.setAudioChannels(2);
      hfrProfile1080.setAudioCodec(MediaRecorder.AudioEncoder.AAC);
      hfrProfile1080.setAudioSampleRate(48000);
      hfrProfile1080.setFileFormat(MediaRecorder.OutputFormat.MPEG_4);
      hfrProfile1080.setQuality(QUALITY_HIGH_SPEED_1080P);
      hfrProfile1080.setVideoBitRate(42000000);
      hfrProfile1080.setVideoCodec(MediaRecorder.VideoEncoder.H264);
      hfrProfile1080.setVideoCodecProfile(-1);
      hfrProfile1080.setVideoCodecLevel(-1);
      hfrProfile1080.setVideoFrameHeight(1080);
      hfrProfile1080.setVideoFrameRate(240);
      hfrProfile1080.setVideoFrameWidth(1920);
      return hfrProfile1080;
    }

    /** Returns a profile for QUALITY_HIGH_SPEED_720P. */
    public static VideoProfile getHfrProfile720() {
      VideoProfile hfrProfile720 = new VideoProfile(null);
      hfrProfile720.setAudioBitRate(96000);
      hfrProfile720.setAudioChannels(2);
      hfrProfile720.setAudioCodec(MediaRecorder.AudioEncoder.AAC);
      hfrProfile720.setAudioSampleRate(48000);
      hfrProfile720.setFileFormat(MediaRecorder.OutputFormat.MPEG_4);
      hfrProfile720.setQuality(QUALITY_HIGH_SPEED_720P);
      hfrProfile720.setVideoBitRate(42000000);
      hfrProfile720.setVideoCodec(MediaRecorder.VideoEncoder.H264);
      hfrProfile720.setVideoCodecProfile(-1);
      hfrProfile720.setVideoCodecLevel(-1);
      hfrProfile720.setVideoFrameHeight(720);
      // The 720p tier runs at 480 fps, while every other dedicated tier uses 240.
      hfrProfile720.setVideoFrameRate(480);
      hfrProfile720.setVideoFrameWidth(1280);
      return hfrProfile720;
    }

    /** Returns a profile for QUALITY_HIGH_SPEED_480P. */
    public static VideoProfile getHfrProfile480() {
      VideoProfile hfrProfile480 = new VideoProfile(null);
      hfrProfile480.setAudioBitRate(96000);
      hfrProfile480.setAudioChannels(2);
      hfrProfile480.setAudioCodec(MediaRecorder.AudioEncoder.AAC);
      hfrProfile480.setAudioSampleRate(48000);
      hfrProfile480.setFileFormat(MediaRecorder.OutputFormat.MPEG_4);
      hfrProfile480.setQuality(QUALITY_HIGH_SPEED_480P);
      hfrProfile480.setVideoBitRate(42000000);
      hfrProfile480.setVideoCodec(MediaRecorder.VideoEncoder.H264);
      hfrProfile480.setVideoCodecProfile(-1);
      hfrProfile480.setVideoCodecLevel(-1);
      hfrProfile480.setVideoFrameHeight(480);
      // The result is 720x480 at 240 fps.
      hfrProfile480.setVideoFrameRate(240);
      hfrProfile480.setVideoFrameWidth(720);
      return hfrProfile480;
    }

    /** Returns the fallback 120 fps profile. */
    public static VideoProfile getHfrProfile120() {
      VideoProfile hfrProfile120 = new VideoProfile(null);
      hfrProfile120.setAudioBitRate(96000);
      hfrProfile120.setAudioChannels(2);
      hfrProfile120.setAudioCodec(MediaRecorder.AudioEncoder.AAC);
      hfrProfile120.setAudioSampleRate(48000);
      hfrProfile120.setFileFormat(MediaRecorder.OutputFormat.MPEG_4);
      // The fallback carries the QUALITY_HIGH_SPEED_480P tag and the same 720x480 frame as the
      // 480P profile, differing only in its 120 fps rate, whatever quality was requested.
      hfrProfile120.setQuality(QUALITY_HIGH_SPEED_480P);
      hfrProfile120.setVideoBitRate(42000000);
      hfrProfile120.setVideoCodec(MediaRecorder.VideoEncoder.H264);
      hfrProfile120.setVideoCodecProfile(-1);
      hfrProfile120.setVideoCodecLevel(-1);
      hfrProfile120.setVideoFrameHeight(480);
      hfrProfile120.setVideoFrameRate(120);
      hfrProfile120.setVideoFrameWidth(720);
      return hfrProfile120;
    }

    /** Returns the HFR profile for the given quality. */
    public static VideoProfile getHfrProfile(int quality) {
        // Qualities are compared in order from highest to lowest; for example,
        // QUALITY_HIGH_SPEED_720P yields 1280x720 at 480 fps, while any other int, including a
        // standard non-high-speed quality, yields the 120 fps fallback.
        if (quality == QUALITY_HIGH_SPEED_2160P) {
            return getHfrProfile4k();
        } else if (quality == QUALITY_HIGH_SPEED_1080P) {
            return getHfrProfile1080();
        } else if (quality == QUALITY_HIGH_SPEED_720P) {
            return getHfrProfile720();
        } else if (quality == QUALITY_HIGH_SPEED_480P) {
            return getHfrProfile480();
        } else {
            return getHfrProfile120(); // default if quality is not recognized.
        }
    }
}
