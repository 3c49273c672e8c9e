// Stand-in for the JAPC map descriptor: the field names of a map value.
package cern.japc;

public class MapDescriptor {
    private final String[] names;

    public MapDescriptor(String... names) {
        this.names = names;
    }

    public String[] getNames() {
        return names;
    }
}
