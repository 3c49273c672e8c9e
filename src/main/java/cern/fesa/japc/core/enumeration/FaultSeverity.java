/*
 * Maps fault severities to the FESA integer codes 0 to 3, and back again.
 */
package cern.fesa.japc.core.enumeration;

public enum FaultSeverity implements FesaEnumeration {
	INFO(0),
	WARNING(1),
	ERROR(2),
	CRITICAL(3);
	
	private int fesaValue;
	
	private FaultSeverity(int fesaValue) {
		this.fesaValue = fesaValue;
	}
	
	@Override
	public int getFesaValue() {
		return fesaValue;
	}
	
	/**
	 * Scans all four constants in turn; any other code, such as 4, throws instead of returning
	 * null.
	 */
	public static FaultSeverity getEnumValue(int fesaValue) {
		for (FaultSeverity item : FaultSeverity.values()) {
			if (item.getFesaValue() == fesaValue) {
				return item;
			}
		}
		
		throw new IllegalArgumentException("No FaultSeverity for FESA value " + fesaValue);
	}
}
