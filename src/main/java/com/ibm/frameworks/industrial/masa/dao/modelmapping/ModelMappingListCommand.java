/*
 * Reads every row of a per-adapter mapping table into a list of ModelMappingVO objects.
 * setProperty builds the SELECT from the adapter id, and findAllKeys can add an order clause.
 * initTarget creates the empty list, extractRow appends one value object per row, and
 * getResultAsCollection returns that same list.
 */
package com.ibm.frameworks.industrial.masa.dao.modelmapping;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ModelMappingListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;
	private Collection<ModelMappingVO> keys = null;
	private static String tempQuery="SELECT RESOURCE_ID,PATH,PROPERTY FROM MASADB.MODEL_MAPPING_";

	private static final String copyWriteStmt = "/** \n\t * (C)Copyright Example Vendor 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
	
	public ModelMappingListCommand() {
		super();
		// Each row is read once, in order, by extractRow.
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}

	/**
	 * Returns null until initTarget has run.
	 */
	public Collection getResultAsCollection() throws CommandException {
			return keys;
	}

	/**
	 * Reads the inherited resultSet field rather than the rs parameter, and needs initTarget to
	 * have run first, since keys is null before that.
	 */
	public void extractRow(ResultSet rs) throws CommandException, SQLException {
		ModelMappingVO key = new ModelMappingVO();
		key.setResourceID(resultSet.getString("RESOURCE_ID"));
		key.setPath(resultSet.getString("PATH"));
		key.setProperty(resultSet.getString("PROPERTY"));
		keys.add(key);
		}



	public void initTarget() throws CommandException {
		keys = new ArrayList<ModelMappingVO>();
	}
	
	
	
	public void findAllKeys() {
		// Only sets the clause, so it must be called before the query runs to affect it.
		setOrderClause(" Order By RESOURCE_ID ");
	}

	public void setProperty(String adapterID) {
		// For adapterID "A1" the query becomes SELECT RESOURCE_ID,PATH,PROPERTY FROM
		// MASADB.MODEL_MAPPING_A1.
		setStatement(tempQuery+adapterID);
		
	}

	/**
	 * This method returns the Copyright for the file.
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
