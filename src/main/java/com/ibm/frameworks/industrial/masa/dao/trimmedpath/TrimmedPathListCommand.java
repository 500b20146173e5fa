package com.ibm.frameworks.industrial.masa.dao.trimmedpath;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBCommand;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.TrimmedPathVO;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This command retrieves trimmed paths from the MASADB.TRIMMED_PATH table.
 */

public class TrimmedPathListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<TrimmedPathVO> keys = null;

	// create statement
	private static String statement =
		"SELECT TRIMMED_PATH_NAME, TRIMMED_PATH_DESCRIPTION, TRIMMED_PATH_XML FROM MASADB.TRIMMED_PATH";

	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";

	public TrimmedPathListCommand() {
		this.setStatement(statement);
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}

	/**
	  * OVERRIDE DBLISTQUERYCOMMAND.INITTARGET METHOD
	  * Initializes the ArrayList collection.
	  * @exception com.ibm.exception.CommandException
	  */
	public void initTarget() throws CommandException {
		keys = new ArrayList<TrimmedPathVO>();
	}

	/**
	 * OVERRIDE DBLISTQUERYCOMMAND.GETRETURNASCOLLECTION METHOD
	 * Method returns the collection of retrieved trimmed paths.
	 * @return Collection of retrieved trimmed paths return by this command
	 * @exception com.ibm.exception.CommandException.
	 */
	public Collection getResultAsCollection() throws CommandException {
		return keys;
	}
	
	/**
	 * OVERRIDE DBLISTQUERYCOMMAND.EXTRACTROW METHOD
	 * Extracts a single row from a result set. 
	 * @exception com.ibm.exception.CommandException
	 * @param rs java.sql.ResultSet    
	*/
	public void extractRow(ResultSet rs)
		throws CommandException, SQLException {
			// create value object for row data
			TrimmedPathVO key = new TrimmedPathVO();

			// assign required row data to value object
			key.setTrimmedPathName(resultSet.getString("TRIMMED_PATH_NAME"));
			key.setTrimmedPathDescription(resultSet.getString("TRIMMED_PATH_DESCRIPTION"));
			key.setTrimmedPathXMLDocument(resultSet.getString("TRIMMED_PATH_XML"));
			

			// add value object containing row data to result ArrayList
			keys.add(key);
		}

	
	// method for finding all rows ordered by column
	public void findAllKeys() {
		setOrderClause(" Order By TRIMMED_PATH_NAME ");
	}
	
	public void findAllKeysByTrimmedPathName(String trimmedPathName) {
		// set the WHERE clause and wildcard "?" parameters
		setWhereClause(" WHERE TRIMMED_PATH_NAME = ? ");
			// create bind variable to supply the value for the "?" wildcard
			BindByKey whereBnd = new BindByKey();
			whereBnd.setkey(trimmedPathName);
			this.setBindWhere(whereBnd);
	}


	// inner class to hold bind variable
	private class BindByKey implements DBCommand.BindWhereParameters {

		private String key = null;
		
		/**
		 * Assign value to the "?" wildcard in WHERE clause
		 */
		public void setWhereParameters(CallableStatement preparedStatement)
			throws SQLException {
				preparedStatement.setString(1, getkey());
			}
		public String getkey() {return key;}	
		public void setkey(String key) {this.key = key;}	

	}

	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
