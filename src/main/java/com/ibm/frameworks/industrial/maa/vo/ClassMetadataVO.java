package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.CLASS_METADATA_ table.
 */
public class ClassMetadataVO {

	/**
	 * The class's resource ID
	 */
	private String resourceID = null;

	/**
	 * The class's name
	 */
	private String name = null;

	/**
	 * The class's description
	 */
	private String description = null;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
