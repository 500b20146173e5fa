package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * This class is used to create a new adapter into the database
 */
public class AdapterInstanceCreateCommand extends DBUpdateCommand {
	/**
	 * @serialField serialVersionUID long
	 */
	static final long serialVersionUID = -6305358015723288074L;

	/**
	 * @serialField statement String
	 */
	private static String statement = 	"INSERT INTO MASADB.ADAPTER_INSTANCE ("+
   					    				    "ADAPTER_NAME, ADAPTER_DESCRIPTION, ADAPTER_TYPE, QUEUE_NAME, CONNECTOR_NAME)" +
   					    				    " VALUES (?, ?, ?, ?,?) " ;	

	static private final String copyWriteStmt = "/** \n" +
												"\t * (C)Copyright Acme Inc. 2004, 2003 \n" +
												"\t * ALL RIGHTS RESERVED \n" +
												"\t */";

	/**
	 * @serialField adivo AdapterInstanceVO
	 */
	
	private AdapterInstanceVO adivo=null;
	
	/**
	 * Default Constructor
	 */
	public AdapterInstanceCreateCommand() {
		super();
		// Only five columns are inserted; ADAPTER_ID, UNIQUE_ID, TRIMMED_PATH_NAME and the status
		// flags get whatever the table supplies.
		setStatement(statement);

	}

	/** 
	 * This method sets the input parameters of the statement
	 * @param preparedStatement java.sql.CallableStatement
	 */
	protected void setInputParameters(CallableStatement preparedStatement)
									  throws SQLException {

		// setProperty must be called first; a null adivo raises a NullPointerException that is
		// caught below and rethrown as SQLException.
		try{
			// Indexes 1 to 5 follow the column order of the INSERT: name, description, type,
			// queue, connector.
			preparedStatement.setString(1,adivo.getAdapterName());
			preparedStatement.setString(2,adivo.getAdapterDescription());
			preparedStatement.setString(3,adivo.getAdapterType());
			preparedStatement.setString(4,adivo.getQueueName());
			preparedStatement.setString(5, adivo.getConnectorName());
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
			// Only the message is carried over; the original exception is printed to standard
			// output, not attached as the cause.
			throw new SQLException(e.getMessage());
		}				

	}

	/**
	 * This method sets the data of adivo
	 * @param AdapterInstanceVO
	 */
	public void setProperty(AdapterInstanceVO adivo){
		this.adivo = adivo;
	}

	/** 
	 * This method returns the copywrite statement.
	 * @return java.lang.String
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
