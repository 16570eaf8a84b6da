/*
 * Turns a collection into an array by walking its iterator, so the result matches the elements
 * actually yielded even when the reported size is wrong. The array is first sized from size. It is
 * trimmed when fewer elements arrive and grown by about half when more keep coming. The first
 * function always returns its own array. The second fills the caller's array when it is large
 * enough, and otherwise allocates one of the same component type.
 */
package app.collections

/**
 * Shared zero-length result, so empty input allocates nothing.
 */
private val EMPTY_ARRAY = arrayOf<Any?>()

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    return if (size == 0) EMPTY_ARRAY
    else iterator().run {
        when {
            // The collection reported a nonzero size but its iterator yields nothing, so the
            // shared empty array is returned.
            !hasNext() -> EMPTY_ARRAY
            else -> {
                var result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    result[i++] = next()
                    when {
                        // Runs out early, so the array is trimmed to the count actually read: with
                        // size 5 and only 3 elements, copyOf(3) is returned.
                        i < result.size -> if (!hasNext()) return result.copyOf(i)
                        else -> when {
                            !hasNext() -> return result
                            else -> {
                                // grow by about half, capped just below Int.MAX_VALUE
                                val newSize = (i * 3 + 1).ushr(1)
                                // Growth example: at i = 4 the new size is 13 >>> 1 = 6. When the
                                // formula stops giving a larger size, the array jumps to
                                // Int.MAX_VALUE - 2, and if it is already that big,
                                // OutOfMemoryError is thrown.
                                when {
                                    newSize > i ->  result = result.copyOf(newSize)
                                    i < Int.MAX_VALUE - 2 ->  result = result.copyOf(Int.MAX_VALUE - 2)
                                    else ->  throw OutOfMemoryError()
                                }
                            }
                        }
                    }
                }
            }
        }
    } as Array<Any?>
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var result = array
    val size: Int = this.size
    return when {
        size == 0 -> {
            // An empty collection writes null into slot 0, so a caller reading up to the first
            // null sees no elements.
            if (result.isNotEmpty())  result[0] = null
            result
        }
        else -> iterator().run {
            when {
                !hasNext() -> {
                    if (result.isNotEmpty())  result[0] = null
                    result
                }
                else -> {
                    val max = result.size
                    var i = 0
                    result = when {
                        // Too small for the reported size, so a new array of that size is made
                        // reflectively with the caller's runtime component type.
                        size > max -> java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
                        else -> result
                    }
                    while (true) {
                        result[i++] = next()
                        when {
                            // Elements ran out with room to spare; the null written below can
                            // never index past the end because i < result.size here.
                            i < result.size ->  if (!hasNext()) when (result) {
                                // the caller's array: mark the end with null
                                array -> {
                                    result[i] = null
                                    return result
                                }
                                else -> return result.copyOf(i)
                            }
                            else -> when {
                                // An exact fill is returned without copying or a null marker.
                                !hasNext() -> return result
                                else -> {
                                    // grow by about half, capped just below Int.MAX_VALUE
                                    val newSize = (i * 3 + 1).ushr(1)
                                    when {
                                        newSize > i ->  result = result.copyOf(newSize)
                                        i < Int.MAX_VALUE - 2 ->  result = result.copyOf(Int.MAX_VALUE - 2)
                                        else ->  throw OutOfMemoryError()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } as Array<Any?>
    }
}
