package trie

import java.util.NoSuchElementException

/**
 * A list iterator over a trie of arrays, starting at the position given by `index`.
 *
 * @param E the type of the elements iterated over.
 * @param root the root node in the trie of arrays.
 * @param index the starting position of this iterator.
 * @param size the number of elements reachable from `root`.
 * @param height the height of the trie described by `this` iterator
 */
internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : AbstractTrieIterator<E>(index, size) {

    /** The current depth of the path of this iterator in the trie. */
    private var depth = height

    /** A stack of arrays representing the current path traversed by this iterator. */
    private var path = arrayOfNulls<Any?>(height)

    /** True if [index] is [size], in which case it is out-of-bounds for the iterator interface. */
    private var atLeafEnd = index == size

    init {
        path[0] = root
        // At the end position the path is filled for the last element, so it points at the final
        // leaf and the later previous() can read it without refilling.
        fillPath(index - (if (atLeafEnd) 1 else 0), 1);  // Step back one element when positioned at the end
    }

    // Return the current element the iterator is seeded at.
    private fun currentElement(): E {
        // The low 5 bits pick the slot in the 32-slot leaf, e.g. index 37 gives 37 and 31 = 5.
        val iterationIndex = index() and 0x1f
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<E>)[iterationIndex]
    }

    private fun fillPath(index: Int, level: Int) {
        var currentLevel = level
        // Each level down consumes 5 bits: with depth 3, level 1 uses shift 10 and level 2 uses
        // shift 5.
        var indexShift = (depth - currentLevel) * 5
        while (currentLevel < depth) {
            @Suppress("UNCHECKED_CAST")
            path[currentLevel] = (path[currentLevel - 1] as Array<Any?>)[TrieUtils.indexAt(index, indexShift)]
            indexShift -= 5
            ++currentLevel
        }
    }

    private fun ascendPath(indexShiftOffset: Int) {
        var i = 0
        // Counts the low 5-bit groups equal to the offset (0 after next, 31 after previous); only
        // levels below the last wrapped group need refilling. E.g. depth 2, index 32: one group
        // wraps, so the leaf is refilled from the root.
        while (TrieUtils.indexAt(index(), i) == indexShiftOffset) {
            i += 5
        }
        if (i > 0) {
            val firstDifferentIndex = depth - 1 - i / 5
            fillPath(index(), firstDifferentIndex + 1)
        }
    }

    /**
     * Re-initialize the stored values of this iterator.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index(index)
        this.size(size)
        depth = height
        // The existing path array is reused when it is already deep enough.
        if (path.size < height) path = arrayOfNulls(height)
        path[0] = root
        atLeafEnd = index == size
        fillPath(index - (if (atLeafEnd) 1 else 0), 1)
    }

    /** @inheritDoc */
    override fun next(): E {
        if (hasNext()) {
            val currentElement = currentElement()
            index(index() + 1)
            // At the end the path stays on the last leaf, matching the state that init and reset
            // set up.
            if (index() == size()) {
                atLeafEnd = true
                return currentElement
            }

            ascendPath(0)
            return currentElement
        }
        throw NoSuchElementException()
    }

    /** @inheritDoc */
    override fun previous(): E {
        if (hasPrevious()) {
            index(index() - 1)
            // Coming back from the end, the path already holds the last leaf, so no refill is
            // needed.
            if (atLeafEnd) {
                atLeafEnd = false
                return currentElement()
            }

            ascendPath(31)
            return currentElement()
        }
        throw NoSuchElementException()
    }

}
