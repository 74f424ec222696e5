/*
 * Parcelable wrapper that puts only an integer key into the parcel: writeToParcel stores the value
 * in ObjectRegistry and writes the returned index, and CREATOR reads that index back and asks the
 * same registry for the object, so the value itself is never flattened.
 */
package com.nh.utils.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ObjectRegistry;

public class LargeParcel implements Parcelable {
    public Object value;

    public LargeParcel(Object value) {
        this.value = value;
    }

    public static final Parcelable.Creator<LargeParcel> CREATOR = new Parcelable.Creator<LargeParcel>() {
        public LargeParcel createFromParcel(Parcel source) {
            int index = source.readInt();

            return new LargeParcel(ObjectRegistry.getInstance().get(index));
        }

        public LargeParcel[] newArray(int size) {
            return new LargeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int index = ObjectRegistry.getInstance().put(value);

        dest.writeInt(index);
    }
}
