// Stand-in for the JAPC simple value: the value of one field.
package cern.japc;

public class SimpleParameterValue implements ParameterValue {
    private final Object object;

    public SimpleParameterValue(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
