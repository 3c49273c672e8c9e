package cern.fesa.japc.core.bean;

import cern.japc.AcquiredParameterValue;
import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ParameterRuntimeException;
import cern.japc.Selector;
import cern.japc.SimpleParameterValue;
import cern.japc.ValueHeader;
import cern.japc.spi.AcquiredParameterValueImpl;
import cern.japc.spi.beans.MapValueBean;

/**
 * Beans returned by the FESA-style DataModule. These beans contains usual field Properties but also value header and
 * advanced methods to ask for value header
 */
public class FesaBean extends MapValueBean {
    private static final long serialVersionUID = 3307407295136968759L;
    /**
     * Null for beans built from a descriptor alone; getAcquiredParameterValue then builds a value
     * with a null name.
     */
    private final String fesaParameterName;

    /**
     * @uml.property name="descriptor"
     */
    private final MapDescriptor descriptor;

    /**
     * @uml.property name="valueHeader"
     */
    private final ValueHeader valueHeader;

    /**
     * Creates a bean without value header and parameter name; both will be null.
     * 
     * @param descriptor
     *            the descriptor of the bean.
     */
    public FesaBean(MapDescriptor descriptor) {
        super(descriptor);

        this.descriptor = descriptor;
        // Without a header, getAcqStamp, getCycleStamp and getCycleName throw for this bean.
        this.valueHeader = null;
        this.fesaParameterName = null;
    }

    /**
     * @param value
     *            The mapValue
     * @param descriptor
     *            The mapDescriptor.
     * @param valueHeader
     *            The valueHeader.
     * @param fesaParameterName
     *            The name of the FESA parameter.
     */
    public FesaBean(MapParameterValue value, MapDescriptor descriptor, ValueHeader valueHeader,
            String fesaParameterName) {
        super(value, descriptor);
        this.descriptor = descriptor;
        this.valueHeader = valueHeader;
        this.fesaParameterName = fesaParameterName;
    }

    /**
     * Creates a bean from an acquired value, its header and its parameter name.
     * 
     * @param apv
     *            The AcquiredParameterValue.
     * @param descriptor
     *            The mapDescriptor.
     * 
     */
    public FesaBean(AcquiredParameterValue apv, MapDescriptor descriptor) {
        // The acquired value must hold a MapParameterValue; the header and the parameter name are
        // both taken from it.
        this((MapParameterValue) apv.getValue(), descriptor, apv.getHeader(), apv.getParameterName());
    }

    /**
     * Returns the descriptor
     * 
     * @return The descriptor
     * 
     * @uml.property name="descriptor"
     */
    public MapDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the value Header
     * 
     * @return The value Header. May be null.
     * 
     * @uml.property name="valueHeader"
     */
    public ValueHeader getValueHeader() {
        return valueHeader;
    }

    /**
     * Returns the acquisition stamp from the value header.
     */
    public long getAcqStamp() {
        // Throws ParameterRuntimeException when the bean has no value header.
        return getValueHeaderToRead().getAcqStamp();
    }

    /**
     * Returns the cycle stamp from the value header.
     */
    public long getCycleStamp() {
        return getValueHeaderToRead().getCycleStamp();
    }

    /**
     * Returns the cyclename from the header value.
     */
    public String getCycleName() {
        Selector selector = getValueHeaderToRead().getSelector();
        // A header without a selector gives null here instead of an exception.
        return (selector == null ? null : selector.getId());
    }

    /**
     * Builds an acquired value from the parameter name, the value and the value header of this bean.
     * 
     * @return the acquired value
     */
    public AcquiredParameterValue getAcquiredParameterValue() {
        AcquiredParameterValueImpl apv = new AcquiredParameterValueImpl(fesaParameterName, getParameterValue());
        // The header may be null; it is set as it is.
        apv.setHeader(getValueHeader());
        return apv;
    }

    /**
     * Return The valueHeader, and throws an exception if it is null.
     * 
     * @return The Value Header, never null.
     * @throws ParameterRuntimeException
     *             If for whichever reason the valueHeader is null.
     */
    protected ValueHeader getValueHeaderToRead() {

        ValueHeader vh = getValueHeader();
        if (vh == null) {
            throw new ParameterRuntimeException(
                    "Can't get value header for " + this.getClass().getName() + ".");
        }

        return vh;
    }

    /**
     * Return the field value of a DM bean
     * 
     * @return The Value simple field
     * @throws ParameterRuntimeException
     *             If there is no such field.
     */
    protected SimpleParameterValue getFieldValue(String fieldName) {

        // An unknown field name yields null from the map, turned here into an exception naming the
        // field.
        SimpleParameterValue spv = ((MapParameterValue) getParameterValue()).get(fieldName);
        if (spv == null) {
            throw new ParameterRuntimeException("Can't get field '" + fieldName + "' for " + this.getClass().getName()
                    + " from the MapValueBean. There is no such a field.");
        }

        return spv;
    }
}
