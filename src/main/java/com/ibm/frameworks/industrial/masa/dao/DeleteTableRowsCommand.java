/*
 * Builds a statement that deletes every row of one table in the MASADB schema. The constructor
 * validates the table name with the same identifier pattern and appends it to the fixed prefix.
 * Running the statement is left to the inherited command.
 */
package com.ibm.frameworks.industrial.masa.dao;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;

import java.util.regex.Pattern;

/**
 * The class is used to delete a table rows using given statement.
 */

public class DeleteTableRowsCommand  extends DBUpdateCommand 
{
	
	static final long serialVersionUID = -6305358015723288071L;
    private static String statement = "DELETE FROM MASADB.";
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z@#$][A-Za-z0-9_@#$]*");
    
	public DeleteTableRowsCommand(String tableName) 
	{
	    super();
	   
	    setStatement(statement + checkTableName(tableName));
	    
	}

	private static String checkTableName(String tableName)
	{
		// Null, or a name that does not fully match such as "A;B", throws
		// IllegalArgumentException, so no statement is set.
		if (tableName == null || !IDENTIFIER.matcher(tableName).matches())
			throw new IllegalArgumentException("Invalid table name: " + tableName);
		return tableName;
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
