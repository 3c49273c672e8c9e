// Stand-in for the JAPC transactional parameter.
package cern.japc.transaction;

import cern.japc.MapDescriptor;
import cern.japc.Parameter;

public class TransactionalParameter extends Parameter {

    public TransactionalParameter(String name, MapDescriptor valueDescriptor) {
        super(name, valueDescriptor);
    }
}
