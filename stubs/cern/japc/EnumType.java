// Stand-in for the JAPC enum type.
package cern.japc;

import java.util.Collection;
import java.util.Set;

public interface EnumType {

    String getName();

    EnumTypeBitSize getBitSize();

    boolean isApplicableToEnumItemSet();

    EnumItem valueOf(String string);

    EnumItem valueOf(long code);

    Set<EnumItem> values();

    Collection<String> valueStrings();
}
