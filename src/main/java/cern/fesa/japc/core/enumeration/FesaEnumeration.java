package cern.fesa.japc.core.enumeration;

import java.io.Serializable;

/**
 * Enumerators whose constants map to integer values of the Fesa online data base.
 *
 */
public interface FesaEnumeration extends Serializable {
    /**
     * A value as provided by the Fesa on-line data base.
     *
     * @return fesaValue
     */
    public int getFesaValue();
}
