// Stand-in for the JAPC map value factory.
package cern.japc.factory;

import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;

public class MapParameterValueFactory {

    /**
     * @return a value holding each field of the descriptor, unset
     */
    public static MapParameterValue newValue(MapDescriptor descriptor) {
        return new MapParameterValue(descriptor);
    }
}
