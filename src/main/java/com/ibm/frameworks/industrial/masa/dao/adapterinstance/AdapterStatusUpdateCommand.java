package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * The class is used to update the adapter status flags. 
 */
public class AdapterStatusUpdateCommand extends DBUpdateCommand{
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
	private static String statement = " UPDATE MASADB.ADAPTER_INSTANCE SET IMPORT_FILE_STATUS = ? , IMPORT_MODEL_STATUS = ? , BULK_LOAD_STATUS= ? , AUTO_MAP_STATUS = ? , REINITIALIZE_CACHE_STATUS = ? WHERE ADAPTER_ID = ? "  ;
			
	/**
	 * @serialField adivo of AdapterInstanceVO
	 */
	private AdapterInstanceVO adivo;	
							
	/**
	 * constructor
	 */ 
	public AdapterStatusUpdateCommand() {
		super();
		// All five flags are written together, so an unchanged flag must still hold its current
		// value in the object or it is overwritten.
		setStatement(statement);		
	}
		
	/** 
	 * This method sets the input parameters of the statement
	 * @exception java.sql.SQLException
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
									  throws SQLException{
		// Indexes 1 to 5 follow the SET list order and 6 is the ADAPTER_ID in the WHERE clause;
		// reordering either breaks the match.
		preparedStatement.setBoolean(1,adivo.getImportFileStatus());
		preparedStatement.setBoolean(2,adivo.getImportModelStatus());
		preparedStatement.setBoolean(3,adivo.getBulkLoadStatus());
		preparedStatement.setBoolean(4,adivo.getAutoMapStatus());
		preparedStatement.setBoolean(5,adivo.getReinitializeCacheStatus());
		preparedStatement.setInt(6,adivo.getAdapterID());				
								
	}
					
	/**
	 * Must be called before execution; nothing here checks for null.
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
