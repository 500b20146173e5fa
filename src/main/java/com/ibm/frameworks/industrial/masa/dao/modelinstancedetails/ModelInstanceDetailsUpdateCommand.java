/*
 * Builds one multi-row INSERT that stores model instance details in the per-adapter table
 * MASADB.MODEL_DETAILS_<adapterID>, whose six columns match the create and list commands in this
 * package. setProperty stores the adapter ID and must run before updateStatement, which reads it
 * into the table name. The two ID columns are always placed inside quotes, while the four others
 * go through quoteOrNull after escaping. updateStatement only sets the statement text and executes
 * nothing.
 */
package com.ibm.frameworks.industrial.masa.dao.modelinstancedetails;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceVO;

import java.util.Iterator;

public class ModelInstanceDetailsUpdateCommand extends DBUpdateCommand {

	//--------------------------------------------------------------------------------
	// Instance Variables
	//--------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright IBM Corp. 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
	private String adapterID;

	public void setProperty(final String inAdapterID) {
		this.adapterID = inAdapterID;
	}

	/**
	 * Copyright Function
	 * @return String - A string containing a copyWrite statement.
	 */
	public static String getCopyWriteStmt() {
		return(copyWriteStmt);
	}
	
	/**
	 * Builds a multi-row INSERT statement for the given model details,
	 * using Oracle's INSERT ALL syntax when an Oracle driver is in use.
	 */
	public void updateStatement(final ModelInstanceListVO modelInstanceListVO) {

		// The iterator is taken once, before the driver check, and is used by whichever branch
		// runs; a null modelInstanceListVO throws NullPointerException here.
		Iterator<ModelInstanceVO> itr = modelInstanceListVO.getModelInstanceVO().iterator();

		if ( this.isOracleDriver() ) //ORACLE
		{
			StringBuffer sbuf = new StringBuffer("INSERT ALL ");

			while (itr.hasNext()) {
				ModelInstanceVO modelInstanceVO = itr.next();
				// Each row becomes its own INTO clause that names its columns, so the Oracle form
				// does not rely on the table's column order.
				sbuf.append("INTO MASADB.MODEL_DETAILS_" + this.adapterID +
					" (RESOURCE_ID,TYPE_RESOURCE_ID,PARENT_RESOURCE_ID,LABEL,DESCRIPTION,PATH_NAME)" +
						" VALUES " + "('" + escapeSingleQuotes(modelInstanceVO.getResourceID()) + "'" + "," + "'" +
						escapeSingleQuotes(modelInstanceVO.getTypeResourceID()) + "'" + "," +
						quoteOrNull(escapeSingleQuotes(modelInstanceVO.getParentResourceID())) + "," +
						quoteOrNull(escapeSingleQuotes(modelInstanceVO.getLabel())) + "," +
						quoteOrNull(escapeSingleQuotes(modelInstanceVO.getDescription())) + "," +
						quoteOrNull(escapeSingleQuotes(modelInstanceVO.getPathName())) + ")"
				);
			}
			// Oracle's INSERT ALL requires a trailing subquery, and the single row of dual makes
			// every INTO clause fire once.
			sbuf.append(" SELECT * FROM dual");
			this.setStatement(sbuf.toString());
		}
		else {
			// With no column list, each tuple must give values in the table's declared order:
			// RESOURCE_ID, TYPE_RESOURCE_ID, PARENT_RESOURCE_ID, LABEL, DESCRIPTION, PATH_NAME.
			StringBuffer sbuf = new StringBuffer("INSERT INTO MASADB.MODEL_DETAILS_" + this.adapterID + " VALUES ");

			int count = 0;
			while (itr.hasNext()) {
				// A comma goes before every tuple but the first, so two rows give VALUES
				// (...),(...).
				if(count > 0) {
					sbuf.append(",");
				}
			
				ModelInstanceVO modelInstanceVO = itr.next();
				sbuf.append("('" + escapeSingleQuotes(modelInstanceVO.getResourceID()) + "'" + "," +
				"'" + escapeSingleQuotes(modelInstanceVO.getTypeResourceID()) + "'" + "," +
				quoteOrNull(escapeSingleQuotes(modelInstanceVO.getParentResourceID())) + "," +
				quoteOrNull(escapeSingleQuotes(modelInstanceVO.getLabel())) + "," +
				quoteOrNull(escapeSingleQuotes(modelInstanceVO.getDescription())) + "," +
				quoteOrNull(escapeSingleQuotes(modelInstanceVO.getPathName())) + ")"
				);

				count++;
			}
			this.setStatement(sbuf.toString());
		}
	}
	
	//handle special names with quotes while inserting into DB
	public static String escapeSingleQuotes(final String data) {
		// Replacing each ' with '' keeps a value such as it's inside one SQL literal as it''s, and
		// null is returned as null.
		if (data != null && data.contains("'")) {
			return data.replaceAll("'", "''");
		}
		return data;
	}

}
