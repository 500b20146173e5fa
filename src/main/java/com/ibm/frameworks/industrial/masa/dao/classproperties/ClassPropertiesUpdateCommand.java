/*
 * Builds one multi-row INSERT that writes a ClassPropertiesListVO's class and property ID pairs
 * into the adapter's class properties table. setProperty supplies the adapter ID for the table
 * name and must be called before updateStatement. updateStatement chooses INSERT ALL for Oracle
 * drivers and a single VALUES list otherwise, then stores the text with setStatement.
 */
package com.ibm.frameworks.industrial.masa.dao.classproperties;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ClassPropertiesListVO;
import com.ibm.frameworks.industrial.maa.vo.ClassPropertiesVO;

import java.util.Iterator;

public class ClassPropertiesUpdateCommand extends DBUpdateCommand {


	
static final long serialVersionUID = -6305358015723288071L;
	
	private static final String copyWriteStmt = "/** \n\t"
			+ " * (C)Copyright Example Works Ltd. 2004, 2003 \n\t"
			+ " * ALL RIGHTS RESERVED \n\t"
			+ " */";
	
	// Adapter ID
	private String adapterID;
	
	public void setProperty(String adapterID) {
		this.adapterID=adapterID;
	}
	
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
	
	public void updateStatement(ClassPropertiesListVO classPropertiesListVO) {

		if(isOracleDriver()){
			StringBuffer buff = new StringBuffer("INSERT ALL ");

			ClassPropertiesVO classPropertiesVO;
			Iterator<ClassPropertiesVO> itr = classPropertiesListVO
					.getClassPropertiesList().iterator();
			while (itr.hasNext()) {
				classPropertiesVO = itr.next();
				// Each pair becomes INTO MASADB.CLASS_PROPERTIES_<id> (CRESOURCE_ID,PRESOURCE_ID)
				// VALUES ('c','p'), with both IDs always quoted.
				buff.append("INTO MASADB.CLASS_PROPERTIES_" + adapterID
						+ " (CRESOURCE_ID,PRESOURCE_ID) VALUES ").append("('")
						.append(escapeSingleQuotes(classPropertiesVO.getClassResourceID())).append("'")
						.append(",").append("'")
						.append(escapeSingleQuotes(classPropertiesVO.getPropertiesResourceID())).append("')");
			}
			// The trailing SELECT * FROM dual completes the INSERT ALL form.
			buff.append(" SELECT * FROM dual");
			setStatement(buff.toString());
		}else{
			StringBuffer buff = new StringBuffer(
			"INSERT INTO MASADB.CLASS_PROPERTIES_"
					+ adapterID
					+ " VALUES ");

			ClassPropertiesVO classPropertiesVO;
			Iterator<ClassPropertiesVO> itr = classPropertiesListVO
					.getClassPropertiesList().iterator();
			int i = 0;
			while (itr.hasNext()) {
				// A comma goes before each row but the first, so two pairs give VALUES
				// ('c1','p1'),('c2','p2').
				if (i > 0)
					buff.append(",");
				classPropertiesVO = itr.next();
				buff.append("('").append(escapeSingleQuotes(classPropertiesVO.getClassResourceID())).append("'")
						.append(",").append("'")
						.append(escapeSingleQuotes(classPropertiesVO.getPropertiesResourceID())).append("')");
				i++;
			}
			setStatement(buff.toString());
		}
	}

	/**
	 * Returns the string with single quotes doubled for use in an SQL string literal.
	 */
	private static String escapeSingleQuotes(String data) {
		// Uses literal replace, so a'b becomes a''b, and null comes back unchanged.
		if ((data != null) && (data.contains("'"))) {
			data = data.replace("'", "''");
		}
		return data;
	}

	
}
