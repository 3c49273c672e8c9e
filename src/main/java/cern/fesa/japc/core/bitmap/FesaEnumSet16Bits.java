/*
 * Keeps a set of enum constants in one 16-bit FESA word, each constant owning the bit mask that
 * its getFesaValue returns. setActive writes masks into the word held by the base class, and
 * isActive and toSet read them back, toSet by testing every constant of the stored enum class.
 */
package cern.fesa.japc.core.bitmap;

import cern.fesa.japc.core.enumeration.FesaEnum16Bits;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class FesaEnumSet16Bits<T extends Enum<T> & FesaEnum16Bits> extends FesaBitMap16Bits
        implements FesaEnumSet<T> {

    private static final long serialVersionUID = 1L;

    private final Class<T> enumClass;

    protected FesaEnumSet16Bits(Class<T> enumClass) {
        this(enumClass, (short) 0);
    }

    protected FesaEnumSet16Bits(Class<T> enumClass, short fesaValue) {
        super(fesaValue);
        this.enumClass = enumClass;
    }

    protected FesaEnumSet16Bits(Class<T> enumClass, Collection<T> values) {
        this(enumClass);
        // Starts from 0 and sets each mask, so masks 0b01 and 0b10 give 0b11.
        setActive(values, true);
    }

    @Override
    public Class<T> getEnumClass() {
        return enumClass;
    }

    @Override
    public Set<T> toSet() {
        return Stream.of(enumClass.getEnumConstants()).filter(e -> isActive(e)).collect(Collectors.toSet());
    }

    @Override
    public boolean isActive(T e) {
        // Any overlap counts: with word 0b0101, a constant whose mask is 0b0110 is active, because
        // 0b0100 is not zero.
        return (getFesaValue() & e.getFesaValue()) != 0;
    }

    @Override
    public void setActive(T e, boolean active) {
        if (active) {
            setFesaValue(getFesaValue() | e.getFesaValue());
        } else {
            // Clears every bit of the mask. The bitwise result is an int, so the int setter runs
            // and keeps the low 16 bits; for example, 0b0101 & ~0b0110 leaves 0b0001.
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
        FesaEnumSet16Bits<?> other = (FesaEnumSet16Bits<?>) obj;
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
