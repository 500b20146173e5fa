package com.ibm.frameworks.industrial.masa.dao.trimmedpath;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.TrimmedPathVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * This command inserts a trimmed path into the MASADB.TRIMMED_PATH table.
 */

public class TrimmedPathCreateCommand extends DBUpdateCommand {

	static final long serialVersionUID = -6305358015723288074L;

	// create statement
	private static String statement = "INSERT INTO MASADB.TRIMMED_PATH (TRIMMED_PATH_NAME, TRIMMED_PATH_DESCRIPTION, TRIMMED_PATH_XML) VALUES (?, ?, ?) ";


	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";

	//value object to contain data to be inserted
	private TrimmedPathVO trpvo = null;
	
	public TrimmedPathCreateCommand() {
		// set the SQL statement for this command
		setStatement(statement);
	}
	
	/**
	 * Override methods in superclass
	 * Sets the input parameters for the SQL prepared statement using the value object
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
		throws SQLException {
			
		try {
			// set input parameters from the vo
			preparedStatement.setString(1, trpvo.getTrimmedPathName());
			preparedStatement.setString(2, trpvo.getTrimmedPathDescription());
			preparedStatement.setString(3, trpvo.getTrimmedPathXMLDocument());
			
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new SQLException(e.getMessage());
		}
	}

	public void setProperty(TrimmedPathVO value){trpvo = value;}
	
	
	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
