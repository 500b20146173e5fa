/*
 * Inserts one global settings row holding queue, connection factory, JNDI lookup and login values.
 * setProperty stores the value object, and setInputParameters copies its six fields into the
 * markers of the insert statement the constructor installed.
 */
package com.ibm.frameworks.industrial.masa.dao.globalsettings;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.GlobalSettingsVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class GlobalSettingsCreateCommand extends DBUpdateCommand {

	 static final long serialVersionUID = -6305358015723288074L;
	private static String statement =
		"INSERT INTO MASADB.GLOBAL_SETTINGS "
			+ "(QUEUE_NAME,CONNECTION_FACTORY, JNDI_INITIAL_CONTEXT_FACTORY, JNDI_PROVIDER_URL, USERNAME,PASSWORD) "
			+ "VALUES (?, ?, ?, ?,?,?) ";

	private GlobalSettingsVO glseVO = null;
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+ " \n	 * ALL RIGHTS RESERVED \n	 */" ;
	public GlobalSettingsCreateCommand() {

		super();

		setStatement(statement);

	}

	/**
	 * Positions 1 to 6 follow the column list, with the password bound as given. A missing value
	 * object or failed getter is printed and rethrown as an SQLException with its message.
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {

		try {

			preparedStatement.setString(1,  glseVO.getQueueName());
			preparedStatement.setString(2,  glseVO.getConFactory());
			preparedStatement.setString(3,  glseVO.getJNDIInitialContextFactory());
			preparedStatement.setString(4,  glseVO.getJNDIProviderUrl());
			preparedStatement.setString(5,  glseVO.getUserName());
			preparedStatement.setString(6,  glseVO.getPassword());

		} catch (Exception e) {

			e.printStackTrace(System.out);

			throw new java.sql.SQLException(e.getMessage());

		}

	}

	public void setProperty(GlobalSettingsVO glseVO) {
		this.glseVO = glseVO;
	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
