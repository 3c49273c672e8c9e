// Stand-in for the JAPC unchecked parameter exception.
package cern.japc;

public class ParameterRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ParameterRuntimeException(String message) {
        super(message);
    }
}
