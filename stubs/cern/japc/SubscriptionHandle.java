// Stand-in for a JAPC subscription: hands a parameter's values for one selector to a listener.
package cern.japc;

public class SubscriptionHandle {
    private final Parameter parameter;
    private final Selector selector;
    private final ParameterValueListener listener;

    SubscriptionHandle(Parameter parameter, Selector selector, ParameterValueListener listener) {
        this.parameter = parameter;
        this.selector = selector;
        this.listener = listener;
    }

    /**
     * Hands on the current value for the selector, if there is one, then every value set for it.
     */
    public void startMonitoring() {
        parameter.monitored.add(this);
        AcquiredParameterValue current = parameter.values.get(selector.getId());
        if (current != null) {
            deliver(current);
        }
    }

    public void stopMonitoring() {
        parameter.monitored.remove(this);
    }

    void deliver(AcquiredParameterValue value) {
        if (selector.getId().equals(value.getHeader().getSelector().getId())) {
            listener.valueReceived(parameter.getName(), value);
        }
    }
}
