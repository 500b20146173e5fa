/*
 * Builds one statement that inserts every conversion specification of a list into
 * MASADB.UOM_CONV_SPEC_<adapterID>, each row carrying the resource ID, to-backend and from-backend
 * values as quoted literals. The Oracle branch uses INSERT ALL with one INTO clause per row; other
 * drivers get a single INSERT with comma-separated row groups. Quotes are doubled through
 * PropertyUpdateCommand.escapeSingleQuotes, and setProperty must run before updateStatement since
 * adapterID is read while building.
 */
package com.ibm.frameworks.industrial.masa.dao.uom;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationVO;
import com.ibm.frameworks.industrial.masa.dao.property.PropertyUpdateCommand;

import java.util.Iterator;

/**
 * This command gives method for Adding a list of uom specifications to a table in the DB.
 */



public class UOMConvSpecUpdateCommand extends DBUpdateCommand {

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
	
	public void updateStatement(UOMConvSpecificationListVO uomConSpecificationListVO){
		
		if(isOracleDriver()){
			
			StringBuffer bfr = new StringBuffer("INSERT ALL ");
			Iterator<UOMConvSpecificationVO> itr = uomConSpecificationListVO.getUOMConvSpecificationVOList().iterator();
			UOMConvSpecificationVO uomConSpecificationVO;
			while(itr.hasNext()){
				uomConSpecificationVO = itr.next();
				// Column names are listed here, while the other branch relies on the column order
				// RESOURCE_ID, TO_BACKEND_VALUE, FROM_BACKEND_VALUE that UOMConvSpecCreateCommand
				// gives the table.
				bfr.append("INTO MASADB.UOM_CONV_SPEC_"+ adapterID
					      +" (RESOURCE_ID,TO_BACKEND_VALUE,FROM_BACKEND_VALUE) VALUES "
					      +"('"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getResourceID())+"'"
					      +","
					      +"'"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getUibToBackendValue())+"'"
					      +","
					      +"'"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getUibFromBackendValue())+"')");
			 }
			
			 // The dual subquery returns one row, so each INTO clause inserts exactly once.
			 bfr.append(" SELECT * FROM dual");
			
			this.setStatement(bfr.toString());		
		
		}else
		{
			StringBuffer bfr = new StringBuffer("INSERT INTO MASADB.UOM_CONV_SPEC_" + adapterID + " VALUES ");
			
			UOMConvSpecificationVO uomConSpecificationVO;
			
			Iterator<UOMConvSpecificationVO> itr = uomConSpecificationListVO.getUOMConvSpecificationVOList().iterator();
			for(int i=0; itr.hasNext(); i++)
			{				
				// Commas separate row groups, so specs r1 and r2 give VALUES
				// ('r1','t1','f1'),('r2','t2','f2').
				if(i>0)
					bfr.append(",");
				uomConSpecificationVO = itr.next();
				bfr.append("('"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getResourceID())+"'"
					      +","
					      +"'"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getUibToBackendValue())+"'"
					      +","
					      +"'"+PropertyUpdateCommand.escapeSingleQuotes(uomConSpecificationVO.getUibFromBackendValue())+"')");
			}
			this.setStatement(bfr.toString());
		}
		
	}
	
	
}
