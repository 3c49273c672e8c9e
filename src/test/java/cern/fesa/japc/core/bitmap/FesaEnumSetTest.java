/*
 * Checks enum sets that hold a 16- or 32-bit FESA bit field, using enum constants as masks that
 * may overlap, such as BOTH = LOW | MID. A constant counts as active when any of its bits is set,
 * and clearing it clears all of its bits. toString gives exactly 16 or 32 binary digits. Equality
 * depends on the set's class as well as its bits. FesaEnumSets answers the same questions by
 * constant name.
 */
package cern.fesa.japc.core.bitmap;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cern.fesa.japc.core.enumeration.FesaEnum16Bits;
import cern.fesa.japc.core.enumeration.FesaEnum32Bits;

import java.util.Collection;
import java.util.Set;

import org.junit.Test;

public class FesaEnumSetTest {

    /**
     * Masks 0x1 and 0x2 are single bits, and BOTH covers both of them; HIGH is the top bit of a
     * short.
     */
    enum Flag16 implements FesaEnum16Bits {
        LOW(0x0001), MID(0x0002), BOTH(0x0003), HIGH(0x8000);

        private final short mask;

        Flag16(int mask) {
            // The cast keeps the low 16 bits, so 0x8000 becomes -32768.
            this.mask = (short) mask;
        }

        @Override
        public short getFesaValue() {
            return mask;
        }
    }

    enum Flag32 implements FesaEnum32Bits {
        /**
         * HIGH is the int sign bit, a negative int.
         */
        LOW(0x1), MID(0x2), BOTH(0x3), HIGH(0x80000000);

        private final int mask;

        Flag32(int mask) {
            this.mask = mask;
        }

        @Override
        public int getFesaValue() {
            return mask;
        }
    }

    static class Set16 extends FesaEnumSet16Bits<Flag16> {
        Set16(short fesaValue) {
            super(Flag16.class, fesaValue);
        }

        Set16(Collection<Flag16> values) {
            super(Flag16.class, values);
        }
    }

    /**
     * Same enum and bit width as Set16, but another class; used to show that the class takes part
     * in equality.
     */
    static class OtherSet16 extends FesaEnumSet16Bits<Flag16> {
        OtherSet16(short fesaValue) {
            super(Flag16.class, fesaValue);
        }
    }

    static class Set32 extends FesaEnumSet32Bits<Flag32> {
        Set32(Collection<Flag32> values) {
            super(Flag32.class, values);
        }
    }

    @Test
    public void enumSetsHoldBitFieldsAsConstants() {
        Set16 set16 = new Set16(asList(Flag16.MID, Flag16.HIGH));
        // MID 0x0002 | HIGH 0x8000 = 0x8002, which in 16 binary digits is 1000000000000010.
        assertEquals("1000000000000010", set16.toString());
        // BOTH 0x0003 shares bit 0x0002 with MID, so it is reported active though never added.
        assertEquals(Set.of(Flag16.MID, Flag16.BOTH, Flag16.HIGH), set16.toSet());
        set16.setActive(asList(Flag16.LOW, Flag16.HIGH), true);
        set16.setActive(Flag16.MID, false);
        // Setting LOW and HIGH and then clearing MID gives 0x8001, the same bits as a fresh set of
        // LOW and HIGH.
        assertEquals(new Set16(asList(Flag16.LOW, Flag16.HIGH)), set16);
        assertTrue(set16.allActive(asList(Flag16.LOW, Flag16.HIGH)));
        assertTrue(set16.anyActive(asList(Flag16.MID, Flag16.HIGH)));
        assertFalse(set16.noneActive(asList(Flag16.MID, Flag16.HIGH)));
        // An empty list of constants is rejected rather than answered true.
        assertThrows(IllegalArgumentException.class, () -> set16.allActive(emptyList()));

        Set32 set32 = new Set32(asList(Flag32.MID, Flag32.HIGH));
        // MID 0x2 | HIGH 0x80000000 gives 32 digits, the top one set.
        assertEquals("10000000000000000000000000000010", set32.toString());
        assertEquals(Set.of(Flag32.MID, Flag32.BOTH, Flag32.HIGH), set32.toSet());
        set32.setActive(Flag32.LOW, true);
        set32.setActive(Flag32.MID, false);
        assertEquals(new Set32(asList(Flag32.LOW, Flag32.HIGH)), set32);
        assertFalse(set32.isActive(Flag32.MID));
    }

    @Test
    public void enumSetsAnswerByConstantName() {
        Set16 set = new Set16(asList(Flag16.LOW));

        assertSame(Flag16.HIGH, FesaEnumSets.getEnumValue(set, "HIGH"));
        // BOTH counts as active through its LOW bit, so all-active holds with only LOW set.
        assertTrue(FesaEnumSets.allActive(set, asList("LOW", "BOTH")));
        assertTrue(FesaEnumSets.anyActive(set, asList("MID", "LOW")));
        assertTrue(FesaEnumSets.noneActive(set, asList("MID", "HIGH")));
        assertThrows(IllegalArgumentException.class, () -> FesaEnumSets.anyActive(set, emptyList()));
        // A name that no constant has is rejected, not skipped.
        assertThrows(IllegalArgumentException.class, () -> FesaEnumSets.allActive(set, asList("LOW", "NONE")));
    }

    @Test
    public void sixteenBitSetKeepsToSixteenBits() {
        // (short) 0xFFFF is -1; the string still has 16 digits, with no sign extension to 32.
        Set16 all = new Set16((short) 0xFFFF);
        assertEquals("1111111111111111", all.toString());

        all.setActive(Flag16.LOW, false);
        // Clearing LOW (bit 0x1) from 0xFFFF leaves 0xFFFE, which is -2 as a short.
        assertEquals((short) 0xFFFE, all.getFesaValue());
        assertEquals("1111111111111110", all.toString());
    }

    @Test
    public void masksOverlapWhenReadAndCleared() {
        Set16 set16 = new Set16(asList(Flag16.LOW, Flag16.MID));
        // Clearing BOTH clears mask 0x3, so LOW and MID both go and the set is empty.
        set16.setActive(Flag16.BOTH, false);
        assertTrue(set16.toSet().isEmpty());

        Set32 set32 = new Set32(asList(Flag32.MID));
        // MID 0x2 alone makes BOTH active, and clearing BOTH then clears MID as well.
        assertTrue(set32.isActive(Flag32.BOTH));
        set32.setActive(Flag32.BOTH, false);
        assertFalse(set32.isActive(Flag32.MID));
    }

    @Test
    public void setsOfOtherClassesWithTheSameBitsDiffer() {
        // Both hold the bit value 1, but their classes differ, so they are not equal.
        assertNotEquals(new Set16((short) 1), new OtherSet16((short) 1));
    }
}
