/*
 * Reads global settings rows into value objects. initTarget makes a new list, extractRow appends
 * one object per row, and getResultAsCollection returns the list. findAllKeys orders the rows by
 * queue name.
 */
package com.ibm.frameworks.industrial.masa.dao.globalsettings;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.GlobalSettingsVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class GlobalSettingsListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<GlobalSettingsVO> keys = null;

	/**
	 * Selects every column, but extractRow reads only six of them by name, so added columns are
	 * ignored and renamed ones make getString fail.
	 */
	private static String tempQuery =
		"SELECT * " + "FROM MASADB.GLOBAL_SETTINGS ";
	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+" \n	 * ALL RIGHTS RESERVED \n	 */" ;
	public GlobalSettingsListCommand() {

		super();
		setStatement(tempQuery);
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);

	}

	public java.util.Collection getResultAsCollection() throws com.ibm.exception.CommandException {
		return keys;
	}

	/**
	 * Reads the current row from the inherited result set into a new value object.
	 */
	public void extractRow(ResultSet rs) throws CommandException, SQLException {

		GlobalSettingsVO key = new GlobalSettingsVO();

		key.setQueueName(resultSet.getString("QUEUE_NAME"));
		key.setConFactory(resultSet.getString("CONNECTION_FACTORY"));
		key.setJNDIInitialContextFactory(resultSet.getString("JNDI_INITIAL_CONTEXT_FACTORY"));
		key.setJNDIProviderUrl(resultSet.getString("JNDI_PROVIDER_URL"));
		key.setUserName(resultSet.getString("USERNAME"));
		key.setPassword(resultSet.getString("PASSWORD"));

		// keys is null unless initTarget ran first, in which case this throws.
		keys.add(key);

	}

	public void initTarget() throws CommandException {

		keys = new ArrayList<GlobalSettingsVO>();

	}

	/**
	 * Adds only an order clause; no where clause is set here.
	 */
	public void findAllKeys() {

		setOrderClause(" Order By QUEUE_NAME ");

	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
