package com.ibm.frameworks.industrial.maa.vo;

/**
 * A unit-of-measure conversion specification: a row of an adapter's MASADB.UOM_CONV_SPEC_ table.
 */
public class UOMConvSpecificationVO {

	/**
	 * The resource ID
	 */
	private String resourceID = null;

	/**
	 * The conversion to the back end
	 */
	private String uibToBackendValue = null;

	/**
	 * The conversion from the back end
	 */
	private String uibFromBackendValue = null;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getUibToBackendValue() {
		return uibToBackendValue;
	}

	public void setUibToBackendValue(String uibToBackendValue) {
		this.uibToBackendValue = uibToBackendValue;
	}

	public String getUibFromBackendValue() {
		return uibFromBackendValue;
	}

	public void setUibFromBackendValue(String uibFromBackendValue) {
		this.uibFromBackendValue = uibFromBackendValue;
	}
}
