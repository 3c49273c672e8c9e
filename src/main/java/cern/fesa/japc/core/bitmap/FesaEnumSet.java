package cern.fesa.japc.core.bitmap;

import cern.accsoft.commons.util.Assert;
import cern.fesa.japc.core.enumeration.FesaEnum;

import java.util.Collection;
import java.util.Set;

public interface FesaEnumSet<T extends Enum<T> & FesaEnum> {

    /**
     * @return the enum class of the possible values.
     */
    public Class<T> getEnumClass();

    /**
     * @return the set of all active values.
     */
    public Set<T> toSet();

    /**
     * Returns the active status of the given value.
     * 
     * @param value
     *            the value to query.
     * @return the active status of the given value.
     */
    public boolean isActive(T value);

    /**
     * Modifies the active status of the given value.
     * 
     * @param value
     *            the value to modify.
     * @param active
     *            the active status to set.
     */
    public void setActive(T value, boolean active);

    /**
     * Updates the active status of all given values.
     * 
     * @param values
     *            the values to modify.
     * @param active
     *            the active status to set.
     */
    public default void setActive(Collection<T> values, boolean active) {
        // Calls setActive once per element in iteration order; an empty collection changes
        // nothing.
        values.forEach(e -> setActive(e, active));
    }

    /**
     * @param values
     *            the values to check the active status for.
     * @return true if and only if all given values are active.
     */
    public default boolean allActive(Collection<T> values) {
        // Guarded because allMatch on an empty stream would answer true without checking any
        // value.
        Assert.notEmpty(values, "please provide at least 1 value");
        return values.stream().allMatch(value -> isActive(value));
    }

    /**
     * @param values
     *            the values to check the active status for.
     * @return true if and only if at least 1 given value is active.
     */
    public default boolean anyActive(Collection<T> values) {
        // Guarded because anyMatch on an empty stream would answer false without checking any
        // value.
        Assert.notEmpty(values, "please provide at least 1 value");
        return values.stream().anyMatch(value -> isActive(value));
    }

    /**
     * @param values
     *            the values to check the active status for.
     * @return true if and only if all given values are not active.
     */
    public default boolean noneActive(Collection<T> values) {
        // Guarded because noneMatch on an empty stream would answer true without checking any
        // value.
        Assert.notEmpty(values, "please provide at least 1 value");
        return values.stream().noneMatch(value -> isActive(value));
    }

}
