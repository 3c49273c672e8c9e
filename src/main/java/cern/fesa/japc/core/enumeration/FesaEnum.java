package cern.fesa.japc.core.enumeration;

/**
 * Marker interface for enum used in a fesa equipment module
 *
 */
public interface FesaEnum {

}
