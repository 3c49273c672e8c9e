// Stand-in for the JAPC parameter value: the common type of all values.
package cern.japc;

public interface ParameterValue {
}
