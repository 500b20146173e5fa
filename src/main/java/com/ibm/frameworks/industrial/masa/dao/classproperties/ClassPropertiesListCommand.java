/*
 * Loads every CRESOURCE_ID and PRESOURCE_ID pair from one adapter's class properties table as
 * ClassPropertiesVO objects. setProperty sets the query text. initTarget makes a fresh list that
 * extractRow fills one row at a time. getResultAsCollection hands back that list, or null if
 * initTarget has not run.
 */
package com.ibm.frameworks.industrial.masa.dao.classproperties;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.ClassPropertiesVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/** 
 * SQL query command that returns all rows of the ClassProperties table of an
 * adapter type.
 */

public class ClassPropertiesListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	
	/**
	 * Replaced by a new list in initTarget, so each run starts empty.
	 */
	private Collection<ClassPropertiesVO> keys= null;
	
	private static String tempQuery= "SELECT CRESOURCE_ID,PRESOURCE_ID FROM MASADB.CLASS_PROPERTIES_";
	
	private static final String copyWriteStmt = "/** \n\t"
			+ " * (C)Copyright Example Works Ltd. 2004, 2003 \n\t"
			+ " * ALL RIGHTS RESERVED \n\t"
			+ " */";
	
	public ClassPropertiesListCommand(){
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}
    
	public Collection getResultAsCollection() throws CommandException {
		return keys;
	}

	public void extractRow(ResultSet rs)
			throws CommandException, SQLException {
		ClassPropertiesVO key = new ClassPropertiesVO();
		// Values are read by column name from the inherited resultSet field.
		key.setClassResourceID(resultSet.getString("CRESOURCE_ID"));
		key.setPropertiesResourceID(resultSet.getString("PRESOURCE_ID"));
		keys.add(key);
	}

	public void initTarget() throws CommandException {
		keys = new ArrayList<ClassPropertiesVO>();
	}
	

	/**
	 * Sets the query statement to read the table of the given adapter.
	 */      
	public void setProperty(String adapterID){
		// Adapter ID A1 gives a query on MASADB.CLASS_PROPERTIES_A1.
		setStatement(tempQuery+adapterID);
	}
	
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

	

	
}
