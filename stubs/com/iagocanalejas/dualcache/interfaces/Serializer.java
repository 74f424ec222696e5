// Stand-in for DualCache's Serializer (not served): turns a cached value into the string the cache
// stores, and back.
package com.iagocanalejas.dualcache.interfaces;

public interface Serializer<T> {

    T fromString(String data);

    String toString(T object);
}
