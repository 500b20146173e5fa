package com.ibm.frameworks.industrial.masa.dao.modelinstancedetails;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * The ModelInstanceDetailsCreateCommand is used to create a new model details table.
 * 
 */
public class ModelInstanceDetailsCreateCommand extends DBUpdateCommand {
	
	//--------------------------------------------------------------------------------
	// Instance Variables
	//--------------------------------------------------------------------------------
	static final long serialVersionUID = -6305358015723288071L;
	String adapterID;

	public void setProperty(final String adapterIDLocal)
    {
		this.adapterID = adapterIDLocal;
	}
	
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright IBM Corp. 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";

	/**
	 * Copyright Function
	 * @return String - A string containing a copyWrite statement.
	 */
	public static String getCopyWriteStmt() {
		return(copyWriteStmt);
	}

	/**
	 * Executes the prepared statement, wrapping SQL errors in a CommandExtendException.
	 * 
	 * @exception CommandException - A generic Command exception
	 */	
	@Override
	public void execute() throws CommandException {

		Statement s = null; // The SQL statement

		try {
			s = connection.createStatement();
			s.executeUpdate(statementString);
		} catch (SQLException se) {
			
			String str = "";
			String errCode="0";
			if(se.getErrorCode()==-803){
				// Duplicate entry
				System.out.println(se.getErrorCode());	
				str = MessageHelper.getFormattedMessage(MessageHelper.serverSideFacade, "CDIIC211", null);
				errCode="CDIIC211";
			}
			else{
				str = MessageHelper.getFormattedMessage(MessageHelper.serverSideFacade, "CDIIC107", null);
				errCode="CDIIC107";
			}
			CommandExtendException cmdE = new CommandExtendException(se.getLocalizedMessage(), errCode, str + ": " +statementString, null);
			
			saveSQLErrors(se, cmdE);

			cmdE.fillInStackTrace();
			throw cmdE;
		} finally {
			try {
				if (s != null) {
					s.close();
				}
			} catch (SQLException se) {
			}
		}
	}

	/**
	 * Builds the CREATE TABLE statement for the adapter's model details table,
	 * using Oracle or generic column types depending on the driver.
	 */
	@Override
	public void updateStatement() {

		if ( this.isOracleDriver() ) //ORACLE
		{
			this.setStatement("CREATE TABLE MASADB.MODEL_DETAILS_" + this.adapterID +
				"(RESOURCE_ID VARCHAR2(150) NOT NULL," +
					"TYPE_RESOURCE_ID VARCHAR2(150) NOT NULL," +
					"PARENT_RESOURCE_ID VARCHAR2(150)," +
					"LABEL VARCHAR2(300)," +
					"DESCRIPTION VARCHAR2(1500)," +
					"PATH_NAME VARCHAR2(1500))");
		} 
		else {
			this.setStatement("CREATE TABLE MASADB.MODEL_DETAILS_" + this.adapterID +
				"(RESOURCE_ID VARCHAR(150) NOT NULL," +
					"TYPE_RESOURCE_ID VARCHAR(150) NOT NULL," +
					"PARENT_RESOURCE_ID VARCHAR(150)," +
					"LABEL VARCHAR(300)," +
					"DESCRIPTION VARCHAR(1500)," +
					"PATH_NAME VARCHAR(1500))");
		}
	}
}
