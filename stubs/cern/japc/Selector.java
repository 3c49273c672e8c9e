// Stand-in for the JAPC selector: names the cycle a value belongs to.
package cern.japc;

public class Selector {
    private final String id;

    public Selector(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
