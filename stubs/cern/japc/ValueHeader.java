// Stand-in for the JAPC value header: the stamps and the selector of an acquired value.
package cern.japc;

public class ValueHeader {
    private final long acqStamp;
    private final long cycleStamp;
    private final Selector selector;

    public ValueHeader(long acqStamp, long cycleStamp, Selector selector) {
        this.acqStamp = acqStamp;
        this.cycleStamp = cycleStamp;
        this.selector = selector;
    }

    public long getAcqStamp() {
        return acqStamp;
    }

    public long getCycleStamp() {
        return cycleStamp;
    }

    public Selector getSelector() {
        return selector;
    }
}
