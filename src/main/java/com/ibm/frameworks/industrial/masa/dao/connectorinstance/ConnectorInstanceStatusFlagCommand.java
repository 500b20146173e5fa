/*
 * Sets the availability flag of connector instances with a given name. setData stores a value
 * object, and setInputParameters binds its available value to marker 1 and its name to marker 2 of
 * the update statement.
 */
package com.ibm.frameworks.industrial.masa.dao.connectorinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class ConnectorInstanceStatusFlagCommand extends DBUpdateCommand {
	static final long serialVersionUID = -6305358015723288071L;
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+" \n	 * ALL RIGHTS RESERVED \n	 */" ;
	
	
	private static String statement = " UPDATE MASADB.CONNECTOR_INSTANCE "
	
	+ "SET CONNECTOR_AVAILABLE= ? WHERE CONNECTOR_NAME = ? ";
	
	private ConnectorInstanceVO civo;

	public ConnectorInstanceStatusFlagCommand() {

		super();
		
		setStatement(statement);
	}

	/**
	 * No catch wraps these calls, so a missing value object surfaces as an unchecked exception
	 * instead of an SQLException.
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {
		
		preparedStatement.setString(1, civo.getAvailable());
		preparedStatement.setString(2, civo.getConnectorName());
	}

	public void setData(ConnectorInstanceVO d) {
		civo = d;
	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
