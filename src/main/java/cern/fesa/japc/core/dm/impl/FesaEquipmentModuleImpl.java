package cern.fesa.japc.core.dm.impl;

import cern.accsoft.commons.util.Assert;
import cern.fesa.japc.core.dm.FesaEquipmentModule;
import cern.japc.ParameterException;
import cern.japc.ParameterValueListener;
import cern.japc.Selector;
import cern.japc.SubscriptionHandle;
import cern.japc.device.impl.JapcDeviceImpl;
import cern.japc.factory.ParameterFactory;
import cern.japc.transaction.TransactionalParameter;

import java.util.Set;

/**
 * Generic implementation of a FESA equipment module
 * 
 * Subclasses need to implement initialization of the JAPC parameters and
 * involved caches, if needed.
 * 
 */
public class FesaEquipmentModuleImpl implements FesaEquipmentModule {

  private final String equipmentName;

  /**
   * Each module builds its own factory when it is constructed.
   */
  protected final ParameterFactory fact =  ParameterFactory.newInstance();

  /** japc parameters currently in use for the equipment */
  protected final JapcDeviceImpl japcPars;

  /**
   * construct a FESA equipment module for the given device, as identified by
   * its equipment name.
   * 
   * @param eqpName
   *          equipment name
   * @throws ParameterException if caches or parameters can not be initialized
   */
  protected FesaEquipmentModuleImpl(String eqpName) throws ParameterException {
    // Checked before any field is set or any subclass hook runs.
    Assert.hasText(eqpName, "Invalid equipment name: " + eqpName);

    this.equipmentName = eqpName;

    // Runs from the constructor before japcPars is assigned and before subclass field initializers
    // run, so overrides must not use japcPars or rely on their own initialized fields.
    initializeCaches(eqpName);
    
    japcPars = new JapcDeviceImpl(eqpName);

    // Runs after japcPars exists, so overrides can build parameters on it. Subclass field
    // initializers have still not run at this point.
    initJapcParameters(this.equipmentName); 

  }

  
  /**
   * allows to initialize all internal caches/specific data structures
   * 
 * @param eqpName equipment name: use it to retrieve any additional
 *            equipment properties you might want to cache
 * @throws ParameterException
 * 
   */
  protected void initializeCaches(String eqpName) throws ParameterException {
    // override to initialize your caches
  }

  /**
   * init JAPC parameters to be used by this class
   * 
   * @param eqpName equipment name
   * 
   * @throws ParameterException on error getting parameter
   */
  protected void initJapcParameters(String eqpName) throws ParameterException {
  }

  /**
   * override if needed, triggers re-inspection for your caches
   * 
   */
  public void invalidateCaches() {
    // trigger re-initialization of caches
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEquipmentName() {
    return equipmentName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<String> getPropertyNames() {
    return japcPars.getPropertyNames();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TransactionalParameter getParameter(String propertyName) {
    return japcPars.getTransactionalParameter(propertyName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SubscriptionHandle createSubscription(String propertyName, Selector sel, ParameterValueListener listener) {
    // Subscribes through the plain parameter, while getParameter returns the transactional one.
    return japcPars.getParameter(propertyName).createSubscription(sel, listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return getEquipmentName();
  }

}
