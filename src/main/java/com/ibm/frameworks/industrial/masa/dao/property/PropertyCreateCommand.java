package com.ibm.frameworks.industrial.masa.dao.property;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * This command gives method to create a property table associated with an Adapter.
 */


public class PropertyCreateCommand extends DBUpdateCommand {

	static final long serialVersionUID = -6305358015723288071L;

	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";
	private String adapterID;
	
	
	public void setProperty(String Id){
		adapterID = Id;
	}
	
	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
	
	
	
	/**
	 * OVERRIDE DBUPDATECOMMAND.EXECUTE METHOD
	 * Executes this command. Method ensures the SQL statement is closed.
	 * @exception com.ibm.exception.CommandException
	 */
	public void execute() throws CommandException {
	  
		Statement select_statement = null;

		try {
			select_statement = connection.createStatement();
			select_statement.executeUpdate(statementString);
		} catch (SQLException se) {
			// determine what type of SQL error occurred and construct appropriate
			// FormattedMessage before passing it to constructor
			String str = "";
			String errCode = "0";
			if (se.getErrorCode() == -803) {
				System.out.println(se.getErrorCode());
				str =
					MessageHelper.getFormattedMessage(
						MessageHelper.serverSideFacade,
						"CDIIC211",
						null);
				errCode = "CDIIC211"; // record already exists
			} else {
				str =
					MessageHelper.getFormattedMessage(
						MessageHelper.serverSideFacade,
						"CDIIC107",
						null);
				errCode = "CDIIC107"; // general SQL error
			}

			CommandExtendException cmdE =
				new CommandExtendException(
					se.getLocalizedMessage(),
					errCode,
					str + ": " + statementString,
					null);

			saveSQLErrors(se, cmdE);

			cmdE.fillInStackTrace();
			throw cmdE;
		} finally {
			// make sure SQL statement gets closed
			try {
				if (select_statement != null) {
					select_statement.close();
				}
			} catch (SQLException e) {
			}
		}
	}


	/**
	 * Sets the SQL statement to be executed
	 */
	public void updateStatement() {
		if(isOracleDriver())
			this.setStatement("CREATE TABLE MASADB.PROPERTIES_"+adapterID+" (PROPERTY VARCHAR2(250) NOT NULL)");
		else
			this.setStatement("CREATE TABLE MASADB.PROPERTIES_"+adapterID+" (PROPERTY VARCHAR(250) NOT NULL)");
	}
	
	
	
}
