package com.ibm.frameworks.industrial.maa.vo;

/**
 * An adapter: a row of MASADB.ADAPTER_INSTANCE.
 */
public class AdapterInstanceVO {

	/**
	 * The adapter's ID, the table's key
	 */
	private int adapterID;

	/**
	 * The adapter's unique ID (GUID)
	 */
	private String uniqueID = null;

	/**
	 * The adapter's name
	 */
	private String adapterName = null;

	/**
	 * The adapter's description
	 */
	private String adapterDescription = null;

	/**
	 * The adapter's type
	 */
	private String adapterType = null;

	/**
	 * The name of the adapter's queue
	 */
	private String queueName = null;

	/**
	 * The name of the connector associated with the adapter
	 */
	private String connectorName = null;

	/**
	 * The name of the adapter's trimmed path
	 */
	private String trimmedPathName = null;

	/**
	 * Whether the file is imported
	 */
	private boolean importFileStatus;

	/**
	 * Whether the model is imported
	 */
	private boolean importModelStatus;

	/**
	 * Whether the bulk load is done
	 */
	private boolean bulkLoadStatus;

	/**
	 * Whether the auto map is done
	 */
	private boolean autoMapStatus;

	/**
	 * Whether the cache is to be reinitialized
	 */
	private boolean reinitializeCacheStatus;

	public int getAdapterID() {
		return adapterID;
	}

	public void setAdapterID(int adapterID) {
		this.adapterID = adapterID;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getAdapterDescription() {
		return adapterDescription;
	}

	public void setAdapterDescription(String adapterDescription) {
		this.adapterDescription = adapterDescription;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		this.connectorName = connectorName;
	}

	public String getTrimmedPathName() {
		return trimmedPathName;
	}

	public void setTrimmedPathName(String trimmedPathName) {
		this.trimmedPathName = trimmedPathName;
	}

	public boolean getImportFileStatus() {
		return importFileStatus;
	}

	public void setImportFileStatus(boolean importFileStatus) {
		this.importFileStatus = importFileStatus;
	}

	public boolean getImportModelStatus() {
		return importModelStatus;
	}

	public void setImportModelStatus(boolean importModelStatus) {
		this.importModelStatus = importModelStatus;
	}

	public boolean getBulkLoadStatus() {
		return bulkLoadStatus;
	}

	public void setBulkLoadStatus(boolean bulkLoadStatus) {
		this.bulkLoadStatus = bulkLoadStatus;
	}

	public boolean getAutoMapStatus() {
		return autoMapStatus;
	}

	public void setAutoMapStatus(boolean autoMapStatus) {
		this.autoMapStatus = autoMapStatus;
	}

	public boolean getReinitializeCacheStatus() {
		return reinitializeCacheStatus;
	}

	public void setReinitializeCacheStatus(boolean reinitializeCacheStatus) {
		this.reinitializeCacheStatus = reinitializeCacheStatus;
	}
}
