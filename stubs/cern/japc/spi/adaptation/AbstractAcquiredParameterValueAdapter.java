// Stand-in for the JAPC base of received-value adapters.
package cern.japc.spi.adaptation;

import cern.japc.ParameterException;
import cern.japc.ParameterValue;

public abstract class AbstractAcquiredParameterValueAdapter {
    private final String parameterName;

    protected AbstractAcquiredParameterValueAdapter(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }

    /**
     * Called by the host for each value received; hands on to {@link #adaptValueReceivedImpl}.
     */
    public ParameterValue adaptValueReceived(ParameterValue valueReceived) throws ParameterException {
        return adaptValueReceivedImpl(valueReceived);
    }

    protected abstract ParameterValue adaptValueReceivedImpl(ParameterValue valueToAdapt) throws ParameterException;
}
