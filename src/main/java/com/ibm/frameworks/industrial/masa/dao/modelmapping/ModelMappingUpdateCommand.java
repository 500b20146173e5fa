/*
 * Turns a list of ModelMappingVO objects into one multi-row INSERT for the per-adapter mapping
 * table and stores it with setStatement. The inherited command runs it. setProperty must be called
 * first, because the adapter id is joined into the table name. Oracle gets an INSERT ALL form and
 * other drivers one INSERT with comma-separated tuples. Each field is quoted after
 * escapeSingleQuotes.
 */
package com.ibm.frameworks.industrial.masa.dao.modelmapping;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;

import java.util.Iterator;

public class ModelMappingUpdateCommand extends DBUpdateCommand {

	private static final long serialVersionUID = 1L;
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright Example Vendor 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
	private String adapterID;
	public void setProperty(String adapterID) {
		this.adapterID=adapterID;
	}

	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

	public void updateStatement(ModelMappingListVO modelMappingListVO) {
		if(isOracleDriver()){
			StringBuffer values = new StringBuffer("INSERT ALL ");
			Iterator<ModelMappingVO> itr = modelMappingListVO.getModelMappingList().iterator();

			while (itr.hasNext()) {
				ModelMappingVO modelMappingVO = itr.next();
	
				values.append("INTO MASADB.MODEL_MAPPING_"+adapterID+" (RESOURCE_ID,PATH,PROPERTY) VALUES " 
						+ "('" + escapeSingleQuotes(modelMappingVO.getResourceID()) 
						+ "'" + "," + "'" +  escapeSingleQuotes(modelMappingVO.getPath()) 
						+ "'" + "," + "'" +  escapeSingleQuotes(modelMappingVO.getProperty()) 
						+ "')" );
	
			}
			// INSERT ALL needs a trailing subquery; dual yields one row, so each INTO clause
			// inserts exactly once.
			values.append(" SELECT * FROM dual");
			
			setStatement(values.toString());
		}
		else{
			// No column list is given, so each tuple must follow the table's column order
			// RESOURCE_ID, PATH, PROPERTY.
			StringBuffer values = new StringBuffer("INSERT INTO MASADB.MODEL_MAPPING_"+adapterID+" VALUES ");
			Iterator<ModelMappingVO> itr = modelMappingListVO.getModelMappingList().iterator();
			int k = 0;
	
			while (itr.hasNext()) {
				// k counts tuples already written, so a comma precedes every tuple but the first:
				// two rows give (...),(...).
				if (k > 0){
					values.append(",");
				}
				ModelMappingVO modelMappingVO = itr.next();
	
				values.append("(" + "'" + escapeSingleQuotes(modelMappingVO.getResourceID()) 
						+ "'" + "," + "'" + escapeSingleQuotes(modelMappingVO.getPath()) 
						+ "'" + "," + "'" +  escapeSingleQuotes(modelMappingVO.getProperty()) 
						+ "'" + ")");
	
				k++;
			}
			
			setStatement(values.toString());
		}
		
	}
	/**
	 * Doubles each single quote so that it's becomes it''s inside a SQL literal; null and
	 * quote-free strings are returned unchanged.
	 */
	public static String escapeSingleQuotes(String data) {
		if(data != null && data.contains("'"))
			data= data.replaceAll("'","''");
		return data;		
	}
}
