// Stand-in for the JAPC enum type bit size.
package cern.japc;

public interface EnumTypeBitSize {
}
