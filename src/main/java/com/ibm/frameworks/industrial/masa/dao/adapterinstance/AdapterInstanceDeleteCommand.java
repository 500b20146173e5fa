package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.frameworks.industrial.dao.DBDeleteCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * This class is used to delete an adapter from the database 
 */
public class AdapterInstanceDeleteCommand extends DBDeleteCommand {

	/**
	 * @serialField serialVersionUID long
	 */
	static final long serialVersionUID = -6305358015723288074L;

	/**
	 * @serialField statement String
	 */
	private static String statement = "DELETE FROM MASADB.ADAPTER_INSTANCE WHERE ADAPTER_ID = ?";	

	static private final String copyWriteStmt = "/** \n" +
												"\t * (C)Copyright Acme Inc. 2004, 2003 \n" +
												"\t * ALL RIGHTS RESERVED \n" +
												"\t */";

	/**
	 * @serialField aivo AdapterInstanceVO
	 */
	
	private AdapterInstanceVO aivo=null;
	
	/**
	 * Default Constructor
	 */
	public AdapterInstanceDeleteCommand() {
		super();
		// Removes only the row whose ADAPTER_ID equals the bound value.
		setStatement(statement);

	}

	/** 
	 * This method sets the input parameters of the statement
	 * @param preparedStatement java.sql.CallableStatement
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
									  throws SQLException {

		// setProperty must be called first; a null aivo gives a NullPointerException that is
		// rethrown as SQLException with its message only.
		try{
			// Only the adapter ID is read from the value object; its other fields are ignored.
			preparedStatement.setInt(1,aivo.getAdapterID());
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
			throw new SQLException(e.getMessage());
		}				

	}

	/**
	 * This method sets the data of aivo
	 * @param AdapterInstanceVO
	 */
	public void setProperty(AdapterInstanceVO aivo){
		this.aivo = aivo;
	}

	/** 
	 * This method returns the copywrite statement.
	 * @return java.lang.String
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
