package com.ibm.frameworks.industrial.masa.dao.modelinstance;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.TrimmedModelInstanceVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ModelInstanceListCommand extends DBListQueryCommand {
	
	//--------------------------------------------------------------------------------
	// Instance Variables
	//--------------------------------------------------------------------------------
	static final long serialVersionUID = -6305358015723288070L;
	private Collection<TrimmedModelInstanceVO> keys = null;

	//Place holder query string, to be finalized in the setProperty method
	private static String tempQuery="SELECT RESOURCE_ID,PATH,NAME FROM MASADB.MODEL_INSTANCE_";
	
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright IBM Corp. 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";

	/**
	 * Copyright function
	 * @return String - A string containing a copyWrite statement.
	 */
	public static String getCopyWriteStmt() {
		return(copyWriteStmt);
	}
	
	public ModelInstanceListCommand()
    {
	this.setCursorType(ResultSet.TYPE_FORWARD_ONLY);}
	
	@Override
	public Collection getResultAsCollection() throws CommandException {
		return keys;
	}

	/**
	 * Extract row retrieves the current row from the query into a new key.
	 * 
	 * @param inResultSet - Not used; the command's own result set is read.
	 * 
	 * @exception CommandException
	 *                Generic Execution Error
	 */
	@Override
	public void extractRow(ResultSet inResultSet) throws CommandException, SQLException{

		// A new key is allocated for every row
		TrimmedModelInstanceVO key = new TrimmedModelInstanceVO();
		key.setResourceID(resultSet.getString("RESOURCE_ID"));
		key.setPath(resultSet.getString("PATH"));
		key.setName(resultSet.getString("NAME"));
				
		
		// Insert the key into the keys List
		keys.add(key);
	}

	/**
	 * Initializes the collection that holds the extracted rows.
	 * 
	 */
	@Override
	public void initTarget() throws CommandException {
		keys = new ArrayList<TrimmedModelInstanceVO>();
	}

	//--------------------------------------------------------------------------------
	// Method that set the query string
	//--------------------------------------------------------------------------------
	public void setProperty(final String adapterIDLocal) {
		this.setStatement(tempQuery+adapterIDLocal);
	}
}
