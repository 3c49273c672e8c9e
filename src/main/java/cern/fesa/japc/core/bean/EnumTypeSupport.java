/*
 * Implements the enum type contract with no behaviour: every lookup, including both valueOf
 * overloads, values and valueStrings, returns null, and isApplicableToEnumItemSet returns false.
 */
package cern.fesa.japc.core.bean;

import cern.japc.EnumItem;
import cern.japc.EnumType;
import cern.japc.EnumTypeBitSize;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

/**
 * A dummy support for enum types. Does nothing!
 * 
 */
public class EnumTypeSupport implements EnumType, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public EnumTypeBitSize getBitSize() {
        return null;
    }

    @Override
    public boolean isApplicableToEnumItemSet() {
        return false;
    }

    @Override
    public EnumItem valueOf(String string) {
        return null;
    }

    @Override
    public EnumItem valueOf(long code) {
        return null;
    }

    /**
     * Returns null rather than an empty set, so a caller that iterates the items must check for
     * null first.
     */
    @Override
    public Set<EnumItem> values() {
        return null;
    }

    @Override
    public Collection<String> valueStrings() {
        return null;
    }
}
