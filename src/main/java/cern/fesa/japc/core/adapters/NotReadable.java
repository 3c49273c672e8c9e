package cern.fesa.japc.core.adapters;

import cern.japc.ParameterException;
import cern.japc.ParameterValue;
import cern.japc.spi.adaptation.AbstractAcquiredParameterValueAdapter;

/**
 * An AcquiredValue adapter that always throws a ParameterException telling the parameter is not readable.
 * 
 */
public class NotReadable extends AbstractAcquiredParameterValueAdapter {

	public NotReadable(String parameterName) {
		super(parameterName);
	}

	/**
	 * Every received value ends in this exception, so a read of the parameter never yields a
	 * value; only the parameter name in the message varies.
	 */
	@Override
	protected ParameterValue adaptValueReceivedImpl(ParameterValue valueToAdapt) throws ParameterException {
		throw new ParameterException("The parameter " + getParameterName() + " is not readable!");
	}

}
