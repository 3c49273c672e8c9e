/*
 * Checks the equipment module: its name and toString, the property names read for the device, and
 * rejection of a blank name. It also checks that a parameter looked up again shows a value set
 * through an earlier lookup, and the order in which the two construction hooks run relative to the
 * creation of japcPars. Last, it checks that a subscription delivers values only between
 * startMonitoring and stopMonitoring.
 */
package cern.fesa.japc.core.dm.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import cern.japc.AcquiredParameterValue;
import cern.japc.MapParameterValue;
import cern.japc.ParameterException;
import cern.japc.Selector;
import cern.japc.SubscriptionHandle;
import cern.japc.factory.MapParameterValueFactory;
import cern.japc.transaction.TransactionalParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FesaEquipmentModuleImplTest {

    private static final Selector CYCLE = new Selector("CYCLE.1");

    /**
     * Records whether japcPars was already set when each hook ran; a Boolean left null would show
     * a hook that never ran.
     */
    static class Module extends FesaEquipmentModuleImpl {
        // No initializers: the hooks set these before the subclass's field initializers would run.
        Boolean parametersAtCaches;
        Boolean parametersAtInit;

        Module(String eqpName) throws ParameterException {
            super(eqpName);
        }

        @Override
        protected void initializeCaches(String eqpName) {
            // Expected false: the caches are initialized before the parameters exist.
            parametersAtCaches = japcPars != null;
        }

        @Override
        protected void initJapcParameters(String eqpName) {
            // Expected true: this hook runs once japcPars is set.
            parametersAtInit = japcPars != null;
        }
    }

    /**
     * Builds a value from the parameter's own descriptor with current set; any other field, such
     * as ramp, stays null.
     */
    private static MapParameterValue setting(TransactionalParameter parameter, double current) {
        MapParameterValue value = MapParameterValueFactory.newValue(parameter.getValueDescriptor());
        value.setObject("current", current);
        return value;
    }

    @Test
    public void moduleGivesNamePropertiesAndTransactionalParameters() throws ParameterException {
        Module module = new Module("MAGNET.01");

        assertEquals("MAGNET.01", module.getEquipmentName());
        assertEquals("MAGNET.01", module.toString());
        // Compared as a set, so the order of the property names is not checked.
        assertEquals(Set.of("Setting", "Acquisition", "Status", "Reset"), module.getPropertyNames());
        TransactionalParameter parameter = module.getParameter("Setting");
        MapParameterValue value = setting(parameter, 1.5);
        parameter.setValue(CYCLE, value);
        // A second lookup returns the very value object set through the first.
        assertSame(value, module.getParameter("Setting").getValue(CYCLE).getValue());

        // A blank name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Module(" "));
    }

    @Test
    public void hooksRunAroundTheCreationOfTheParameters() throws ParameterException {
        Module module = new Module("MAGNET.01");

        assertEquals(Boolean.FALSE, module.parametersAtCaches);
        assertEquals(Boolean.TRUE, module.parametersAtInit);
    }

    @Test
    public void subscriptionReceivesValuesOnlyWhileMonitoring() throws ParameterException {
        Module module = new Module("MAGNET.01");
        TransactionalParameter parameter = module.getParameter("Setting");
        List<AcquiredParameterValue> received = new ArrayList<>();
        SubscriptionHandle handle = module.createSubscription("Setting", CYCLE, (name, value) -> received.add(value));

        // Exactly one value is expected, the 2.0 set between start and stop; the 3.0 set after
        // stop must not arrive.
        handle.startMonitoring();
        MapParameterValue value = setting(parameter, 2.0);
        parameter.setValue(CYCLE, value);
        handle.stopMonitoring();
        parameter.setValue(CYCLE, setting(parameter, 3.0));

        assertEquals(1, received.size());
        assertSame(value, received.get(0).getValue());
        // The listener gets the full device/property name.
        assertEquals("MAGNET.01/Setting", received.get(0).getParameterName());
    }
}
