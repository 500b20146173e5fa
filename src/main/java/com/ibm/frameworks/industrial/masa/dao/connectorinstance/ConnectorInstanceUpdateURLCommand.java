/*
 * Changes the service endpoint URL of connector instances with a given name. setData stores a
 * value object, and setInputParameters binds its URL to marker 1 and its name to marker 2.
 */
package com.ibm.frameworks.industrial.masa.dao.connectorinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class ConnectorInstanceUpdateURLCommand  extends DBUpdateCommand {
	static final long serialVersionUID = -6305358015723288071L;
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+" \n	 * ALL RIGHTS RESERVED \n	 */" ;
		
	private static String statement = " UPDATE MASADB.CONNECTOR_INSTANCE "
	+ "SET SERVICE_ENDPOINT_URL = ? WHERE CONNECTOR_NAME = ? ";
	
	private ConnectorInstanceVO civo;

	public ConnectorInstanceUpdateURLCommand() {

		super();
		
		setStatement(statement);
	}

	/**
	 * The order follows the statement text, with the new value before the name in the where part.
	 * Without a prior setData call, the getter throws a NullPointerException directly.
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {
		
		preparedStatement.setString(1, civo.getServiceEndpointURL());
		preparedStatement.setString(2, civo.getConnectorName());
	}

	public void setData(ConnectorInstanceVO d) {
		civo = d;
	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
