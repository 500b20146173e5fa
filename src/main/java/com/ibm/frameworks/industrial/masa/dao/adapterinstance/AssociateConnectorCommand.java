package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * The class is used to update the connector associated with an adapter. 
 */
public class AssociateConnectorCommand extends DBUpdateCommand{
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
	private static String statement = " UPDATE MASADB.ADAPTER_INSTANCE SET CONNECTOR_NAME = ? WHERE ADAPTER_ID = ? "  ;
			
	/**
	 * @serialField adivo of AdapterInstanceVO
	 */
	private AdapterInstanceVO adivo;	
							
	/**
	 * constructor
	 */ 
	public AssociateConnectorCommand() {
		super();
		// Changes only CONNECTOR_NAME, on the row with the given ADAPTER_ID.
		setStatement(statement);		
	}
		
	/** 
	 * This method sets the input parameters of the statement
	 * @exception java.sql.SQLException
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
									  throws SQLException{
		// Index 1 is the new connector name and 2 the ADAPTER_ID, in the order of the ? marks.
		preparedStatement.setString(1,adivo.getConnectorName());
		preparedStatement.setInt(2,adivo.getAdapterID());				
								
	}
					
	/**
	 * Must run before execution; the object is kept by reference, not copied.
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
