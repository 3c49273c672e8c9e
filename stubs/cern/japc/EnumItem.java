// Stand-in for the JAPC enum item.
package cern.japc;

public interface EnumItem {
}
