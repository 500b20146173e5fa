package com.ibm.frameworks.industrial.masa.dao.uom;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This command gives method to retrieve value for conversion specification 
 * corresponding to a resource in an Imported file.
 */
public class UOMConvSpecListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<UOMConvSpecificationVO> keys = null;

	
	private static String tempQuery = "SELECT RESOURCE_ID,"
						+"TO_BACKEND_VALUE,"
						+"FROM_BACKEND_VALUE "
						+"FROM MASADB.UOM_CONV_SPEC_";

	
	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";


	public UOMConvSpecListCommand() {
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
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
		UOMConvSpecificationVO key = new UOMConvSpecificationVO();
		// get the resource id and backend conversion values
		key.setResourceID(resultSet.getString("RESOURCE_ID"));
		key.setUibToBackendValue(resultSet.getString("TO_BACKEND_VALUE"));
		key.setUibFromBackendValue(resultSet.getString("FROM_BACKEND_VALUE"));
		// add value object containing row data to result collection
		keys.add(key);
	}


	/**
	 * OVERRIDE DBLISTQUERYCOMMAND.INITTARGET METHOD
	 * Initializes the ArrayList collection.
	 * @exception com.ibm.exception.CommandException
	 */
	public void initTarget() throws CommandException {
		keys = new ArrayList<UOMConvSpecificationVO>();
	}
	
	public void setProperty(String Id){
		setStatement(tempQuery+Id);
	}
	
	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

}
