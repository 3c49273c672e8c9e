/*
 * Builds an equipment module for device MAGNET.01 and subscribes to its Setting property on cycle
 * CYCLE.1, with a listener that prints each value it receives. It then fills a FesaBean with
 * current and ramp, converts it with SettingToFesa and sets it, so the listener gets it, and stops
 * monitoring. Next it reads the stored value back and prints it. Last, it shows NotReadable
 * refusing a value with a ParameterException. One descriptor, taken from the Setting parameter, is
 * shared by every bean so their fields match the parameter's.
 */
import cern.fesa.japc.core.adapters.NotReadable;
import cern.fesa.japc.core.adapters.SettingToFesa;
import cern.fesa.japc.core.bean.FesaBean;
import cern.fesa.japc.core.dm.impl.FesaEquipmentModuleImpl;
import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ObjectParameterValue;
import cern.japc.ParameterException;
import cern.japc.ParameterValue;
import cern.japc.Selector;
import cern.japc.SubscriptionHandle;
import cern.japc.transaction.TransactionalParameter;

import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What a caller writes: an equipment module for a device of stubs/devices.properties, a subscription, a setting sent
 * in FESA form, a read back and a read of an unreadable parameter.
 */
public class EquipmentModuleExample {

    /**
     * Adds nothing to the base module; its constructor only passes the equipment name on.
     */
    static class MagnetModule extends FesaEquipmentModuleImpl {
        MagnetModule(String eqpName) throws ParameterException {
            super(eqpName);
        }
    }

    public static void main(String[] args) throws ParameterException {
        MagnetModule module = new MagnetModule("MAGNET.01");
        System.out.println("Module " + module + " with properties " + module.getPropertyNames());

        Selector selector = new Selector("CYCLE.1");
        TransactionalParameter setting = module.getParameter("Setting");
        // The Setting property's field list; every bean below reuses it, so printed fields follow
        // the parameter's order (current, ramp).
        MapDescriptor descriptor = setting.getValueDescriptor();
        // The listener wraps each received acquired value, header included, in a bean with the
        // shared descriptor before printing it.
        SubscriptionHandle handle = module.createSubscription("Setting", selector,
                (name, value) -> print("Received from " + name, new FesaBean(value, descriptor)));
        // Monitoring starts before the set, so the set below reaches the listener; stopping
        // afterwards ends delivery.
        handle.startMonitoring();

        // A bean built from the descriptor alone holds an unset map value and no header; its
        // fields are filled through that map.
        FesaBean bean = new FesaBean(descriptor);
        MapParameterValue fields = (MapParameterValue) bean.getParameterValue();
        fields.setObject("current", 120.5);
        fields.setObject("ramp", 2.0);
        // SettingToFesa lays the bean out by the Setting descriptor, giving a map with
        // current=120.5 and ramp=2.0, and invalidates the module's caches.
        ParameterValue sent = new SettingToFesa(module, setting).adaptValueSent(new ObjectParameterValue(bean));
        setting.setValue(selector, sent);
        handle.stopMonitoring();

        // Reads under the same selector the set used, so the header carries cycle CYCLE.1.
        print("Read back", new FesaBean(module.getParameter("Setting").getValue(selector), descriptor));

        try {
            // NotReadable refuses any received value, and the message names the parameter, here
            // MAGNET.01/Setting.
            new NotReadable(setting.getName()).adaptValueReceived(sent);
        } catch (ParameterException e) {
            System.out.println("Refused: " + e.getMessage());
        }
    }

    /**
     * Only called with beans that carry a header, since the stamp and cycle getters throw
     * ParameterRuntimeException on a headerless bean.
     */
    private static void print(String what, FesaBean bean) {
        MapParameterValue value = (MapParameterValue) bean.getParameterValue();
        // Lists each field as name=value in the map's order, for example "current=120.5,
        // ramp=2.0".
        String fields = Stream.of(value.getNames()).map(name -> name + "=" + value.getObject(name))
                .collect(Collectors.joining(", "));
        System.out.println(what + ": acqStamp " + bean.getAcqStamp() + ", cycleStamp " + bean.getCycleStamp()
                + ", cycle " + bean.getCycleName() + ", fields " + fields);
    }
}
