package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean hasDependencies;

  public LayerSparseArray<Layer> layersById;
  public List<Layer> layers;

  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> images;
  public List<CharacterData> characters;
  public Map<String, FontAsset> fonts;
  public int loadedCount = 0;
  public FontGlyphMap<FontGlyph> fontGlyphs;

  /**
   * Until init runs, layers, precomps, characters and the other maps are null, and the getters
   * that read them return null or throw.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LayerSparseArray<Layer> layersById, Map<String, List<Layer>> precomps,
      Map<String, ImageAsset> images, FontGlyphMap<FontGlyph> fontGlyphs, Map<String, FontAsset> fonts,
      List<CharacterData> characters) {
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
    performanceTracker.a(enabled);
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

  public Map<String, FontAsset> getFonts() {
    return fonts;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, ImageAsset> getImages() {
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
      sb.append(layer.a("\t"));
    }
    return sb.toString();
  }

  public FontGlyphMap<FontGlyph> getFontGlyphs() {
    return fontGlyphs;
  }

  public List<Layer> getPrecomp(String id) {
    return precomps.get(id);
  }

  public CharacterData getCharacter(String name) {
    this.characters.size();
    // This is a linear scan that returns the first character for which matches is true, or null if
    // none matches.
    for (int i = 0; i < this.characters.size(); i++) {
      CharacterData character = this.characters.get(i);
      if (character.matches(name)) {
        return character;
      }
    }

    return null;
  }

  public void addWarning(String warning) {
    // Every warning is logged, but the set keeps each distinct text only once.
    Logger.b(warning);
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
