package cern.fesa.japc.core.enumeration;

/**
 * Extension of the FesaEnum interface for enumerators of 16 bits.
 *
 */
public interface FesaEnum16Bits extends FesaEnum {
    /**
     * A value as used by the Fesa online data base.
     *
     * @return fesaValue
     */
    public short getFesaValue();
}
