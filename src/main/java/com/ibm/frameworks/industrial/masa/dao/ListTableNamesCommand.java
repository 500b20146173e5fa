package com.ibm.frameworks.industrial.masa.dao;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is use to get table names for the MASADB.
 */

public class ListTableNamesCommand extends DBListQueryCommand 
{

	static final long serialVersionUID = -6305358015723288070L;
	private ArrayList<String> keys = null;
	/**
	 * Reads the DB2 catalog view, listing every table whose schema is MASADB.
	 */
	private static String tempQuery = "SELECT TABNAME FROM SYSCAT.TABLES WHERE TABSCHEMA='MASADB'";
	
	/**
	 * Constructor
	 */
	public ListTableNamesCommand() 
	{
		super();
		setStatement(tempQuery);
		// A forward-only cursor: rows are read once, in order.
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
    } 

	/** 
	 * This method returns the collection of table names
	 */
	public Collection getResultAsCollection() throws CommandException 
	{
		// Null until initTarget has run; afterwards it holds one TABNAME string per fetched row.
		return keys;
	}

	/** 
	 * This method extracts the table name, in a resultset, into the keys object
	 * @param rs java.sql.ResultSet
	 * @exception com.ibm.exception.CommandException, java.sql.SQLException
	 */
	public void extractRow(ResultSet rs) throws CommandException, SQLException {
		
		// Names are appended in fetch order, so the list follows any order clause that is set.
		keys.add(resultSet.getString("TABNAME"));
	}
	
	/** 
	 * This method initializes the keys object
	 * @exception com.ibm.exception.CommandException
	 */
	public void initTarget() throws CommandException 
	{
		keys = new ArrayList<String>();
	}

    /**
     * Only adds the ORDER BY; the query still returns all MASADB tables, sorted by name.
     */
    public void findAllKeys()
    {
		String oClauseStmt = " Order By TABNAME ";
				
		setOrderClause(oClauseStmt);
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
