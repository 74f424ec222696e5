package unnamed

import java.util.Arrays

fun toArray(collection: Collection<*>): Array<Any?> {
    // Estimate the size of the resulting array.
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        // If it's empty now, don't need another array.
        return EMPTY_ARRAY
    }
    
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) { // array is full; grow it if more elements follow
            if (!iterator.hasNext()) {
                return result
            }
            
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                
                newSize = Integer.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // fewer elements than estimated; trim to the actual count
            return Arrays.copyOf(result, i)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    
    // Estimate the size of the resulting array.
    val size = collection.size
    
    if (size == 0) {
        if (array.size > 0)
            array[0] = null
        return array
    }
    
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0)
            array[0] = null
        return array
    }
    
    // Reuse the given array if it is large enough, else allocate one of the same component type
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<Any?>
    
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) { // array is full; grow it if more elements follow
            if (!iterator.hasNext()) {
                return result
            }
            
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                
                newSize = Integer.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                array[i] = null // null terminate
                return array
            }
            return Arrays.copyOf(result, i)
        }
    }
}

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)
