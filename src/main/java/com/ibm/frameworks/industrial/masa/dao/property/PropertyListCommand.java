package com.ibm.frameworks.industrial.masa.dao.property;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.PropertyVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This command gives method to retrieve all the properties associated with an Adapter.
 */

public class PropertyListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<PropertyVO> keys = null;

	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";

	private static String tempQuery = "SELECT PROPERTY FROM MASADB.PROPERTIES_";
	private String adapterID;
	public PropertyListCommand() {
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}
	
	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

	/**
	 * OVERRIDE DBLISTQUERYCOMMAND.GETRETURNASCOLLECTION METHOD
	 * Method returns the collection of retrieved rows objects.
	 * @return Collection of retrieved array row objects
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
		PropertyVO key = new PropertyVO();
		// get PROPERTY column
		key.setProperty(resultSet.getString("PROPERTY"));
		// add value object containing row data to result collection
		keys.add(key);
	}


	/**
	 * OVERRIDE DBLISTQUERYCOMMAND.INITTARGET METHOD
	 * Initializes the ArrayList collection.
	 * @exception com.ibm.exception.CommandException
	 */
	public void initTarget() throws CommandException {
		keys = new ArrayList<PropertyVO>();
	}
	
	public void setProperty(String Id){
		adapterID = Id;
		this.setStatement(tempQuery+Id);
	}

}
