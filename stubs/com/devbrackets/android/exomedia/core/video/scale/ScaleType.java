// Stand-in for ExoMedia's com.devbrackets.android.exomedia.core.video.scale.ScaleType (not served):
// the ways a video view can scale its content, as MatrixManager switches over them.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    FIT_XY,
    NONE
}
