/*
 * Builds one statement that inserts each property of a list into MASADB.PROPERTIES_<adapterID>.
 * Oracle drivers get INSERT ALL syntax; other drivers get a multi-row VALUES list. setProperty
 * must come before updateStatement, because adapterID is read while the text is built and passed
 * to setStatement.
 */
package com.ibm.frameworks.industrial.masa.dao.property;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.PropertyListVO;
import com.ibm.frameworks.industrial.maa.vo.PropertyVO;

import java.util.Iterator;

/**
 * This command gives method to add list of property associated with an Adapter.
 */


public class PropertyUpdateCommand extends DBUpdateCommand {

	static final long serialVersionUID = -6305358015723288071L;

	private static final String copyWriteStmt =
		"/** "
			+ "\n\t"
			+ " * (C)Copyright Example Vendor 2004, 2003 "
			+ "\n\t"
			+ " * ALL RIGHTS RESERVED "
			+ "\n\t"
			+ " */";
	private String adapterID;
	
			
	public void setProperty(String Id){
		adapterID = Id;
	}
	
	/**
	 * @return String with COPY WRITE statement
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
		
	
	public void updateStatement(PropertyListVO propertyListVO){
		
		if(isOracleDriver()){
			
			StringBuffer bfr = new StringBuffer("INSERT ALL ");
			Iterator<PropertyVO> itr = propertyListVO.getPropertyList().iterator();
			PropertyVO propertyVO;
			while(itr.hasNext()){
				propertyVO = itr.next();
				bfr.append("INTO MASADB.PROPERTIES_"+adapterID
					      +" (PROPERTY) VALUES "
					      +"('"+escapeSingleQuotes(propertyVO.getProperty())+"') ");
			 }
			
			 // Oracle's INSERT ALL needs a trailing subquery, and dual supplies one row so each
			 // INTO clause runs once; values a and b give INSERT ALL INTO ...PROPERTIES_X
			 // (PROPERTY) VALUES ('a') INTO ... VALUES ('b') SELECT * FROM dual.
			 bfr.append(" SELECT * FROM dual");
			
			this.setStatement(bfr.toString());		
		
		}else
		{
			StringBuffer bfr = new StringBuffer("INSERT INTO MASADB.PROPERTIES_"+ adapterID +" VALUES ");
			
			PropertyVO propertyVO;
			
			Iterator<PropertyVO> itr = propertyListVO.getPropertyList().iterator();
			for(int i=0; itr.hasNext(); i++)
			{				
				// A comma goes before every row but the first, so a and b give VALUES ('a'),('b').
				if(i>0)
					bfr.append(",");
				propertyVO = itr.next();
				bfr.append("('" + escapeSingleQuotes(propertyVO.getProperty()) + "')");
			}
			this.setStatement(bfr.toString());
		}
	}
	
	
	
	/**
	 * Doubles each single quote so a value stays inside its SQL literal, e.g. it's becomes it''s;
	 * a null is returned unchanged.
	 */
	public static String escapeSingleQuotes(String str) {
		// if data contains any single quotes, escape with another single quote
		if (str != null && str.contains("'")) {				
			str = str.replaceAll("'", "''");
		}
		return str;
	}

}
