package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * The class is used to update the adapter properties. 
 */
public class AdapterInstanceUpdateCommand extends DBUpdateCommand{
	/**
	 * @serialField serialVersionUID long
	 */
	static final long serialVersionUID = -6305358015723288071L;

	static private final String copyWriteStmt = "/** \n" +
												"\t * (C)Copyright Acme Inc. 2004, 2003 \n" +
												"\t * ALL RIGHTS RESERVED \n" +
												"\t */";

	/**
	 * @serialField statement of String
	 */
	private static String statement = 	" UPDATE MASADB.ADAPTER_INSTANCE SET TRIMMED_PATH_NAME = ? WHERE ADAPTER_ID = ? "  ;
			
	/**
	 * @serialField adivo of AdapterInstanceVO
	 */
	private AdapterInstanceVO adivo;	
							
	/**
	 * constructor
	 */ 
	public AdapterInstanceUpdateCommand() {
		super();
		// Changes only TRIMMED_PATH_NAME, on the row whose ADAPTER_ID matches.
		setStatement(statement);		
	}
		
	/** 
	 * This method sets the input parameters of the statement
	 * @exception java.sql.SQLException
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
									  throws SQLException{
		// setData must be called first; here a null adivo throws NullPointerException unwrapped.
		// Index 1 is the new path and 2 the ID, matching the order of the ? marks.
		preparedStatement.setString(1,adivo.getTrimmedPathName());
		preparedStatement.setInt(2,adivo.getAdapterID());				
								
	}
					
	/**
	 * Keeps the reference, so the object's values at bind time are what get written.
	 */
	public void setData(AdapterInstanceVO adivo){	    
		this.adivo =adivo;
	}
						
	/** 
	 * This method returns the copy write statement
	 * @return java.lang.String
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}	
}
