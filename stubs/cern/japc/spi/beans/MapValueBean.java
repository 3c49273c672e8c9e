// Stand-in for the JAPC bean over a map value.
package cern.japc.spi.beans;

import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ParameterValue;
import cern.japc.factory.MapParameterValueFactory;

public class MapValueBean {
    private final MapParameterValue value;

    public MapValueBean(MapDescriptor descriptor) {
        this(MapParameterValueFactory.newValue(descriptor), descriptor);
    }

    public MapValueBean(MapParameterValue value, MapDescriptor descriptor) {
        this.value = value;
    }

    public ParameterValue getParameterValue() {
        return value;
    }
}
