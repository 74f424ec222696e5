// Stand-in for FitChart's Renderer (not served): builds the path of one value's arc for the
// animation's progress.
package com.txusballesteros.widgets;

import android.graphics.Path;

public interface Renderer {

    Path buildPath(float animationProgress, float animationSeek);
}
