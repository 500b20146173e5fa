/*
 * Builds and runs a statement that drops one table in the MASADB schema. The constructor checks
 * the table name and appends it to a fixed prefix. execute then sends the inherited statement
 * string over the inherited connection and turns any SQLException into a CommandExtendException
 * that carries a message code.
 */
package com.ibm.frameworks.industrial.masa.dao;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBUpdateCommand;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Pattern;

/**
 * The class is used to drop a specified table using given statement.
 */

public class DeleteTableCommand  extends DBUpdateCommand 
{
	
	static final long serialVersionUID = -6305358015723288071L;
    private static String statement = "DROP TABLE MASADB.";
    /**
     * A name must start with a letter, @, # or $ and continue with letters, digits, _, @, # or $;
     * for example "ORDERS" passes, but "A B" or "1X" do not.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z@#$][A-Za-z0-9_@#$]*");
    
	public DeleteTableCommand(String tableName) 
	{
	    super();
	   
	    setStatement(statement + checkTableName(tableName));
	    
	}

	/**
	 * Returns the name unchanged only when the whole string matches; null or any mismatch throws
	 * IllegalArgumentException before a statement is set.
	 */
	private static String checkTableName(String tableName)
	{
		if (tableName == null || !IDENTIFIER.matcher(tableName).matches())
			throw new IllegalArgumentException("Invalid table name: " + tableName);
		return tableName;
	}
	
	public void execute() throws CommandException {

			Statement s = null;
			try {
							
				s = connection.createStatement();
				s.executeUpdate(statementString);

			} catch (SQLException se) {
				
				String str = "";
				String errCode = "0";
				
				// Error code -803 selects message code CDIIC211; every other code selects
				// CDIIC107.
				if(se.getErrorCode() == -803)
				{
					System.out.println(se.getErrorCode());
					errCode = "CDIIC211";
				}
				else
				{
					errCode = "CDIIC107";
				}
					
				str = se.getMessage() ;
       
				CommandExtendException cmdE = new CommandExtendException( se.getLocalizedMessage(),errCode, str +": " + statementString,null );
				saveSQLErrors(se, cmdE);
				cmdE.fillInStackTrace();                    
				throw cmdE;
									
			}
			finally
			{
				try
				{
					// Runs whether the update succeeded or failed, and an error from close is
					// ignored, so it cannot replace the exception already thrown.
					if (s != null)
						s.close(); // close the statement.
				}
				catch (SQLException e) { };
			}
	}
   
    static private final String copyWriteStmt = "/** \n" +
													"\t * (C)Copyright Acme Inc. 2004, 2003 \n" +  
													"\t * ALL RIGHTS RESERVED \n" +
													"\t */";

	/** 
	 * This method returns the copy write statement
	 * @return java.lang.String
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
