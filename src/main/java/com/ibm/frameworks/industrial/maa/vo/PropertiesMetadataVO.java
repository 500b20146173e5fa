package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.PROPERTIES_METADATA_ table.
 */
public class PropertiesMetadataVO {

	/**
	 * The property's resource ID
	 */
	private String resourceID = null;

	/**
	 * The property's description
	 */
	private String description = null;

	/**
	 * The property's data type
	 */
	private String dataType = null;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
