/*
 * Deletes connector instance rows by name. setProperty stores a value object, and
 * setInputParameters binds its connector name to the single marker of the delete statement
 * installed by the constructor.
 */
package com.ibm.frameworks.industrial.masa.dao.connectorinstance;

import com.ibm.frameworks.industrial.dao.DBDeleteCommand;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class ConnectorInstanceDeleteCommand extends DBDeleteCommand {

	static final long serialVersionUID = -6305358015723288074L;
	private static String statement =
		"DELETE FROM MASADB.CONNECTOR_INSTANCE WHERE CONNECTOR_NAME = ?";

	private ConnectorInstanceVO civo = null;
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+ " \n	 * ALL RIGHTS RESERVED \n	 */" ;
		
	public ConnectorInstanceDeleteCommand() {

		super();
		setStatement(statement);

	}

	/**
	 * Only the name is read, so every other field of the value object is ignored. A missing value
	 * object ends as an SQLException with the caught message.
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {

		try {

			preparedStatement.setString(1, civo.getConnectorName());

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
