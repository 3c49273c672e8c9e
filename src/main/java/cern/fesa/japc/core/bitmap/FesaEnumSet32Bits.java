/*
 * Keeps a set of enum constants in one 32-bit FESA word, each constant owning the bit mask that
 * its getFesaValue returns. setActive ORs masks into the base class's word or clears them, and
 * isActive and toSet read them back, toSet by testing every constant of the stored enum class.
 */
package cern.fesa.japc.core.bitmap;

import cern.fesa.japc.core.enumeration.FesaEnum32Bits;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class FesaEnumSet32Bits<T extends Enum<T> & FesaEnum32Bits> extends FesaBitMap32Bits
        implements FesaEnumSet<T> {

    private static final long serialVersionUID = 1L;

    private final Class<T> enumClass;

    protected FesaEnumSet32Bits(Class<T> enumClass) {
        this(enumClass, 0);
    }

    protected FesaEnumSet32Bits(Class<T> enumClass, int fesaValue) {
        super(fesaValue);
        this.enumClass = enumClass;
    }

    protected FesaEnumSet32Bits(Class<T> enumClass, Collection<T> values) {
        this(enumClass);
        setActive(values, true);
    }

    public Class<T> getEnumClass() {
        return enumClass;
    }

    @Override
    public Set<T> toSet() {
        // A constant whose mask is 0 is never in the result, since isActive needs a nonzero
        // overlap.
        return Stream.of(enumClass.getEnumConstants()).filter(e -> isActive(e)).collect(Collectors.toSet());
    }

    @Override
    public boolean isActive(T e) {
        // Tests for a nonzero overlap rather than a positive one, so a mask that uses the sign
        // bit, 0x80000000, is still found.
        return (getFesaValue() & e.getFesaValue()) != 0;
    }

    @Override
    public void setActive(T e, boolean active) {
        if (active) {
            setFesaValue(getFesaValue() | e.getFesaValue());
        } else {
            // Clears every bit of the mask: word 0b0111 with mask 0b0011 becomes 0b0100.
            setFesaValue(getFesaValue() & ~e.getFesaValue());
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((enumClass == null) ? 0 : enumClass.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        FesaEnumSet32Bits<?> other = (FesaEnumSet32Bits<?>) obj;
        if (enumClass == null) {
            if (other.enumClass != null) {
                return false;
            }
        } else if (!enumClass.equals(other.enumClass)) {
            return false;
        }
        return true;
    }

}
