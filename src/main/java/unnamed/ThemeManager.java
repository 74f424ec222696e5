/*
 * Keeps a process-wide mapping from a resource array id to its per-theme style ids. Each array is
 * read from resources the first time it is looked up and then cached. The context and themeId
 * fields must be set before lookups. Until then the cache stores null and the lookup returns 0.
 * Observers are only passed on to the listener, if one is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.bvapp.arcmenulibrary.R$styleable;

public class ThemeManager
{
  public Context context;
  public int themeId;
  public ThemeListener listener;
  public SparseArray<int[]> styleCache;
  /**
   * volatile lets the double-checked locking in getInstance publish a fully built instance.
   */
  public volatile static ThemeManager instance;

  public ThemeManager()
  {
      this.styleCache = new SparseArray<>();
  }

  public static ThemeManager getInstance()
  {
      if(ThemeManager.instance == null)
      {
          synchronized(ThemeManager.class)
          {
              if(ThemeManager.instance == null)
              {
                  ThemeManager.instance = new ThemeManager();
              }
          }

      }

      return ThemeManager.instance;
  }

  public static int resolveStyleId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // Reads the v_styleId attribute, which gives 0 when it is missing. The array is recycled
      // before the id is returned.
      TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.ThemableView, defStyleAttr, defStyleRes);
      int styleId = a.getResourceId(R$styleable.ThemableView_v_styleId, 0);
      a.recycle();
      return styleId;
  }

  public int getResourceId(int resId) {
      return this.getStyleResourceId(resId, this.themeId);
  }

  public int getStyleResourceId(int resId, int themeId) {
      int[] cache = this.getCachedResourceIds(resId);
      // themeId is used as an index into the array, so it must be less than the array's length. A
      // null array gives 0.
      return cache == null?0:cache[themeId];
  }

  public final int[] getCachedResourceIds(int resId) {
      if(this.styleCache == null) {
          return null;
      } else {
          int[] mappings = this.styleCache.get(resId);
          if(mappings == null) {
              // With a null context this stores null. SparseArray.get then returns null again, so
              // later calls retry the load.
              mappings = this.loadResourceIds(this.context, resId);
              this.styleCache.put(resId, mappings);
          }

          return mappings;
      }
  }

  public final int[] loadResourceIds(Context context, int resId) {
      if(context == null) {
          return null;
      } else {
          Resources resources = context.getResources();
          TypedArray mappingArray = resources.obtainTypedArray(resId);
          int[] mappings = new int[mappingArray.length()];

          for(int i = 0; i < mappings.length; ++i) {
              // Each item of the typed array is read as a resource id, and 0 is used when an item
              // has none.
              mappings[i] = mappingArray.getResourceId(i, 0);
          }

          mappingArray.recycle();
          return mappings;
      }
  }

  public void addObserver(ThemeObserver themeObserver) {
      // Does nothing when no listener is set. Observers are not kept here.
      if(this.listener != null) {
          this.listener.onObserverAdded(themeObserver);
      }

  }

  public void removeObserver(ThemeObserver themeObserver) {
      if(this.listener != null) {
          this.listener.onObserverRemoved(themeObserver);
      }

  }

  public interface ThemeObserver {
  }

  public interface ThemeListener {
      void onObserverAdded(ThemeObserver themeObserver);

      void onObserverRemoved(ThemeObserver themeObserver);
  }

  public static class ThemeCache {
  }
}
