// Stand-in for the JAPC object value: wraps any object.
package cern.japc;

public class ObjectParameterValue implements ParameterValue {
    private final Object value;

    public ObjectParameterValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
