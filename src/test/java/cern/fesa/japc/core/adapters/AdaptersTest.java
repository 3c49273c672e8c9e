/*
 * Checks the two adapters against a module whose invalidateCaches is overridden to count its
 * calls. SettingToFesa must lay a bean's value out by the target parameter's descriptor, pass the
 * bean's own value on when there is no descriptor, and invalidate the caches once per send.
 * NotReadable must refuse any received value. Before each test, a fresh bean is built that holds
 * one field, current = 2.5.
 */
package cern.fesa.japc.core.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import cern.fesa.japc.core.bean.FesaBean;
import cern.fesa.japc.core.dm.impl.FesaEquipmentModuleImpl;
import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ObjectParameterValue;
import cern.japc.ParameterException;

import org.junit.Before;
import org.junit.Test;

public class AdaptersTest {

    /**
     * Starts at zero in each test, because JUnit 4 makes a new test instance for every test
     * method.
     */
    private int invalidations;
    private FesaEquipmentModuleImpl module;
    private FesaBean bean;

    @Before
    public void setUp() throws ParameterException {
        module = new FesaEquipmentModuleImpl("MAGNET.01") {
            @Override
            public void invalidateCaches() {
                invalidations++;
            }
        };
        bean = new FesaBean(new MapDescriptor("current"));
        ((MapParameterValue) bean.getParameterValue()).setObject("current", 2.5);
    }

    @Test
    public void settingToFesaFillsTheRawParameterDescriptor() {
        MapParameterValue sent = (MapParameterValue) new SettingToFesa(module, module.getParameter("Setting"))
                .adaptValueSent(new ObjectParameterValue(bean));

        // The Setting descriptor lists current and ramp; only current comes from the bean, so ramp
        // stays null.
        assertArrayEquals(new String[] { "current", "ramp" }, sent.getNames());
        assertEquals(2.5, sent.getObject("current"));
        assertNull(sent.getObject("ramp"));
        assertEquals(1, invalidations);
    }

    @Test
    public void settingToFesaWithoutDescriptorPassesTheBeanValue() {
        // Reset has no descriptor, and the one-argument adapter has no parameter; in both cases
        // the bean's own value object is returned. Each send invalidates once, hence 2.
        assertSame(bean.getParameterValue(),
                new SettingToFesa(module, module.getParameter("Reset")).adaptValueSent(new ObjectParameterValue(bean)));
        assertSame(bean.getParameterValue(), new SettingToFesa(module).adaptValueSent(new ObjectParameterValue(bean)));
        assertEquals(2, invalidations);
    }

    @Test
    public void notReadableRefusesEveryValueNamingTheParameter() {
        ParameterException refusal = assertThrows(ParameterException.class,
                () -> new NotReadable("MAGNET.01/Status").adaptValueReceived(bean.getParameterValue()));
        // The message format is fixed: "The parameter " + name + " is not readable!".
        assertEquals("The parameter MAGNET.01/Status is not readable!", refusal.getMessage());
    }
}
