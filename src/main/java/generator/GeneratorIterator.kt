/*
 * Lazily walks a GeneratorSequence: initial() gives the first value, and next is applied to the
 * previous value. Iteration ends at the first null.
 */
package generator

internal class GeneratorIterator(private val source: GeneratorSequence) : Iterator<Any> {
    private var nextValue: Any? = null
    private var state = -2 // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue

    private fun computeNext() {
        val nextItem = if (state == -2) source.initial() else source.next.invoke(nextValue!!)
        nextValue = nextItem
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue!!
        // After a value is handed out, state becomes -1, so the following hasNext or next applies
        // next to it.
        state = -1
        return result
    }
}
