package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.MODEL_DETAILS_ table.
 */
public class ModelInstanceVO {

	/**
	 * The model instance's resource ID
	 */
	private String resourceID = null;

	/**
	 * The resource ID of the model instance's type
	 */
	private String typeResourceID = null;

	/**
	 * The resource ID of the model instance's parent
	 */
	private String parentResourceID = null;

	/**
	 * The model instance's label
	 */
	private String label = null;

	/**
	 * The model instance's description
	 */
	private String description = null;

	/**
	 * The model instance's path name
	 */
	private String pathName = null;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getTypeResourceID() {
		return typeResourceID;
	}

	public void setTypeResourceID(String typeResourceID) {
		this.typeResourceID = typeResourceID;
	}

	public String getParentResourceID() {
		return parentResourceID;
	}

	public void setParentResourceID(String parentResourceID) {
		this.parentResourceID = parentResourceID;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPathName() {
		return pathName;
	}

	public void setPathName(String pathName) {
		this.pathName = pathName;
	}
}
