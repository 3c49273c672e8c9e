/*
 * Checks that getEnumValue maps FESA codes 0 and 3 to INFO and CRITICAL, and rejects code 4 with
 * IllegalArgumentException.
 */
package cern.fesa.japc.core.enumeration;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FaultSeverityTest {

    @Test
    public void mapsFesaValuesToSeverities() {
        assertSame(FaultSeverity.INFO, FaultSeverity.getEnumValue(0));
        assertSame(FaultSeverity.CRITICAL, FaultSeverity.getEnumValue(3));
        assertThrows(IllegalArgumentException.class, () -> FaultSeverity.getEnumValue(4));
    }
}
