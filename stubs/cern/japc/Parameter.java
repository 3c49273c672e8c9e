// Stand-in for a JAPC parameter: one property of one device, whose values the device stand-in holds in memory,
// one per selector.
package cern.japc;

import cern.japc.spi.AcquiredParameterValueImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Parameter {
    private final String name;
    private final MapDescriptor valueDescriptor;
    final Map<String, AcquiredParameterValue> values = new ConcurrentHashMap<>();
    final List<SubscriptionHandle> monitored = new CopyOnWriteArrayList<>();

    /**
     * @param name            device/property
     * @param valueDescriptor the property's fields, null when it has none
     */
    public Parameter(String name, MapDescriptor valueDescriptor) {
        this.name = name;
        this.valueDescriptor = valueDescriptor;
    }

    public String getName() {
        return name;
    }

    public MapDescriptor getValueDescriptor() {
        return valueDescriptor;
    }

    /**
     * Stores the value for the selector, stamped with the time of the set in ns, and hands it to the subscriptions
     * monitoring that selector.
     */
    public void setValue(Selector selector, ParameterValue value) {
        long now = System.currentTimeMillis() * 1_000_000L;
        AcquiredParameterValueImpl acquired = new AcquiredParameterValueImpl(name, value);
        acquired.setHeader(new ValueHeader(now, now, selector));
        values.put(selector.getId(), acquired);
        monitored.forEach(handle -> handle.deliver(acquired));
    }

    public AcquiredParameterValue getValue(Selector selector) throws ParameterException {
        AcquiredParameterValue acquired = values.get(selector.getId());
        if (acquired == null) {
            throw new ParameterException("No value of " + name + " for selector " + selector.getId());
        }
        return acquired;
    }

    public SubscriptionHandle createSubscription(Selector selector, ParameterValueListener listener) {
        return new SubscriptionHandle(this, selector, listener);
    }
}
