package pool

import pooling.PooledItem

/**
 * Fixed-capacity LIFO stack. Slots below size hold pooled items, and slots from size upward are
 * null.
 */
class ObjectPool {
    val items: Array<Any?>
    var size: Int = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls<Any>(maxSize)
    }

    constructor() {
        this.items = arrayOfNulls<Any>(256)
    }

    fun acquire(): Any? {
        // When the returned item is null, it means that the pool is exhausted.
        if (this.size > 0) {
            // Hands out the most recently stored item. Clearing its slot stops the pool from
            // keeping a reference to an item it has given away.
            --this.size
            val item = this.items[this.size] as Any
            this.items[this.size] = null

            return item
        } else return null
    }

    // Stores the item without checking whether it is already pooled.
    fun push(item: PooledItem?) {
        if (this.size < this.items.size) {
            this.items[this.size] = item
            ++this.size
        }
    }

    /**
     * Returns false when the pool is full, and the caller discards the instance. Throws if the
     * same instance is already pooled. The check compares identity and scans all size items.
     */
    fun release(instance: Any): Boolean {
        // Ensure that the instance isn't already pooled.
        var isPooled = false
        for (i in 0 until this.size) {
            if (this.items[i] === instance) {
                isPooled = true
                break
            }
        }

        if (isPooled) {
            // Already released!
            throw IllegalStateException("Already in the pool!")
        }

        if (this.size < this.items.size) {
            this.items[this.size] = instance
            ++this.size
            return true
        } else {
            // The pool is full.
            // The caller will have to discard it.
            return false
        }
    }
}
