// Stand-in for the host's video profile: a copy of an Android camcorder profile, or blank.
package unnamed;

import android.media.CamcorderProfile;

/**
 * The constructor copies eleven fields from the camcorder profile; videoCodecProfile and
 * videoCodecLevel are never copied and stay 0 until their setters run, as every field does when
 * the source is null.
 */
public class VideoProfile {
    public int audioBitRate, audioChannels, audioCodec, audioSampleRate, fileFormat, quality;
    public int videoBitRate, videoCodec, videoCodecProfile, videoCodecLevel;
    public int videoFrameHeight, videoFrameRate, videoFrameWidth;

    public VideoProfile(CamcorderProfile source) {
        if (source != null) {
            audioBitRate = source.audioBitRate;
            audioChannels = source.audioChannels;
            audioCodec = source.audioCodec;
            audioSampleRate = source.audioSampleRate;
            fileFormat = source.fileFormat;
            quality = source.quality;
            videoBitRate = source.videoBitRate;
            videoCodec = source.videoCodec;
            videoFrameHeight = source.videoFrameHeight;
            videoFrameRate = source.videoFrameRate;
            videoFrameWidth = source.videoFrameWidth;
        }
    }

    public void setAudioBitRate(int value) { audioBitRate = value; }
    public void setAudioChannels(int value) { audioChannels = value; }
    public void setAudioCodec(int value) { audioCodec = value; }
    public void setAudioSampleRate(int value) { audioSampleRate = value; }
    public void setFileFormat(int value) { fileFormat = value; }
    public void setQuality(int value) { quality = value; }
    public void setVideoBitRate(int value) { videoBitRate = value; }
    public void setVideoCodec(int value) { videoCodec = value; }
    public void setVideoCodecProfile(int value) { videoCodecProfile = value; }
    public void setVideoCodecLevel(int value) { videoCodecLevel = value; }
    public void setVideoFrameHeight(int value) { videoFrameHeight = value; }
    public void setVideoFrameRate(int value) { videoFrameRate = value; }
    public void setVideoFrameWidth(int value) { videoFrameWidth = value; }
}
