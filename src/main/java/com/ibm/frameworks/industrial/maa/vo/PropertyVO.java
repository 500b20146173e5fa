package com.ibm.frameworks.industrial.maa.vo;

/**
 * A row of an adapter's MASADB.PROPERTIES_ table.
 */
public class PropertyVO {

	/**
	 * The property
	 */
	private String property = null;

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
