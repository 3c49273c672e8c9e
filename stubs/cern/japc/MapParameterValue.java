// Stand-in for the JAPC map value: named fields, in order.
package cern.japc;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapParameterValue implements ParameterValue {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public MapParameterValue(MapDescriptor descriptor) {
        for (String name : descriptor.getNames()) {
            fields.put(name, null);
        }
    }

    public String[] getNames() {
        return fields.keySet().toArray(new String[0]);
    }

    public Object getObject(String name) {
        return fields.get(name);
    }

    public void setObject(String name, Object value) {
        fields.put(name, value);
    }

    /**
     * @return the field's value, or null for a name this value does not hold
     */
    public SimpleParameterValue get(String name) {
        return fields.containsKey(name) ? new SimpleParameterValue(fields.get(name)) : null;
    }
}
