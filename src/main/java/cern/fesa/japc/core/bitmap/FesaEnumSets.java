/*
 * Answers set queries by constant name. The names are checked to be non-empty and turned into
 * constants of the set's own enum class, and the resulting set is handed to the matching default
 * method of FesaEnumSet.
 */
package cern.fesa.japc.core.bitmap;

import cern.accsoft.commons.util.Assert;
import cern.fesa.japc.core.enumeration.FesaEnum;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

public class FesaEnumSets {

    public static <T extends Enum<T> & FesaEnum> T getEnumValue(FesaEnumSet<T> enumSet, String enumValueName) {
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of that
        // class, and NullPointerException for a null name.
        return Enum.valueOf(enumSet.getEnumClass(), enumValueName);
    }

    public static <T extends Enum<T> & FesaEnum> boolean allActive(FesaEnumSet<T> enumSet,
            Collection<String> enumValueNames) {
        Set<T> enums = toNonEmptyEnumValuesSet(enumSet, enumValueNames);
        return enumSet.allActive(enums);
    }

    public static <T extends Enum<T> & FesaEnum> boolean anyActive(FesaEnumSet<T> enumSet,
            Collection<String> enumValueNames) {
        Set<T> enums = toNonEmptyEnumValuesSet(enumSet, enumValueNames);
        return enumSet.anyActive(enums);
    }

    public static <T extends Enum<T> & FesaEnum> boolean noneActive(FesaEnumSet<T> enumSet,
            Collection<String> enumValueNames) {
        Set<T> enums = toNonEmptyEnumValuesSet(enumSet, enumValueNames);
        return enumSet.noneActive(enums);
    }

    private static <T extends Enum<T> & FesaEnum> Set<T> toNonEmptyEnumValuesSet(FesaEnumSet<T> enumSet,
            Collection<String> enumValueNames) {
        Assert.notEmpty(enumValueNames, "please provide at least 1 value name");
        // Collecting into a set merges repeated names, so ["A", "A"] yields one constant and
        // allActive tests A only once.
        return enumValueNames.stream().map(enumValueName -> getEnumValue(enumSet, enumValueName))
                .collect(Collectors.toSet());
    }

}
