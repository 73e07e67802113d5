// Stand-in for the host's table of video resolutions.
package com.example.wyro.ifer;

public enum CamcorderVideoResolutionWyroczen {
    RES_480P(720, 480), RES_720P(1280, 720), RES_1080P(1920, 1080), RES_2160P(3840, 2160);

    public final Integer width;
    public final Integer height;

    CamcorderVideoResolutionWyroczen(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
