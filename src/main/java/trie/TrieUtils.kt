package trie

/**
 * Utility object containing functions useful for navigating `Trie`s of arrays.
 */
internal object TrieUtils {

    /**
     * Returns a trim integer representing the 0-based index at a given level for a trie,
     * provided an [index] into the trie, and a bitwise [shift] associated with traversing
     * the trie at a given level below the root.
     *
     * The underlying implementation of the trie effectively represents indices in the trie
     * as bitfields. By applying a bitwise shift to an index, then bitwise and-ing against
     * a mask, the index of a subtrie is represented which represents that index.
     */
    internal fun indexAt(index: Int, shift: Int) = (index shr shift) and 0x1f

    /**
     * Return an empty vector.
     */
    internal fun <E> emptyVector(): f1.e_2<E> = g1.j_2.z.a()

    /**
     * Return a new 32-slot leaf array holding [element] at index 0.
     */
    internal fun singleLeaf(element: Any?): Array<Any?> = arrayOfNulls<Any?>(32).apply { this[0] = element }

    /**
     * Return the index of the tail in a trie with [vectorSize] number of contiguous elements.
     *
     * Recall the trie is comprised of "levels", dividing element ranges into leaves such that
     * each leaf holds 32 elements. The tail represents the
     * last leaf in the trie, and may not be full with other trailing elements.
     */
    internal fun tailOffset(vectorSize: Int): Int = (vectorSize - 1) and 0x1f.inv()
}
