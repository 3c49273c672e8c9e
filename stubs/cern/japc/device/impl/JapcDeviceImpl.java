// Stand-in for the JAPC device: the device is not reached; its properties are read from stubs/devices.properties
// and their values are held in memory.
package cern.japc.device.impl;

import cern.japc.MapDescriptor;
import cern.japc.Parameter;
import cern.japc.ParameterException;
import cern.japc.ParameterRuntimeException;
import cern.japc.transaction.TransactionalParameter;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

public class JapcDeviceImpl {
    private final Map<String, TransactionalParameter> parameters = new TreeMap<>();

    public JapcDeviceImpl(String deviceName) throws ParameterException {
        Properties directory = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "devices.properties"))) {
            directory.load(in);
        } catch (IOException e) {
            throw new ParameterException("Can't read the device directory: " + e);
        }
        String prefix = deviceName + "/";
        for (String name : directory.stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                String fields = directory.getProperty(name);
                MapDescriptor descriptor = fields.isEmpty() ? null : new MapDescriptor(fields.split(","));
                parameters.put(name.substring(prefix.length()), new TransactionalParameter(name, descriptor));
            }
        }
        if (parameters.isEmpty()) {
            throw new ParameterException("Unknown device " + deviceName);
        }
    }

    public Set<String> getPropertyNames() {
        return parameters.keySet();
    }

    public Parameter getParameter(String propertyName) {
        return getTransactionalParameter(propertyName);
    }

    public TransactionalParameter getTransactionalParameter(String propertyName) {
        TransactionalParameter parameter = parameters.get(propertyName);
        if (parameter == null) {
            throw new ParameterRuntimeException("Unknown property " + propertyName);
        }
        return parameter;
    }
}
