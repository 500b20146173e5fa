/*
 * Builds one multi-row INSERT that stores trimmed model instances in the per-adapter table
 * MASADB.MODEL_INSTANCE_<adapterID>, with the same three columns that the sibling create and list
 * commands use. setProperty stores the adapter ID and must be called before updateStatement, which
 * reads it into the table name. updateStatement only sets the statement text through setStatement
 * and runs nothing itself.
 */
package com.ibm.frameworks.industrial.masa.dao.modelinstance;

import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.maa.vo.TrimmedModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.TrimmedModelInstanceVO;

import java.util.Iterator;

public class ModelInstanceUpdateCommand extends DBUpdateCommand {

	//--------------------------------------------------------------------------------
	// Instance Variables
	//--------------------------------------------------------------------------------
	static final long serialVersionUID = -6305358015723288071L;
	private String adapterID;

	public void setProperty(final String adapterIDLocal) {
		this.adapterID = adapterIDLocal;
	}
	
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright IBM Corp. 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";

	/**
	 * Copyright function
	 * @return String - A string containing a copyWrite statement.
	 */
	public static String getCopyWriteStmt() {
		return(copyWriteStmt);
	}
	
	/**
	 * Builds a multi-row INSERT statement for the given model instances,
	 * using Oracle's INSERT ALL syntax when an Oracle driver is in use.
	 */
	public void updateStatement(final TrimmedModelInstanceListVO trimmedModelInstanceListVO) {

		if ( this.isOracleDriver() ) //ORACLE
		{
			StringBuffer sbuf = new StringBuffer("INSERT ALL ");
			Iterator<TrimmedModelInstanceVO> itr = trimmedModelInstanceListVO.getTrimmedModelInstanceList().iterator();
			while (itr.hasNext()) {
				TrimmedModelInstanceVO trimmedModelInstanceVO = itr.next();
				// Oracle takes each row as its own INTO clause, and the clauses follow one another
				// with no separator, so two rows give INSERT ALL INTO ... VALUES (...)INTO ...
				// VALUES (...).
				sbuf.append("INTO MASADB.MODEL_INSTANCE_"+this.adapterID+" (RESOURCE_ID,PATH,NAME) VALUES "
						+"('"+escapeSingleQuotes(trimmedModelInstanceVO.getResourceID())+"'"+","+
						"'"+escapeSingleQuotes(trimmedModelInstanceVO.getPath()) +"'"+","+
						"'"+escapeSingleQuotes(trimmedModelInstanceVO.getName())+"')"
				);
			}
			// INSERT ALL needs a trailing subquery, and the single row of dual makes each INTO
			// clause insert exactly once.
			sbuf.append(" SELECT * FROM dual");
			this.setStatement(sbuf.toString());
		}
		else {
			StringBuffer sbuf = new StringBuffer("INSERT INTO MASADB.MODEL_INSTANCE_"+this.adapterID+" VALUES ");
			Iterator<TrimmedModelInstanceVO> itr = trimmedModelInstanceListVO.getTrimmedModelInstanceList().iterator();
			int count=0;
			while (itr.hasNext()) {
				// A comma goes before every tuple except the first, so three rows give VALUES
				// (a),(b),(c) with no trailing comma.
				if(count>0)
					sbuf.append(",");
			
					TrimmedModelInstanceVO trimmedModelInstanceVO = itr.next();
				sbuf.append("('"+escapeSingleQuotes(trimmedModelInstanceVO.getResourceID())+"'"+","+
						"'"+escapeSingleQuotes(trimmedModelInstanceVO.getPath())+"'"+","+
						"'"+escapeSingleQuotes(trimmedModelInstanceVO.getName())+"')"
				);
			count++;
			}
			this.setStatement(sbuf.toString());
		}
	}
	
	//handle special names with quotes while inserting into DB
	public static String escapeSingleQuotes(final String data)
	{
		// Doubling each quote lets a SQL literal hold an apostrophe: O'Brien becomes O''Brien,
		// while null or quote-free input is returned unchanged.
		if(data!=null && data.contains("'"))
		{
			return data.replaceAll("'", "''");
		}
		return data;
	}
}
