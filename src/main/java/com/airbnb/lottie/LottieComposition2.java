package com.airbnb.lottie;

import android.graphics.Rect;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition2 {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean hasDependencies;

  public LongSparseArray<Layer> layersById;
  public List<Layer> layers;

  public Map<String, List<Layer>> precomps;
  public Map<String, LottieImageAsset> images;
  public List<Marker> characters;
  public Map<String, Font> fonts;
  public int loadedCount = 0;
  public SparseArrayCompat<FontCharacter> fontGlyphs;

  /**
   * Until init runs, layers, precomps, characters and the other maps are null, and the getters
   * that read them return null or throw.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LongSparseArray<Layer> layersById, Map<String, List<Layer>> precomps,
      Map<String, LottieImageAsset> images, SparseArrayCompat<FontCharacter> fontGlyphs, Map<String, Font> fonts,
      List<Marker> characters) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layersById = layersById;
    this.precomps = precomps;
    this.images = images;
    this.fontGlyphs = fontGlyphs;
    this.fonts = fonts;
    this.characters = characters;
  }

  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  public float getDurationMs() {
    // Frames divided by the frame rate, in milliseconds, truncated by the long cast. For example,
    // 90 frames at 30 fps give 3000, and 100 frames at 30 fps give 3333.
    return (long) (getFrameCount() / frameRate * 1000);
  }

  public float getFrameCount() {
    // This is a span, not an index count: start 10 and end 70 give 60 frames.
    return endFrame - startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, LottieImageAsset> getImages() {
    return images;
  }

  public Rect getBounds() {
    return bounds;
  }

  public List<Layer> getLayers() {
    return this.layers;
  }

  public int getLoadedCount() {
    return this.loadedCount;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public float getStartFrame() {
    return startFrame;
  }

  public boolean hasDependencies() {
    return hasDependencies;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  public SparseArrayCompat<FontCharacter> getFontGlyphs() {
    return fontGlyphs;
  }

  public List<Layer> getPrecomp(String id) {
    return precomps.get(id);
  }

  public Marker getCharacter(String name) {
    this.characters.size();
    // This is a linear scan that returns the first character for which matchesName is true, or null if
    // none matches.
    for (int i = 0; i < this.characters.size(); i++) {
      Marker character = this.characters.get(i);
      if (character.matchesName(name)) {
        return character;
      }
    }

    return null;
  }

  public void addWarning(String warning) {
    // Every warning is logged, but the set keeps each distinct text only once.
    Logger.warning(warning);
    this.warnings.add(warning);
  }

  public void setHasDependencies(boolean hasDependencies) {
    this.hasDependencies = hasDependencies;
  }

  public void addLoadedCount(int i) {
    // Counts accumulate across calls, and a negative argument lowers the total.
    this.loadedCount += i;
  }

  public Layer getLayer(long id) {
    return this.layersById.get(id);
  }

}
