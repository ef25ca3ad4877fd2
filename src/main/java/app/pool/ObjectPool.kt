/*
 * Keeps a fixed-capacity stack of reusable objects. Release pushes an object into the array,
 * acquire pops the most recently released one, and count marks the next free slot.
 */
package app.pool

import androidx.core.util.Pools

// Mode 0 releases without a duplicate check; any other mode rejects an instance that is already pooled.
class ObjectPool<T : Any>(maxSize: Int, val mode: Int) : Pools.Pool<T> {

    init {
        // A capacity of zero or less is rejected before the array is created.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    val items = arrayOfNulls<Any>(maxSize)
    var count = 0

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        // Example: after releasing a and then b, acquire returns b, then a, then null.
        return if (count > 0) {
            count--
            val item = items[count]
            // Clearing the slot drops the pool's reference to the object that was handed out.
            items[count] = null
            item as T
        } else {
            null
        }
    }

    override fun release(instance: T): Boolean {
        when (mode) {
            0 -> {
                // A full pool returns false and keeps no reference to the instance.
                return if (count < items.size) {
                    items[count] = instance as Any?
                    count++
                    true
                } else {
                    false
                }
            }
            else -> {
                var isInPool = false
                // The scan compares by identity over the filled slots only, and when count is 0
                // the range is empty.
                for (i in 0..count - 1) {
                    if (items[i] === instance) {
                        isInPool = true
                        break
                    }
                }
                if (isInPool) {
                    throw IllegalStateException("Already in the pool!")
                }
                return if (count < items.size) {
                    items[count] = instance as Any?
                    count++
                    true
                } else {
                    false
                }
            }
        }
    }
}
