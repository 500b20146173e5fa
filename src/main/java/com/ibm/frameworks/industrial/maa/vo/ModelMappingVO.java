package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.MODEL_MAPPING_ table.
 */
public class ModelMappingVO {

	/**
	 * The mapped resource ID
	 */
	private String resourceID = null;

	/**
	 * The mapped path
	 */
	private String path = null;

	/**
	 * The mapped property
	 */
	private String property = null;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
