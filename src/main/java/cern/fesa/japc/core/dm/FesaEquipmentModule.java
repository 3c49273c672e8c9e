package cern.fesa.japc.core.dm;

import cern.japc.ParameterValueListener;
import cern.japc.Selector;
import cern.japc.SubscriptionHandle;
import cern.japc.transaction.TransactionalParameter;

import java.util.Set;

/**
 * Basic interface for FESA equipment module proxy for JAPC/CMW /FESA front-end access
 *
 */
public interface FesaEquipmentModule extends FesaConstants {

    /**
     * @return equipment name
     */
    String getEquipmentName();

    /**
     * @return all <code>japc parameter names</code> existing for equipment class
     */
    Set<String> getPropertyNames();

    /**
     * gets the transactional parameter for given property name
     *
     * @param propertyName property name
     * @return Parameter
     */
    TransactionalParameter getParameter(String propertyName);

    /**
     * create a subscription for the given parameter (property) and selector
     * 
     * @param propertyName property name
     * @param sel          japc selector
     * @param listener     parameter value listener
     * @return SubscriptionHandle
     */
    SubscriptionHandle createSubscription(String propertyName, Selector sel, ParameterValueListener listener);

    /** {@code TIME_TO_LIVE_CACHE} is used for deprecated caches */
    @Deprecated
    long TIME_TO_LIVE_CACHE = 1500L; // 1.5 secs

}
