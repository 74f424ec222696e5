/*
 * Base adapter for a paging view: subclasses supply the page count, create and remove page objects
 * and say which view belongs to which object. Each ViewGroup overload casts the container and
 * forwards to a deprecated View overload, so a subclass may override either form. Observers
 * register on the shared DataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.briravik.android.internal.HeapInternal;

public abstract class PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();


    /**
     * With neither overload overridden, this path ends in UnsupportedOperationException; the same
     * holds for destroyItem.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * startUpdate and finishUpdate do nothing unless a subclass overrides one of their forms.
     */
    public void startUpdate(ViewGroup container) {
        startUpdate((View) container);
    }

    @Deprecated
    public void startUpdate(View container) {
    }

    @Deprecated
    public Object instantiateItem(View container, int position) {
        throw new UnsupportedOperationException(
                "Required method instantiateItem was not overridden");
    }

    @Deprecated
    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException(
                "Required method destroyItem was not overridden");
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdate((View) container);
    }

    @Deprecated
    public void finishUpdate(View container) {
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    /**
     * By default no state is kept: saveState returns null and restoreState ignores its input.
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void setViewPagerObserver(DataSetObserver observer) {
        // Only takes the lock; the observer is not stored
        synchronized (this) {
        }
    }



    @Deprecated
    public void setPrimaryItem(View container, int position, Object object) {
        HeapInternal.capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(this, container, position, object);
    }

    /**
     * Passes the call to HeapInternal, then forwards to the View overload, which calls
     * HeapInternal as well.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        HeapInternal.capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(this, container, position, object);
        setPrimaryItem((View) container, position, object);
    }

    /**
     * Returns -1 for every object unless overridden.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Every page reports a width of 1 unless overridden.
     */
    public float getPageWidth(int position) {
        return 1.f;
    }

}
