/*
 * Builds one multi-row INSERT that copies a ClassMetadataListVO into the adapter's class metadata
 * table. setProperty supplies the adapter ID for the table name and must come before
 * updateStatement. updateStatement picks the SQL form from isOracleDriver and stores the text with
 * setStatement. Every value passes through escapeSingleQuotes before it is written into the SQL
 * text.
 */
package com.ibm.frameworks.industrial.masa.dao.classmetadata;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ClassMetadataListVO;
import com.ibm.frameworks.industrial.maa.vo.ClassMetadataVO;

import java.util.Iterator;

public class ClassMetadataUpdateCommand extends DBUpdateCommand {

	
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
	
	public void updateStatement(ClassMetadataListVO classMetadataListVO) {

		if(isOracleDriver()){
			// Oracle form: INSERT ALL with one INTO ... VALUES clause per item, closed by SELECT *
			// FROM dual because INSERT ALL needs a trailing subquery.
			StringBuffer buff = new StringBuffer("INSERT ALL ");

			ClassMetadataVO classMetadataVO;
			Iterator<ClassMetadataVO> itr = classMetadataListVO
					.getClassMetadataList().iterator();
			while (itr.hasNext()) {
				classMetadataVO = itr.next();
				// The resource ID is always wrapped in quotes here, while name and description go
				// through quoteOrNull instead.
				buff.append("INTO MASADB.CLASS_METADATA_" + adapterID
						+ " (RESOURCE_ID,NAME,DESCRIPTION) VALUES ").append("('")
						.append(escapeSingleQuotes(classMetadataVO.getResourceID())).append("'")
						.append(",")
						.append(quoteOrNull(escapeSingleQuotes(classMetadataVO.getName())))
						.append(",")
						.append(quoteOrNull(escapeSingleQuotes(classMetadataVO.getDescription())))
						.append(")");
			}
			buff.append(" SELECT * FROM dual");
			setStatement(buff.toString());
		}else{
			// Other drivers get a single VALUES list naming the table once for all rows.
			StringBuffer buff = new StringBuffer(
			"INSERT INTO MASADB.CLASS_METADATA_"
					+ adapterID
					+ " VALUES ");

			ClassMetadataVO classMetadataVO;
			Iterator<ClassMetadataVO> itr = classMetadataListVO
					.getClassMetadataList().iterator();
			int i = 0;
			while (itr.hasNext()) {
				// The counter puts a comma before each row but the first, so two items give VALUES
				// ('r1',...),('r2',...).
				if (i > 0)
					buff.append(",");
				classMetadataVO = itr.next();
				buff.append("('").append(escapeSingleQuotes(classMetadataVO.getResourceID())).append("'")
						.append(",")
						.append(quoteOrNull(escapeSingleQuotes(classMetadataVO.getName()))).append(",")
						.append(quoteOrNull(escapeSingleQuotes(classMetadataVO.getDescription())))
						.append(")");
				i++;
			}
			setStatement(buff.toString());
		}
	}
	
	/**
	 * Creates the string with the single quotes escaped, if no single quote, same string is returned.
	 * For example it's will return it''s
	 */
	public static String escapeSingleQuotes(String data){
		
		// A null input comes back as null; replaceAll treats its pattern as a regex, but a single
		// quote has no special meaning there.
		if((data != null) && (data.contains("'"))){
			
			data = data.replaceAll("'","''");
			
		}
		
		return data;
		
	}

	

	
}
