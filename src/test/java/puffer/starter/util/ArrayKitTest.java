/*
 * Tests ArrayKit.split, which cuts a list into ordered chunks of the given size with a shorter
 * last chunk.
 */
package puffer.starter.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayKitTest {

    @Test
    void splitsInOrderWithTail() {
        assertEquals(List.of(List.of(1, 2, 3), List.of(4, 5, 6), List.of(7)), ArrayKit.split(List.of(1, 2, 3, 4, 5, 6, 7), 3));
    }

    @Test
    void sizeZeroAndEmptyCollection() {
        // Size 0 returns the whole list as one chunk; an empty list gives no chunks.
        assertEquals(List.of(List.of(1, 2, 3)), ArrayKit.split(List.of(1, 2, 3), 0));
        assertEquals(List.of(), ArrayKit.split(List.of(), 3));
    }
}
