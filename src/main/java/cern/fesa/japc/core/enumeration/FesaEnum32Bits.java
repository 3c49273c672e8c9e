package cern.fesa.japc.core.enumeration;

/**
 * Extension of the FesaEnumeration interface for enumerators of 32 bits.
 *
 */
public interface FesaEnum32Bits extends FesaEnumeration, FesaEnum {
    /**
     * A type cannot implement both this and FesaEnum16Bits, because their getFesaValue return
     * types clash.
     */
    @Override
    int getFesaValue();
}
