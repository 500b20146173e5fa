package com.ibm.frameworks.industrial.maa.vo;

/**
 * A trimmed path: a row of MASADB.TRIMMED_PATH.
 */
public class TrimmedPathVO {

	/**
	 * The trimmed path's name
	 */
	private String trimmedPathName = null;

	/**
	 * The trimmed path's description
	 */
	private String trimmedPathDescription = null;

	/**
	 * The trimmed path's XML document
	 */
	private String trimmedPathXMLDocument = null;

	public String getTrimmedPathName() {
		return trimmedPathName;
	}

	public void setTrimmedPathName(String trimmedPathName) {
		this.trimmedPathName = trimmedPathName;
	}

	public String getTrimmedPathDescription() {
		return trimmedPathDescription;
	}

	public void setTrimmedPathDescription(String trimmedPathDescription) {
		this.trimmedPathDescription = trimmedPathDescription;
	}

	public String getTrimmedPathXMLDocument() {
		return trimmedPathXMLDocument;
	}

	public void setTrimmedPathXMLDocument(String trimmedPathXMLDocument) {
		this.trimmedPathXMLDocument = trimmedPathXMLDocument;
	}
}
