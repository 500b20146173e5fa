package com.ibm.frameworks.industrial.dao;

import com.ibm.exception.CommandException;
import com.ibm.exception.CommandExtendException;
import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The base of every data-access command: it holds the connection that the caller hands it and
 * the SQL statement that the command runs on it.
 */
public abstract class DBCommand {

	/**
	 * The connection that the command runs on, handed in by the caller.
	 */
	protected Connection connection = null;

	/**
	 * The SQL statement of the command.
	 */
	protected String statementString = null;

	/**
	 * Binds the ? marks of a WHERE clause that a list command adds to its statement.
	 */
	public interface BindWhereParameters {
		void setWhereParameters(CallableStatement preparedStatement) throws SQLException;
	}

	/**
	 * Sets the connection that the command runs on.
	 * @param connection java.sql.Connection
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Sets the SQL statement of the command.
	 * @param statement java.lang.String
	 */
	protected void setStatement(String statement) {
		this.statementString = statement;
	}

	/**
	 * Builds the statement from what has been set; the commands that need it override it.
	 */
	public void updateStatement() {
	}

	/**
	 * Runs the statement.
	 * @exception com.ibm.exception.CommandException
	 */
	public abstract void execute() throws CommandException;

	/**
	 * @return true when the connection's driver is Oracle's
	 */
	protected boolean isOracleDriver() {
		try {
			return connection.getMetaData().getDriverName().toUpperCase().contains("ORACLE");
		} catch (SQLException se) {
			return false;
		}
	}

	/**
	 * Keeps the SQLException, with its SQLSTATE and vendor code, on the exception as its cause.
	 */
	protected void saveSQLErrors(SQLException se, CommandExtendException cmdE) {
		cmdE.initCause(se);
	}

	/**
	 * Turns an SQL error into a CommandExtendException: CDIIC211 for SQL code -803, a duplicate
	 * key, and CDIIC107 for any other, with the statement that failed in its message.
	 */
	protected CommandExtendException toCommandException(SQLException se, String statement) {
		String errCode = se.getErrorCode() == -803 ? "CDIIC211" : "CDIIC107";
		String message = MessageHelper.getFormattedMessage(MessageHelper.serverSideFacade, errCode, null);
		CommandExtendException cmdE = new CommandExtendException(se.getLocalizedMessage(), errCode, message + ": " + statement, null);
		saveSQLErrors(se, cmdE);
		return cmdE;
	}
}
