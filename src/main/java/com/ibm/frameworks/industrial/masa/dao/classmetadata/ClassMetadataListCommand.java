/*
 * Reads every RESOURCE_ID, NAME and DESCRIPTION row from one adapter's class metadata table into
 * ClassMetadataVO objects. setProperty builds the query text from the adapter ID. initTarget
 * creates the list that extractRow appends to, so it must run before any row is extracted.
 * getResultAsCollection returns that list, or null if initTarget has not run.
 */
package com.ibm.frameworks.industrial.masa.dao.classmetadata;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.ClassMetadataVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * SQL query command that returns all rows of the ClassMetadata table of an
 * adapter type.
 */

public class ClassMetadataListCommand extends DBListQueryCommand {

	static final long serialVersionUID = -6305358015723288070L;

	private Collection<ClassMetadataVO> keys = null;

	private static String tempQuery = "SELECT RESOURCE_ID,NAME,DESCRIPTION FROM MASADB.CLASS_METADATA_";

	private static final String copyWriteStmt = "/** \n\t"
			+ " * (C)Copyright Example Works Ltd. 2004, 2003 \n\t"
			+ " * ALL RIGHTS RESERVED \n\t" + " */";

	public ClassMetadataListCommand() {
		// Rows are only read forward, one at a time.
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
	}

	public Collection getResultAsCollection() throws CommandException {
		return keys;
	}

	public void extractRow(ResultSet rs)
			throws CommandException, SQLException {
		ClassMetadataVO key = new ClassMetadataVO();
		// Values are read by column name from the inherited resultSet field.
		key.setResourceID(resultSet.getString("RESOURCE_ID"));
		key.setName(resultSet.getString("NAME"));
		key.setDescription(resultSet.getString("DESCRIPTION"));
		keys.add(key);
	}

	public void initTarget() throws CommandException {
		keys = new ArrayList<ClassMetadataVO>();
	}

	/**
	 * Sets the query statement to read the table of the given adapter.
	 */
	public void setProperty(String adapterID) {
		// For adapter ID A1 the query reads MASADB.CLASS_METADATA_A1.
		setStatement(tempQuery+adapterID);
	}

	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

}
