/*
 * Checks FesaBean over an acquired value: it must expose the header's stamps and cycle name, find
 * fields by name, and rebuild an acquired value under the parameter name. It also checks that a
 * bean without a header fails on the header getters, while a header without a selector gives a
 * null cycle name. Last, it checks that EnumTypeSupport answers null or false to everything.
 */
package cern.fesa.japc.core.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import cern.fesa.japc.core.dm.impl.FesaEquipmentModuleImpl;
import cern.japc.AcquiredParameterValue;
import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ParameterException;
import cern.japc.ParameterRuntimeException;
import cern.japc.Selector;
import cern.japc.ValueHeader;
import cern.japc.factory.MapParameterValueFactory;
import cern.japc.transaction.TransactionalParameter;

import org.junit.Test;

public class FesaBeanTest {

    @Test
    public void beanReadsAnAcquiredValue() throws ParameterException {
        // An anonymous subclass with an empty body is enough to build a module here.
        TransactionalParameter acquisition = new FesaEquipmentModuleImpl("MAGNET.01") {
        }.getParameter("Acquisition");
        MapDescriptor descriptor = acquisition.getValueDescriptor();
        MapParameterValue value = MapParameterValueFactory.newValue(descriptor);
        value.setObject("voltage", 12.0);
        // Setting stamps the header with selector CYCLE.1, which is why the bean's cycle name is
        // "CYCLE.1".
        acquisition.setValue(new Selector("CYCLE.1"), value);
        AcquiredParameterValue acquired = acquisition.getValue(new Selector("CYCLE.1"));

        // The two-argument constructor takes its header and parameter name from the acquired
        // value.
        FesaBean bean = new FesaBean(acquired, descriptor);

        assertSame(descriptor, bean.getDescriptor());
        assertSame(acquired.getHeader(), bean.getValueHeader());
        assertEquals(acquired.getHeader().getAcqStamp(), bean.getAcqStamp());
        assertEquals(acquired.getHeader().getCycleStamp(), bean.getCycleStamp());
        assertEquals("CYCLE.1", bean.getCycleName());
        assertEquals(12.0, bean.getFieldValue("voltage").getObject());
        // The rebuilt value must share the very value and header objects, and the name is
        // device/property.
        AcquiredParameterValue again = bean.getAcquiredParameterValue();
        assertEquals("MAGNET.01/Acquisition", again.getParameterName());
        assertSame(value, again.getValue());
        assertSame(acquired.getHeader(), again.getHeader());

        // An unknown field throws ParameterRuntimeException, even though the map's own get gives
        // null for such a name.
        assertThrows(ParameterRuntimeException.class, () -> bean.getFieldValue("power"));
    }

    @Test
    public void headerlessBeansAndSelectorlessHeaders() {
        MapDescriptor descriptor = new MapDescriptor("current");
        // Built from a descriptor alone, the bean has no header, so the header getters throw.
        FesaBean headerless = new FesaBean(descriptor);
        assertThrows(ParameterRuntimeException.class, headerless::getAcqStamp);
        assertThrows(ParameterRuntimeException.class, headerless::getCycleName);

        // The four-argument constructor takes an explicit header (acqStamp 1, cycleStamp 2, no
        // selector) and a parameter name.
        FesaBean noSelector = new FesaBean(MapParameterValueFactory.newValue(descriptor), descriptor,
                new ValueHeader(1L, 2L, null), "MAGNET.01/Acquisition");
        assertNull(noSelector.getCycleName());
    }

    @Test
    public void enumTypeSupportAnswersNothing() {
        // Each query of this type support gives null, and the applicability check gives false.
        EnumTypeSupport type = new EnumTypeSupport();

        assertNull(type.getName());
        assertNull(type.getBitSize());
        assertFalse(type.isApplicableToEnumItemSet());
        assertNull(type.valueOf("ON"));
        assertNull(type.valueOf(1L));
        assertNull(type.values());
        assertNull(type.valueStrings());
    }
}
