package com.ibm.frameworks.industrial.dao;

import com.ibm.exception.CommandException;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * The base of the commands that change the database: an insert, update, delete or DDL statement
 * whose ? marks the subclass binds.
 */
public abstract class DBUpdateCommand extends DBCommand {

	/**
	 * Binds the ? marks of the statement; the statement has none by default.
	 * @param preparedStatement java.sql.CallableStatement
	 * @exception java.sql.SQLException
	 */
	protected void setInputParameters(CallableStatement preparedStatement) throws SQLException {
	}

	/**
	 * Returns an escaped value as an SQL string literal, or NULL when there is no value.
	 * @param escaped java.lang.String the value with its single quotes already doubled
	 * @return java.lang.String
	 */
	protected static String quoteOrNull(String escaped) {
		return escaped == null ? "NULL" : "'" + escaped + "'";
	}

	/**
	 * Prepares the statement, binds it and runs it as an update, closing it on every path.
	 * @exception com.ibm.exception.CommandException
	 */
	public void execute() throws CommandException {
		CallableStatement preparedStatement = null;
		try {
			preparedStatement = connection.prepareCall(statementString);
			setInputParameters(preparedStatement);
			preparedStatement.executeUpdate();
		} catch (SQLException se) {
			throw toCommandException(se, statementString);
		} finally {
			try {
				if (preparedStatement != null)
					preparedStatement.close();
			} catch (SQLException e) {
			}
		}
	}
}
