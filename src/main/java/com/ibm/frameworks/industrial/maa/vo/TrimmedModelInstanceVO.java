package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.MODEL_INSTANCE_ table.
 */
public class TrimmedModelInstanceVO {

	/**
	 * The model instance's resource ID
	 */
	private String resourceID = null;

	/**
	 * The model instance's path
	 */
	private String path = null;

	/**
	 * The model instance's name
	 */
	private String name = null;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
