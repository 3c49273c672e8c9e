package cern.fesa.japc.core.adapters;

import cern.fesa.japc.core.bean.FesaBean;
import cern.fesa.japc.core.dm.impl.FesaEquipmentModuleImpl;
import cern.japc.MapDescriptor;
import cern.japc.MapParameterValue;
import cern.japc.ObjectParameterValue;
import cern.japc.Parameter;
import cern.japc.ParameterValue;
import cern.japc.factory.MapParameterValueFactory;
import cern.japc.spi.adaptation.ParameterValueSentAdapter;

import java.util.stream.Stream;

/**
 * Adapts a send value to the FESA style format. Invalidates the caches of the equipment module.
 */
public class SettingToFesa implements ParameterValueSentAdapter {

    private final FesaEquipmentModuleImpl dm;
    private final Parameter rawParameter;

    /**
     * Constructor without raw parameter
     */
    public SettingToFesa(FesaEquipmentModuleImpl dm) {
        this(dm, null);
    }

    /**
     * If you pass a raw parameter with a descriptor, the adapted setting value will have the descriptor of the raw
     * parameter, filled with the fields of your bean.
     */
    public SettingToFesa(FesaEquipmentModuleImpl dm, Parameter rawParameter) {
        this.dm = dm;
        this.rawParameter = rawParameter;
    }

    @Override
    public ParameterValue adaptValueSent(ParameterValue valueSent) {
        // The sent value must be an ObjectParameterValue wrapping a FesaBean whose parameter value
        // is a map; anything else fails with a ClassCastException.
        FesaBean settingBean = (FesaBean) ((ObjectParameterValue) valueSent).getValue();

        MapParameterValue mpv = (MapParameterValue) settingBean.getParameterValue();
        mpv = convertWithDescriptor(mpv);

        // Runs for every setting adapted here, after the conversion and before the value is handed
        // back.
        dm.invalidateCaches();
        return mpv;
    }

    /**
     * Copies the bean fields into a value of the raw parameter's descriptor, if there is one
     */
    private MapParameterValue convertWithDescriptor(MapParameterValue beanMpv) {

        // Without a raw parameter, or when it has no value descriptor, the bean's own map value is
        // passed on unchanged.
        if (rawParameter != null && rawParameter.getValueDescriptor() != null) {

            MapDescriptor rawDescriptor = (MapDescriptor) rawParameter.getValueDescriptor();
            MapParameterValue rawMpv = MapParameterValueFactory.newValue(rawDescriptor);

            // Only the bean's field names are copied; fields of the raw descriptor that the bean
            // lacks keep whatever the new value starts with.
            Stream.of(beanMpv.getNames())
                    .forEach(fieldName -> rawMpv.setObject(fieldName, beanMpv.getObject(fieldName)));
            return rawMpv;
        }
        return beanMpv;
    }
}
