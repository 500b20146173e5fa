package com.ibm.frameworks.industrial.maa.vo;

/**
 * A connector: a row of MASADB.CONNECTOR_INSTANCE.
 */
public class ConnectorInstanceVO {

	/**
	 * The connector's ID, the table's key
	 */
	private int connectorID;

	/**
	 * The connector's name
	 */
	private String connectorName = null;

	/**
	 * The connector's description
	 */
	private String connectorDescription = null;

	/**
	 * The connector's type
	 */
	private String connectorType = null;

	/**
	 * The URL of the connector's service endpoint
	 */
	private String serviceEndpointURL = null;

	/**
	 * The connector's availability flag
	 */
	private String available = null;

	/**
	 * The type of the connector's data source
	 */
	private String datasourceType = null;

	/**
	 * The connector's time zone
	 */
	private String timeZone = null;

	/**
	 * The connector's time format
	 */
	private String timeFormat = null;

	public int getConnectorID() {
		return connectorID;
	}

	public void setConnectorID(int connectorID) {
		this.connectorID = connectorID;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		this.connectorName = connectorName;
	}

	public String getConnectorDescription() {
		return connectorDescription;
	}

	public void setConnectorDescription(String connectorDescription) {
		this.connectorDescription = connectorDescription;
	}

	public String getConnectorType() {
		return connectorType;
	}

	public void setConnectorType(String connectorType) {
		this.connectorType = connectorType;
	}

	public String getServiceEndpointURL() {
		return serviceEndpointURL;
	}

	public void setServiceEndpointURL(String serviceEndpointURL) {
		this.serviceEndpointURL = serviceEndpointURL;
	}

	public String getAvailable() {
		return available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public String getDatasourceType() {
		return datasourceType;
	}

	public void setDatasourceType(String datasourceType) {
		this.datasourceType = datasourceType;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}
}
