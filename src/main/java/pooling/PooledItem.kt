package pooling

/** An item kept in the 256-slot pools (ObjectPool's no-argument form), which push stores unchecked. */
interface PooledItem
