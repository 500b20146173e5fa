/*
 * Builds and runs a CREATE TABLE statement for a per-adapter mapping table with RESOURCE_ID, PATH
 * and PROPERTY columns, all NOT NULL. The caller sets the adapter id with setProperty and calls
 * updateStatement to store the SQL through the inherited setStatement. execute then runs the
 * stored statementString on the inherited connection. Any SQLException is rethrown as a
 * CommandExtendException.
 */
package com.ibm.frameworks.industrial.masa.dao.modelmapping;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.dao.DBUpdateCommand;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.sql.SQLException;
import java.sql.Statement;

public class ModelMappingCreateCommand extends DBUpdateCommand {

	static final long serialVersionUID = -6305358015723288071L;
	private static final String copyWriteStmt = "/** \n\t * (C)Copyright Example Vendor 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";

	/**
	 * Table-name suffix, unset until setProperty runs; calling updateStatement first puts "null"
	 * into the table name.
	 */
	String adapterID;

	public void setProperty(String adapterID) {
		this.adapterID=adapterID;
	}

	public static String getCopyWriteStmt() {
		return copyWriteStmt;
	}

	public void execute() throws CommandException {

		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.executeUpdate(statementString);
		}

		catch (SQLException se) {
			CommandExtendException cmdE;
			String str = "";
			// Either branch below overwrites this, so the thrown exception always carries CDIIC211
			// or CDIIC107.
			String errCode = "0";

			// -803: duplicate key / object already exists
			if (se.getErrorCode() == -803) {
				System.out.println(se.getErrorCode());
				str =
					MessageHelper.getFormattedMessage(
						MessageHelper.serverSideFacade,
						"CDIIC211",
						null);
				errCode = "CDIIC211";
			} else {
				str =
					MessageHelper.getFormattedMessage(
						MessageHelper.serverSideFacade,
						"CDIIC107",
						null);
				errCode = "CDIIC107";

			}
			// Add the actual statement sent to server
			cmdE = new CommandExtendException(se.getLocalizedMessage(), errCode, str + ": " + statementString, null);
			// Add sql codes
			saveSQLErrors(se, cmdE);
			cmdE.fillInStackTrace();
			throw cmdE;

		}

		finally {
			try {
				// Close failures are ignored here, so they cannot replace the exception already
				// thrown from the catch block.
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
			}

		}

	}

	public void updateStatement() {
		// Oracle gets VARCHAR2 columns and other drivers VARCHAR, with the same lengths; for
		// adapterID "A1" the table is MASADB.MODEL_MAPPING_A1.
		if(isOracleDriver())
			setStatement(
			"CREATE TABLE " + "MASADB.MODEL_MAPPING_" + adapterID + "(RESOURCE_ID VARCHAR2(60) NOT NULL" + ",PATH VARCHAR2(300) NOT NULL" + ",PROPERTY VARCHAR2(250) NOT NULL" + ")");
		else		
			setStatement(
			"CREATE TABLE " + "MASADB.MODEL_MAPPING_" + adapterID + "(RESOURCE_ID VARCHAR(60) NOT NULL" + ",PATH VARCHAR(300) NOT NULL" + ",PROPERTY VARCHAR(250) NOT NULL" + ")");
	}
}
