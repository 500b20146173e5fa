/*
 * Loads all rows of a per-adapter properties metadata table as PropertiesMetadataVO objects.
 * setProperty appends the adapter id to the fixed SELECT. initTarget starts an empty list,
 * extractRow adds one object per row, and getResultAsCollection returns that list.
 */
package com.ibm.frameworks.industrial.masa.dao.propertiesmetadata;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.PropertiesMetadataVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class PropertiesMetadataListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<PropertiesMetadataVO> keys = null;
	private static String tempQuery="SELECT RESOURCE_ID,DESCRIPTION,DATATYPE FROM MASADB.PROPERTIES_METADATA_";
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright Example Vendor 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
	
	public PropertiesMetadataListCommand() {
		super();
		// Rows are consumed once, in order, by extractRow.
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}

	
	/**
	 * Null if initTarget has not yet been called.
	 */
	public Collection getResultAsCollection() throws CommandException {
			return keys;
	}

	/**
	 * Takes values from the inherited resultSet field, not from rs; keys must already exist
	 * through initTarget.
	 */
	public void extractRow(ResultSet rs) throws CommandException, SQLException {

			PropertiesMetadataVO key = new PropertiesMetadataVO();
			key.setResourceID(resultSet.getString("RESOURCE_ID"));
			key.setDescription(resultSet.getString("DESCRIPTION"));
			key.setDataType(resultSet.getString("DATATYPE"));
			keys.add(key);
		}



	public void initTarget() throws CommandException {
		keys = new ArrayList<PropertiesMetadataVO>();
	}

	 
	public void setProperty(String adapterID) {
		// For adapterID "A1" this reads from MASADB.PROPERTIES_METADATA_A1, with no order clause
		// set here.
		setStatement(tempQuery+adapterID);
		
	}
	
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
