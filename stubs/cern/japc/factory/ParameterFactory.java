// Stand-in for the JAPC parameter factory.
package cern.japc.factory;

public class ParameterFactory {

    public static ParameterFactory newInstance() {
        return new ParameterFactory();
    }
}
