// Stand-in for the JAPC checked parameter exception.
package cern.japc;

public class ParameterException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParameterException(String message) {
        super(message);
    }
}
