package com.ibm.frameworks.industrial.masa.dao.modelinstancedetails;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ModelInstanceDetailsListCommand extends DBListQueryCommand {
	//--------------------------------------------------------------------------------
	// Instance Variables
	//--------------------------------------------------------------------------------
	static final long serialVersionUID = -6305358015723288070L;
	private Collection<ModelInstanceVO> keys = null;

	//Place holder query string, to be finalized in the setProperty method
	private static String tempQuery="SELECT RESOURCE_ID,TYPE_RESOURCE_ID,PARENT_RESOURCE_ID,LABEL,DESCRIPTION,PATH_NAME FROM MASADB.MODEL_DETAILS_";
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright IBM Corp. 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";

	/**
	 * Copyright function
	 * @return String - A string containing a copyWrite statement.
	 */
	public static String getCopyWriteStmt() {
		return(copyWriteStmt);
	}
	
	public ModelInstanceDetailsListCommand()
    {
		this.setCursorType(ResultSet.TYPE_FORWARD_ONLY);
		}
	
	@Override
	public Collection getResultAsCollection() throws CommandException {
		return keys;
	}

	/**
	 * Extract row retrieves the current row from the query into a new key.
	 * 
	 * @param inResultSet - Not used; the command's own result set is read.
	 * 
	 * @exception CommandException Generic Execution Error
	 */
	
	@Override
	public void extractRow(final ResultSet inResultSet) throws CommandException, SQLException{

		// A new key is allocated for every row
		ModelInstanceVO key = new ModelInstanceVO();
		key.setResourceID(resultSet.getString("RESOURCE_ID"));
		key.setTypeResourceID(resultSet.getString("TYPE_RESOURCE_ID"));
		key.setParentResourceID(resultSet.getString("PARENT_RESOURCE_ID"));
		key.setLabel(resultSet.getString("LABEL"));
		key.setDescription(resultSet.getString("DESCRIPTION"));
		key.setPathName(resultSet.getString("PATH_NAME"));
		
		// Insert the key into the keys List
		keys.add(key);
	}

	/**
	 * Initializes the collection that holds the extracted rows.
	 * 
	 */
	@Override
	public void initTarget() throws CommandException {
		keys = new ArrayList<ModelInstanceVO>();
	}

	/**
	 * Sets the query for the given adapter's model details table.
	 * @param adapterIDLocal - The adapter ID used as table suffix.
	 */
	public void setProperty(final String adapterIDLocal) {
		this.setStatement(tempQuery+adapterIDLocal);
	}
}
