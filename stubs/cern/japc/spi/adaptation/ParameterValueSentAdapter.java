// Stand-in for the JAPC adapter of sent values.
package cern.japc.spi.adaptation;

import cern.japc.ParameterValue;

public interface ParameterValueSentAdapter {

    ParameterValue adaptValueSent(ParameterValue valueSent);
}
