/*
 * Wraps one 32-bit FESA word that subclasses change through the protected setter; equality and
 * hashing depend only on the concrete class and that word.
 */
package cern.fesa.japc.core.bitmap;

import java.io.Serializable;

public abstract class FesaBitMap32Bits implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every bit is set, which as an int is -1.
     */
    protected static final int ALL = 0xFFFFFFFF;

    private int fesaValue; // internal FESA value

    protected FesaBitMap32Bits(int fesaValue) {
        this.fesaValue = fesaValue;
    }

    protected void setFesaValue(int fesaValue) {
        this.fesaValue = fesaValue;
    }

    /**
     * Accessor on the internal FESA value.
     * 
     * @return FESA value
     */
    public int getFesaValue() {
        return fesaValue;
    }

    @Override
    public String toString() {
        // Negative words print in two's complement with all 32 digits, so -1 gives 32 ones, while
        // leading zeros are dropped, so 5 prints as 101.
        return Integer.toBinaryString(fesaValue);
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
            // Needs an exact class match, so two different subclasses holding the same bits are
            // not equal.
            return false;
        }
        FesaBitMap32Bits other = (FesaBitMap32Bits) obj;
        if (fesaValue != other.fesaValue) {
            return false;
        }
        return true;
    }

}
