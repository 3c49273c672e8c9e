// Stand-in for the JAPC listener of a subscription.
package cern.japc;

public interface ParameterValueListener {

    void valueReceived(String parameterName, AcquiredParameterValue value);
}
