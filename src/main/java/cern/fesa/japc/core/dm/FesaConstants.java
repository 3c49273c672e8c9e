/*
 * Integer codes for the status, mode and control fields of a FESA status table, inherited by every
 * FesaEquipmentModule.
 */
package cern.fesa.japc.core.dm;

/**
 * Generic constants used within FESA equipment modules.
 * 
 * @see FesaEquipmentModule
 * 
 */
public interface FesaConstants {

	/* STATUS TABLE */

	int STATUS_STATUS_UNKNOWN = 0;
	int STATUS_STATUS_OK = 1;
	int STATUS_STATUS_WARNING = 2;
	int STATUS_STATUS_ERROR = 3;
	
	int STATUS_MODE_UNKNOWN = 0;
	int STATUS_MODE_ON = 1;
	int STATUS_MODE_OFF = 2;
	int STATUS_MODE_STANDBY = 3;
	int STATUS_MODE_INITIALIZING = 4;
	int STATUS_MODE_OTHER = 127;
	/**
	 * Shares -1 with STATUS_CONTROL_ERROR, so a code can only be read within its own field.
	 */
	int STATUS_MODE_ERROR = -1;
	
	int STATUS_CONTROL_REMOTE = 5;
	int STATUS_CONTROL_LOCAL = 6;
	int STATUS_CONTROL_ERROR = -1;

}
