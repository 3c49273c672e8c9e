/*
 * Wraps one 16-bit FESA word that subclasses change through the protected setters; equality and
 * hashing depend only on the concrete class and that word.
 */
package cern.fesa.japc.core.bitmap;

import java.io.Serializable;

public abstract class FesaBitMap16Bits implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 0xFFFF cast to short is -1, with all 16 bits set.
     */
    protected static final short ALL = (short) 0xFFFF;

    private short fesaValue; // internal FESA value

    protected FesaBitMap16Bits(short fesaValue) {
        this.fesaValue = fesaValue;
    }

    protected void setFesaValue(short fesaValue) {
        this.fesaValue = fesaValue;
    }

    /**
     * Keeps only the low 16 bits, so 0x10003 is stored as 3; this lets callers pass the int result
     * of a bitwise operation.
     */
    protected void setFesaValue(int fesaValue) {
        this.fesaValue = (short) fesaValue;
    }

    /**
     * Accessor on the internal FESA value.
     * 
     * @return FESA value
     */
    public short getFesaValue() {
        return fesaValue;
    }

    @Override
    public String toString() {
        // Masking with 0xFFFF stops sign extension, so (short) 0x8001 prints 16 digits instead of
        // 32; leading zeros are dropped, so 5 prints as 101.
        return Integer.toBinaryString(0xFFFF & fesaValue);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + fesaValue;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FesaBitMap16Bits other = (FesaBitMap16Bits) obj;
        if (fesaValue != other.fesaValue) {
            return false;
        }
        return true;
    }

}
