package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.CLASS_PROPERTIES_ table.
 */
public class ClassPropertiesVO {

	/**
	 * The class's resource ID
	 */
	private String classResourceID = null;

	/**
	 * The property's resource ID
	 */
	private String propertiesResourceID = null;

	public String getClassResourceID() {
		return classResourceID;
	}

	public void setClassResourceID(String classResourceID) {
		this.classResourceID = classResourceID;
	}

	public String getPropertiesResourceID() {
		return propertiesResourceID;
	}

	public void setPropertiesResourceID(String propertiesResourceID) {
		this.propertiesResourceID = propertiesResourceID;
	}
}
