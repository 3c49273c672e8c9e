// Stand-in for the JAPC acquired value implementation.
package cern.japc.spi;

import cern.japc.AcquiredParameterValue;
import cern.japc.ParameterValue;
import cern.japc.ValueHeader;

public class AcquiredParameterValueImpl implements AcquiredParameterValue {
    private final String parameterName;
    private final ParameterValue value;
    private ValueHeader header;

    public AcquiredParameterValueImpl(String parameterName, ParameterValue value) {
        this.parameterName = parameterName;
        this.value = value;
    }

    @Override
    public String getParameterName() {
        return parameterName;
    }

    @Override
    public ParameterValue getValue() {
        return value;
    }

    @Override
    public ValueHeader getHeader() {
        return header;
    }

    public void setHeader(ValueHeader header) {
        this.header = header;
    }
}
