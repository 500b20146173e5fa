/*
 * Builds one multi-row INSERT for the per-adapter properties metadata table from a
 * PropertiesMetadataListVO and stores it through setStatement. setProperty must run first, since
 * adapterID forms part of the table name. Oracle gets INSERT ALL with one INTO clause per item;
 * other drivers get a single VALUES list. RESOURCE_ID is always quoted inline, while DESCRIPTION
 * and DATATYPE pass through the inherited quoteOrNull helper.
 */
package com.ibm.frameworks.industrial.masa.dao.propertiesmetadata;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.PropertiesMetadataListVO;
import com.ibm.frameworks.industrial.maa.vo.PropertiesMetadataVO;

import java.util.Iterator;

public class PropertiesMetadataUpdateCommand extends DBUpdateCommand {
	

	static final long serialVersionUID = -6305358015723288071L;
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright Example Vendor 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
private String adapterID;
	
	public void setProperty(String adapterID) {
		this.adapterID=adapterID;
	}

	/**
	 * @return Returns the copyWriteStmt.
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

	public void updateStatement(PropertiesMetadataListVO propertiesMetadataListVO) {
		if(isOracleDriver()){
			StringBuffer values = new StringBuffer("INSERT ALL ");
			Iterator<PropertiesMetadataVO> itr = propertiesMetadataListVO.getPropertiesMetadataList().iterator();

			while (itr.hasNext()) {
				PropertiesMetadataVO propertiesMetadataVO = itr.next();
	
				values.append("INTO MASADB.PROPERTIES_METADATA_"+adapterID+" (RESOURCE_ID,DESCRIPTION,DATATYPE) VALUES " 
						+ "('" + escapeSingleQuotes(propertiesMetadataVO.getResourceID()) 
						+ "'" + "," + quoteOrNull(escapeSingleQuotes(propertiesMetadataVO.getDescription())) 
						+ "," + quoteOrNull(escapeSingleQuotes(propertiesMetadataVO.getDataType())) 
						+ ")" );
	
			}
			// dual returns a single row, so the INSERT ALL subquery makes each INTO clause fire
			// once.
			values.append(" SELECT * FROM dual");
			
			setStatement(values.toString());
		}
		else{
			// Without a column list, each tuple must match the created column order RESOURCE_ID,
			// DESCRIPTION, DATATYPE.
			StringBuffer values = new StringBuffer("INSERT INTO MASADB.PROPERTIES_METADATA_"+adapterID+" VALUES ");
			Iterator<PropertiesMetadataVO> itr = propertiesMetadataListVO.getPropertiesMetadataList().iterator();
			int k = 0;
	
			while (itr.hasNext()) {
				// Writes a separator before every tuple after the first: three items give
				// (...),(...),(...).
				if (k > 0){
					values.append(",");
				}
				PropertiesMetadataVO propertiesMetadataVO = itr.next();
	
				values.append("(" + "'" + escapeSingleQuotes(propertiesMetadataVO.getResourceID()) 
						+ "'" + "," + quoteOrNull(escapeSingleQuotes(propertiesMetadataVO.getDescription())) 
						+ "," + quoteOrNull(escapeSingleQuotes(propertiesMetadataVO.getDataType())) 
						+ ")");
	
				k++;
			}
			
			setStatement(values.toString());
		}
	}
	/**
	 * Replaces each ' with '' so a value such as it's stays one SQL literal; null passes through
	 * as null.
	 */
	public static String escapeSingleQuotes(String data) {
		if(data != null && data.contains("'"))
			data= data.replaceAll("'","''");
		return data;		
	}

}
