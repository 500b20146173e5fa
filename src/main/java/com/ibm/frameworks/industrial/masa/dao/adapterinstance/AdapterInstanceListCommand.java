package com.ibm.frameworks.industrial.masa.dao.adapterinstance;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.dao.DBCommand;
import com.ibm.frameworks.industrial.dao.DBListQueryCommand;
import com.ibm.frameworks.industrial.maa.vo.AdapterInstanceVO;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to get the details of all the adapter instances from the database
 */

public class AdapterInstanceListCommand extends DBListQueryCommand 
{
	/**
	 * @serialField serialVersionUID long
	 */
	static final long serialVersionUID = -6305358015723288070L;

	/**
	 * @serialField keys Collection
	 */
	private Collection<AdapterInstanceVO> keys = null;

	/**
	 * @serialField tempQuery String
	 */
	private static String tempQuery = 	"SELECT ADAPTER_ID,UNIQUE_ID, ADAPTER_NAME," +
        								"ADAPTER_DESCRIPTION, ADAPTER_TYPE, QUEUE_NAME, CONNECTOR_NAME, TRIMMED_PATH_NAME," +
        								"IMPORT_FILE_STATUS,IMPORT_MODEL_STATUS,BULK_LOAD_STATUS,AUTO_MAP_STATUS,REINITIALIZE_CACHE_STATUS"+
        								" FROM MASADB.ADAPTER_INSTANCE " ;

	private static final String copyWriteStmt =
		 "/** \n" +
		 "\t * (C)Copyright Acme Inc. 2004, 2003 \n" +
		 "\t * ALL RIGHTS RESERVED \n" +
		 "\t */";
	
	/**
	 * Constructor
	 */
	public AdapterInstanceListCommand() 
	{
		super();
		setStatement(tempQuery);
		setCursorType(ResultSet.TYPE_FORWARD_ONLY);
    } 

	/** 
	 * This method returns the AdapterInstanceVO collection
	 */
	public Collection getResultAsCollection() throws CommandException 
	{
		// Null until initTarget has run; afterwards one AdapterInstanceVO per fetched row.
		return keys;
	}

	/** 
	 * This method extracts the rowdata, in a resultset, into the keys object
	 * @param rs java.sql.ResultSet
	 * @exception com.ibm.exception.CommandException, java.sql.SQLException
	 */
	public void extractRow(ResultSet rs) throws CommandException, SQLException 
	{
		// A new value object is filled per row; each column name read here must also appear in
		// tempQuery.
		AdapterInstanceVO key = new AdapterInstanceVO();
		key.setAdapterID(resultSet.getInt("ADAPTER_ID"));
		key.setUniqueID(resultSet.getString("UNIQUE_ID"));
		key.setAdapterName(resultSet.getString("ADAPTER_NAME"));
		key.setAdapterDescription(resultSet.getString("ADAPTER_DESCRIPTION"));
		key.setAdapterType(resultSet.getString("ADAPTER_TYPE"));
		key.setQueueName(resultSet.getString("QUEUE_NAME"));
		key.setConnectorName(resultSet.getString("CONNECTOR_NAME"));
		key.setTrimmedPathName(resultSet.getString("TRIMMED_PATH_NAME"));
		
		// Each status flag is true only when its column holds exactly "1"; values such as "0", "Y"
		// or " 1" give false.
		if((resultSet.getString("IMPORT_FILE_STATUS")).equals("1"))
    		key.setImportFileStatus(true);
        else
            key.setImportFileStatus(false);
        if((resultSet.getString("IMPORT_MODEL_STATUS")).equals("1"))
            key.setImportModelStatus(true);
        else
            key.setImportModelStatus(false);
        if((resultSet.getString("BULK_LOAD_STATUS")).equals("1"))
            key.setBulkLoadStatus(true);
        else
            key.setBulkLoadStatus(false);
        if((resultSet.getString("AUTO_MAP_STATUS")).equals("1"))
            key.setAutoMapStatus(true);
        else
            key.setAutoMapStatus(false);
        if((resultSet.getString("REINITIALIZE_CACHE_STATUS")).equals("1"))
            key.setReinitializeCacheStatus(true);
        else
            key.setReinitializeCacheStatus(false);
		
		// Objects are appended in fetch order, so the list follows the order clause.
		keys.add(key);
	}

	/** 
	 * This method initializes the keys object
	 * @exception com.ibm.exception.CommandException
	 */
	public void initTarget() throws CommandException 
	{
		// Starts a new empty list, discarding any earlier result.
		keys = new ArrayList<AdapterInstanceVO>();

	}

	/**
	 * Fills the single ? of whichever WHERE clause a finder set, always binding the stored key as
	 * a string to parameter 1.
	 */
	private class BindByKey implements DBCommand.BindWhereParameters {
		private String key = null;

		public void setWhereParameters(CallableStatement preparedStatement)
			throws SQLException {
			preparedStatement.setString(1, getkey());
		}

		public String getkey() {
			return key;
		}

		public void setkey(String key) {
			this.key= key;
		}

	}
		
	/**
	 * This method finds all the adapters.
	 */
	
    public void findAllKeys(){
		
		// No WHERE clause is set, so every adapter is listed, ordered by ADAPTER_ID.
		String oClauseStmt = " Order By ADAPTER_ID ";
				
		setOrderClause(oClauseStmt);
	}
	
	/**
	 * This method finds the adapter with some adapter ID.
	 */
    public void findAllKeysByAdapterID(String adapterID){
		
		// The ID is bound through BindByKey at execution time, so its text never becomes part of
		// the SQL.
		String whClauseStmt = " WHERE ADAPTER_ID = ? ";
		setWhereClause(whClauseStmt);
		BindByKey whereBnd = new BindByKey();
		whereBnd.setkey(adapterID);
		setBindWhere(whereBnd);
		
		String oClauseStmt = " Order By ADAPTER_ID ";		
		setOrderClause(oClauseStmt);
	}
	
	/**
	 * This method finds the adapter with some GUID.
	 */
    public void findAllKeysByGUID(String guid){
		
		// Same pattern as the ID finder but matches UNIQUE_ID; results are still ordered by
		// ADAPTER_ID.
		String whClauseStmt = " WHERE UNIQUE_ID = ? ";
		setWhereClause(whClauseStmt);
		BindByKey whereBnd = new BindByKey();
		whereBnd.setkey(guid);
		setBindWhere(whereBnd);
		
		String oClauseStmt = " Order By ADAPTER_ID ";		
		setOrderClause(oClauseStmt);
	}
	
	/**
	 * This method finds the adapter with some adapter name.
	 */
    public void findAllKeysByAdapterName(String adapterName){
		
		// Unlike the other finders, no order clause is set here.
		String whClauseStmt = " WHERE ADAPTER_NAME = ? ";
		setWhereClause(whClauseStmt);
		BindByKey whereBnd = new BindByKey();
		whereBnd.setkey(adapterName);
		setBindWhere(whereBnd);
	}
	
	/** 
	 * This method returns the copy write statement
	 * @return java.lang.String
	 */
	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}
}
