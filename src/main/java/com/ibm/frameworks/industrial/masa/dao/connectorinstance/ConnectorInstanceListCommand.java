/*
 * Reads connector instance rows into value objects. The constructor fixes the base select with a
 * forward-only cursor, and one of the find methods then adds an order clause. For the filtered
 * variants it also adds a where clause with one marker bound through BindByKey. initTarget creates
 * a fresh list, extractRow appends one object per row to it, and getResultAsCollection returns
 * that list, so the result is null until initTarget runs.
 */
package com.ibm.frameworks.industrial.masa.dao.connectorinstance;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBCommand;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.ConnectorInstanceVO;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ConnectorInstanceListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	/**
	 * Holds the results; each initTarget call replaces the list rather than clearing it.
	 */
	private Collection<ConnectorInstanceVO> keys = null;

	/**
	 * Has no where or order part of its own; the find methods supply those.
	 */
	private static String tempQuery =
		"SELECT CONNECTOR_ID, CONNECTOR_NAME, "
			+ "CONNECTOR_DESCRIPTION,"
			+ "CONNECTOR_TYPE, "
			+ "SERVICE_ENDPOINT_URL "
			+ ", CONNECTOR_AVAILABLE, DATASOURCE_TYPE,CONNECTOR_TIMEZONE,CONNECTOR_TIMEFORMAT  "
			+ "FROM MASADB.CONNECTOR_INSTANCE";

	private static final String copyWriteStmt = "/** \n"
		+ "	 * (C)Copyright IBM Corp. 2004, 2003" 
		+" \n	 * ALL RIGHTS RESERVED \n	 */" ;
		
	public ConnectorInstanceListCommand() {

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

		ConnectorInstanceVO key = new ConnectorInstanceVO();

		key.setConnectorID(resultSet.getInt("CONNECTOR_ID"));
		key.setConnectorName(resultSet.getString("CONNECTOR_NAME"));
		key.setConnectorDescription(resultSet.getString("CONNECTOR_DESCRIPTION"));
		key.setConnectorType(resultSet.getString("CONNECTOR_TYPE"));
		key.setServiceEndpointURL(resultSet.getString("SERVICE_ENDPOINT_URL"));
		key.setAvailable(resultSet.getString("CONNECTOR_AVAILABLE"));
		key.setDatasourceType(resultSet.getString("DATASOURCE_TYPE"));
		key.setTimeZone(resultSet.getString("CONNECTOR_TIMEZONE"));
		key.setTimeFormat(resultSet.getString("CONNECTOR_TIMEFORMAT"));

		// Appends to the list created by initTarget; if that has not run, keys is null and this
		// throws.
		keys.add(key);

	}

	public void initTarget() throws CommandException {

		keys = new ArrayList<ConnectorInstanceVO>();

	}

	/**
	 * Binds one string to marker 1, which is the only marker any of the where clauses below use.
	 */
	private class BindByKey implements DBCommand.BindWhereParameters {

		private String key = null;

		public void setWhereParameters(CallableStatement preparedStatement)
			throws SQLException {

			preparedStatement.setString(1, getkey());
		}

		public String getkey() {
			return key;
		}

		public void setkey(String string) {
			key = string;
		}
	}

	public void findAllKeys() {

		setOrderClause(" Order By CONNECTOR_ID ");

	}

	/**
	 * The ID arrives as text and is bound with setString, so a caller passes "42" rather than the
	 * int that extractRow reads back.
	 */
	public void findAllKeysByConnectorID(String connectorID) {
		setWhereClause(" WHERE CONNECTOR_ID = ? ");

		BindByKey whereBnd = new BindByKey();

		whereBnd.setkey(connectorID);

		setBindWhere(whereBnd);
		setOrderClause(" Order By CONNECTOR_ID ");
	}

	/**
	 * Unlike the other finders, this one sets no order clause.
	 */
	public void findAllKeysByConnectorName(String connectorName) {

		setWhereClause(" WHERE CONNECTOR_NAME = ? ");

		BindByKey whereBnd = new BindByKey();

		whereBnd.setkey(connectorName);

		setBindWhere(whereBnd);
	}

	/**
	 * Results are sorted by name rather than by ID.
	 */
	public void findAllKeysByConnectorType(String connectorType) {

		setWhereClause(" WHERE CONNECTOR_TYPE = ? ");

		BindByKey whereBnd = new BindByKey();

		whereBnd.setkey(connectorType);

		setBindWhere(whereBnd);
		setOrderClause(" Order By CONNECTOR_NAME ");
	}

	public void findAllKeysByAvailable(String available) {

		setWhereClause(" WHERE CONNECTOR_AVAILABLE = ? ");

		BindByKey whereBnd = new BindByKey();

		whereBnd.setkey(available);

		setBindWhere(whereBnd);
		setOrderClause(" Order By CONNECTOR_ID ");
	}
	public static String getCopyWriteStmt(){
		return copyWriteStmt;
	}

}
