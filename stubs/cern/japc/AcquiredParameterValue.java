// Stand-in for the JAPC acquired value: a value with the name of its parameter and its header.
package cern.japc;

public interface AcquiredParameterValue {

    String getParameterName();

    ParameterValue getValue();

    ValueHeader getHeader();
}
