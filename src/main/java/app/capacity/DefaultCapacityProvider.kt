/*
 * Supplies a fresh random integer of at least 65536, boxed as Any, on each call.
 */
package app.capacity

import kotlin.random.Random

internal object DefaultCapacityProvider : () -> Any {

    // Random value in [65536, Int.MAX_VALUE]
    override fun invoke(): Any {
        return Random.nextInt(Int.MAX_VALUE - (1 shl 16) + 1) + (1 shl 16)
    }
}
