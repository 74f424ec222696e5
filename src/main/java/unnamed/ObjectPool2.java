/*
 * Fixed-capacity object pool kept as a stack in an array: release pushes onto the top, acquire
 * pops the most recently released instance, and size counts the filled slots from index 0.
 */
package unnamed;

public class ObjectPool2<T> implements ObjectPool<T> {
    
    public final Object[] pool;
    public int size;

    public ObjectPool2(int maxPoolSize) {
        if (maxPoolSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");
        else
            this.pool = new Object[maxPoolSize];
    }

    @Override
    public T acquire() {
        if (this.size > 0) {
            int lastPooledIndex = this.size - 1;
            Object instance = this.pool[lastPooledIndex];
            // Clears the slot so the pool no longer holds the handed-out instance.
            this.pool[lastPooledIndex] = null;
            --this.size;
            return (T) instance;
        } else {
            return null;
        }
    }

    @Override
    public boolean release(T instance) {
        if (this.size < this.pool.length) {
            this.pool[this.size] = instance;
            ++this.size;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void releaseAll(T[] instances, int count) {
        if (count > instances.length) {
            // Instances beyond capacity are dropped silently; with capacity 2 and one pooled, for
            // example, releasing three adds only the first.
            count = instances.length;
        }

        for (int i = 0; i < count; ++i) {
            T instance = instances[i];
            if (this.size < this.pool.length) {
                this.pool[this.size] = instance;
                ++this.size;
            }

        }

    }
}
