/*
 * Creates the per-adapter class metadata table, named MASADB.CLASS_METADATA_ followed by the
 * adapter ID. Callers set the ID with setProperty and call updateStatement to store the DDL. Then
 * execute runs the stored statement on the inherited connection.
 */
package com.ibm.frameworks.industrial.masa.dao.classmetadata;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.sql.SQLException;
import java.sql.Statement;

/** 
 * SQL command that creates the ClassMetadata table of an adapter type.
 */

public class ClassMetadataCreateCommand extends DBUpdateCommand {

	static final long serialVersionUID = -6305358015723288071L;
	
	private static final String copyWriteStmt = "/** \n\t"
			+ " * (C)Copyright Example Works Ltd. 2004, 2003 \n\t"
			+ " * ALL RIGHTS RESERVED \n\t"
			+ " */";
	
	/**
	 * Used only as the table-name suffix and read when updateStatement builds the DDL, so
	 * setProperty must be called first.
	 */
	private String adapterID;
	
	public void setProperty(String adapterID) {
		this.adapterID=adapterID;
	}
	
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
	
	/**
	 * The statement is closed in finally and a close failure is ignored, so only the update's own
	 * SQLException reaches the caller, wrapped as a CommandExtendException.
	 */
	public void execute() throws CommandException {

		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.executeUpdate(statementString);
		} // end try
		catch (SQLException se) {
			String message = "";
			String errCode = "0";
			//Check the error code
			if(se.getErrorCode()==-803){
	    		 System.out.println(se.getErrorCode());
	    		 message = MessageHelper.getFormattedMessage(MessageHelper.serverSideFacade,"CDIIC211",null);			     	
    			 errCode = "CDIIC211"; 
	    	}else{//some other error
	    		  message = MessageHelper.getFormattedMessage(MessageHelper.serverSideFacade,"CDIIC107",null);
	    		  errCode = "CDIIC107";
	    	} 
			
			// The formatted message is followed by the failing SQL text, so the exception shows
			// which statement failed.
			CommandExtendException cmdE = new CommandExtendException(
					se.getLocalizedMessage(), errCode,
					message+": "+statementString,
					null);
                       saveSQLErrors(se, cmdE);
			cmdE.fillInStackTrace();
           
			throw cmdE;
		} // end catch
		finally {
			try {
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				//No action needed, closing anyway
			}
		}
		
		
	}

	public void updateStatement() {
		// Oracle drivers get VARCHAR2 columns and others get VARCHAR, so adapter ID A1 yields
		// MASADB.CLASS_METADATA_A1 with a required RESOURCE_ID and optional NAME and DESCRIPTION
		// of up to 60 characters each.
		if(isOracleDriver()){
			setStatement("CREATE TABLE MASADB.CLASS_METADATA_" + adapterID+"(RESOURCE_ID VARCHAR2(60) NOT NULL,"
					+ "NAME VARCHAR2(60),"
					+ "DESCRIPTION VARCHAR2(60))");
		}else{
			setStatement("CREATE TABLE MASADB.CLASS_METADATA_" + adapterID+"(RESOURCE_ID VARCHAR(60) NOT NULL,"
					+ "NAME VARCHAR(60),"
					+ "DESCRIPTION VARCHAR(60))");
		}
		
	}

	
	

}
