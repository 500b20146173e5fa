/*
 * Inserts one connector instance row. The caller hands a value object to setProperty, then
 * setInputParameters copies its seven fields into the markers of the insert statement that the
 * constructor installed. setProperty therefore has to be called before parameters are bound, or
 * the first getter call fails.
 */
package com.ibm.frameworks.industrial.masa.dao.connectorinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class ConnectorInstanceCreateCommand extends DBUpdateCommand {

	 static final long serialVersionUID = -6305358015723288074L;
	private static String statement =
		"INSERT INTO MASADB.CONNECTOR_INSTANCE "
			+ "(CONNECTOR_NAME, CONNECTOR_DESCRIPTION,CONNECTOR_TYPE,SERVICE_ENDPOINT_URL,DATASOURCE_TYPE,CONNECTOR_TIMEZONE,CONNECTOR_TIMEFORMAT) "
			+ "VALUES (?, ?,?,?,?,?,?) ";

	private ConnectorInstanceVO civo = null;
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+ " \n	 * ALL RIGHTS RESERVED \n	 */" ;
		
	public ConnectorInstanceCreateCommand() {

		super();

		setStatement(statement);

	}

	/**
	 * Binds positions 1 to 7 in the same order as the column list, so changing one needs the same
	 * change in the other. Any failure, including a null value object, is printed and rethrown as
	 * an SQLException carrying only its message.
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {

		try {

			preparedStatement.setString(1,  civo.getConnectorName());
			preparedStatement.setString(2,  civo.getConnectorDescription());
			preparedStatement.setString(3,  civo.getConnectorType());
			preparedStatement.setString(4,  civo.getServiceEndpointURL());
			preparedStatement.setString(5,  civo.getDatasourceType());
			preparedStatement.setString(6,  civo.getTimeZone());
			preparedStatement.setString(7,  civo.getTimeFormat());

		} catch (Exception e) {

			e.printStackTrace(System.out);

			throw new java.sql.SQLException(e.getMessage());

		}

	}

	public void setProperty(ConnectorInstanceVO civo) {
		this.civo = civo;
	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
